/*
 * Shows five fragments in a paged container and switches between them from a bottom radio group
 * instead of by swiping. onCreate first finds the views and gives each tab icon a fixed size, then
 * wires the radio group to page indexes, then builds the pager. The pager step must come after
 * initView because it uses vp. Fragments are created on a fresh start or fetched from the saved
 * Bundle under their class names, and onSaveInstanceState writes them under the same keys. Leaving
 * the screen with Back takes two presses within two seconds.
 */
package com.mibebex.bz.zm.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.fragment.FourthFragment;
import com.mibebex.bz.zm.fragment.HomeFragment;
import com.mibebex.bz.zm.fragment.PersonalFragment;
import com.mibebex.bz.zm.fragment.SecondFragment;
import com.mibebex.bz.zm.fragment.ThirdFragment;
import com.mibebex.bz.zm.utils.ToastUtils;
import com.mibebex.bz.zm.view.CustomViewPager;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {


    /**
     * Page indexes follow the order of fragmentList: 0 home, 1 second, 2 third, 3 fourth, 4
     * personal; the radio listener and setFragmentList rely on this order.
     */
    public CustomViewPager vp;
    private RadioGroup mRadioGroup;

    private RadioButton mRb_home;
    private RadioButton mRb_job;
    private RadioButton mRb_message;
    private RadioButton mRb_fourth;
    private RadioButton mRb_personal;
    /**
     * Filled once by initFragmentAndViewPage; MyViewPagerAdapter reads pages from this list by
     * position.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private HomeFragment mHomeFragment;
    private SecondFragment mSecondFragment;
    private ThirdFragment mThirdFragment;
    private FourthFragment mFourthFragment;
    private PersonalFragment mPersonalFragment;
    private NavigationTabBar mNavigationTabBar;
    /**
     * A value of 0 means Back has not been pressed yet, so the first press always shows the hint.
     */
    long defTime = 0;   //记录返回键按下时的时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initView();
        initData();
        // Must run after initView, since it calls methods on vp, which initView looks up.
        initFragmentAndViewPage(savedInstanceState, fragmentList);
        setViewData();
    }

    @Override
    protected void initView() {
        vp = (CustomViewPager) findViewById(R.id.vp);
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mRb_home = (RadioButton) findViewById(R.id.rb_home);
        Drawable drawable_home = getResources().getDrawable(R.drawable.selector_button_home);
// 这一步必须要做,否则不会显示.
        drawable_home.setBounds(0, 0, 75, 75);
        // setCompoundDrawables draws the drawable with the bounds already set on it, so each icon
        // appears 75x75 pixels above the button text.
        mRb_home.setCompoundDrawables(null,drawable_home,null,null);
        mRb_job = (RadioButton) findViewById(R.id.rb_part_time_job);
        Drawable drawable_job = getResources().getDrawable(R.drawable.selector_button_parttime_job);
        drawable_job.setBounds(0, 0, 75, 75);
        mRb_job.setCompoundDrawables(null,drawable_job,null,null);
        mRb_message = (RadioButton) findViewById(R.id.rb_message);
        Drawable drawable_message = getResources().getDrawable(R.drawable.selector_button_message);
        drawable_message.setBounds(0, 0, 75, 75);
        mRb_message.setCompoundDrawables(null,drawable_message,null,null);
        mRb_fourth = (RadioButton) findViewById(R.id.rb_fourth);
        Drawable drawable_fourth = getResources().getDrawable(R.drawable.selector_button_fourth);
        drawable_fourth.setBounds(0, 0, 75, 75);
        mRb_fourth.setCompoundDrawables(null,drawable_fourth,null,null);
        mRb_personal = (RadioButton) findViewById(R.id.rb_personal);
        Drawable drawable_personal = getResources().getDrawable(R.drawable.selector_button_personal);
        drawable_personal.setBounds(0, 0, 75, 75);
        mRb_personal.setCompoundDrawables(null,drawable_personal,null,null);

    }


    @Override
    protected void initData() {
        //设置底部按钮布局监听事件
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps button ids to pages: rb_home 0, rb_part_time_job 1, rb_message 2, rb_fourth
                // 3, rb_personal 4. The case order differs from the page order, and unknown ids
                // are ignored.
                switch (checkedId) {
                    case R.id.rb_fourth:
                        vp.setCurrentItem(3);
                        break;
                    case R.id.rb_home:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.rb_message:
                        vp.setCurrentItem(2);
                        break;
                    case R.id.rb_part_time_job:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.rb_personal:
                        vp.setCurrentItem(4);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 修改选中项
     * @param num    1：选中第二页；其他：选中第三页
     */
    public void setFragmentList(int num){
        // Checking the button fires the group listener only when its state changes, so
        // setCurrentItem is also called directly; this moves the page even when the button was
        // already checked.
        if(num==1){
            mRb_job.setChecked(true);
            vp.setCurrentItem(1);
        }else {
            mRb_message.setChecked(true);
            vp.setCurrentItem(2);
        }

    }

    @Override
    protected void setViewData() {

    }

    private void initFragmentAndViewPage(Bundle savedInstanceState, ArrayList<Fragment> fragmentList) {
        // On restore, getFragment returns the instances that onSaveInstanceState stored; the
        // class-name keys must match between the two methods.
        if (savedInstanceState == null) {
            mHomeFragment = (HomeFragment) HomeFragment.instantiate(getApplicationContext(), HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) SecondFragment.instantiate(getApplicationContext(), SecondFragment.class.getName());
            mThirdFragment = (ThirdFragment) ThirdFragment.instantiate(getApplicationContext(), ThirdFragment.class.getName());
            mFourthFragment = (FourthFragment) FourthFragment.instantiate(getApplicationContext(), FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) PersonalFragment.instantiate(getApplicationContext(), PersonalFragment.class.getName());
        } else {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) getSupportFragmentManager().getFragment(savedInstanceState, SecondFragment.class.getName());
            mThirdFragment = (ThirdFragment) getSupportFragmentManager().getFragment(savedInstanceState, ThirdFragment.class.getName());
            mFourthFragment = (FourthFragment) getSupportFragmentManager().getFragment(savedInstanceState, FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) getSupportFragmentManager().getFragment(savedInstanceState, PersonalFragment.class.getName());
        }

        // The order of these adds sets each fragment's page index.
        fragmentList.add(mHomeFragment);
        fragmentList.add(mSecondFragment);
        fragmentList.add(mThirdFragment);
        fragmentList.add(mFourthFragment);
        fragmentList.add(mPersonalFragment);

        // CustomViewPager's setPagingEnabled(false) is called here; in this class, page changes
        // come from setCurrentItem in the radio listener and in setFragmentList.
        vp.setPagingEnabled(false);
        vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // With five pages, a limit of 4 on each side covers every page from any position, so no
        // page is torn down when the user switches tabs.
        vp.setOffscreenPageLimit(4);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment throws if a fragment is not currently held by the manager; the catch only
        // logs it, and the puts after the failing one are skipped.
        try {
            getSupportFragmentManager().putFragment(outState, HomeFragment.class.getName(), mHomeFragment);
            getSupportFragmentManager().putFragment(outState, SecondFragment.class.getName(), mSecondFragment);
            getSupportFragmentManager().putFragment(outState, ThirdFragment.class.getName(), mThirdFragment);
            getSupportFragmentManager().putFragment(outState, FourthFragment.class.getName(), mFourthFragment);
            getSupportFragmentManager().putFragment(outState, PersonalFragment.class.getName(), mPersonalFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when it has no fragment for a position yet, and this
     * adapter returns the prebuilt instance from fragmentList.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pages have no titles.
            return null;
        }

    }


    @Override
    public void onBackPressed() {
        // Trace: the first press at t=10000 shows the hint and stores 10000; a press at 11500
        // differs by 1500 ≤ 2000 and exits; a press at 12500 instead differs by 2500, shows the
        // hint again and stores the new time.
        if (defTime == 0 || System.currentTimeMillis() - defTime > 2000) {
            //判断两次点击时间间隔超过两秒,就不认为是双击操作
            Toast.makeText(this, "再按一次离开", Toast.LENGTH_SHORT).show();
            defTime = System.currentTimeMillis();
        } else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the toast kept by ToastUtils when the activity is destroyed.
        ToastUtils.cancelMyToast();
    }


}
