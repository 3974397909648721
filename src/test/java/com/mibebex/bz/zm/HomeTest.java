/*
 * Robolectric tests drive the home screen through its five-page pager, its bottom radio buttons,
 * the back key and the screens opened from pages 0, 3 and 4. Before each test a new HomeActivity
 * is built and set up. The helpers find pages by the fragment tag the pager gives them and click
 * views. They then rebuild the Intent that each click started as a real activity, so the content
 * of that activity can be checked. Expected article lists are read from the bundled JSON assets,
 * so the assertions follow whatever those files hold.
 */
package com.mibebex.bz.zm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.mibebex.bz.zm.activity.AboutActivity;
import com.mibebex.bz.zm.activity.EmptyActivity;
import com.mibebex.bz.zm.activity.FeedBackActivity;
import com.mibebex.bz.zm.activity.HomeActivity;
import com.mibebex.bz.zm.activity.ImageActivity;
import com.mibebex.bz.zm.activity.SettingActivity;
import com.mibebex.bz.zm.activity.SuanMingDetailActivity;
import com.mibebex.bz.zm.view.CustomViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Kept next to the activity so a test can recreate it, after which home must be reassigned
     * from the controller.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void openHome() {
        // setup() runs create, start, post-create, resume and visible, so fragments are attached
        // and views laid out before any test reads them.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    private CustomViewPager pager() {
        return (CustomViewPager) home.findViewById(R.id.vp);
    }

    /** The root view of pager page {@code position} (the pager adapter's own fragment tag). */
    private View page(int position) {
        // If no fragment carries the tag, findFragmentByTag returns null and the chained getView()
        // throws NullPointerException.
        return home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":" + position).getView();
    }

    /** Clicks a view and returns the screen it opened, started as the app starts it. */
    private <T extends Activity> T open(View v, Class<T> screen) {
        v.performClick();
        // Idling the main looper runs any work the click posted, so a startActivity made from a
        // posted runnable is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the shadow's queue, so each started intent
        // can be read once; if nothing was started it is null and the next line throws.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the captured intent, so it sees exactly the extras the click
        // put there.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JSONArray articles(String asset) throws Exception {
        try (InputStream in = home.getAssets().open(asset)) {
            // The \A delimiter makes Scanner return the whole stream as one token. The file must
            // be a JSON object with an items array, or JSONException is thrown. try-with-resources
            // closes the asset stream.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("items");
        }
    }

    /** Checks a page's list against the asset, taps its second row and checks the detail screen. */
    private void checkArticleList(View page, String asset) throws Exception {
        JSONArray items = articles(asset);
        ListView list = (ListView) page.findViewById(R.id.list_view);
        // Row 1 is used below, so at least two items are needed.
        assertTrue(items.length() > 1);
        assertEquals(items.length(), list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, whatever the ListView currently
        // shows.
        View row = list.getAdapter().getView(1, null, list);
        JSONObject article = items.getJSONObject(1);
        assertEquals(article.getString("title"),
                ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // performItemClick(view, position, id) calls the list's OnItemClickListener with position
        // 1, just as a tap on the second row would.
        list.performItemClick(row, 1, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The article is passed by its articleId in the extra "value". The detail screen built
        // from this same intent must then show that article's title and text.
        assertEquals(article.getString("articleId"), next.getStringExtra("value"));
        SuanMingDetailActivity detail = Robolectric.buildActivity(SuanMingDetailActivity.class, next).setup().get();
        assertEquals(article.getString("title"), text(detail, R.id.tv_title));
        assertEquals(article.getString("text"), text(detail, R.id.tv_content));
    }

    // ---- HomeActivity ----

    @Test
    public void radioButtonsMoveThePagerAndSwipesDoNot() {
        CustomViewPager vp = pager();
        assertEquals(5, vp.getAdapter().getCount());
        // buttons[i] pairs with pages[i]. The order leaves page 0 first and returns to it last, so
        // every click changes the current item.
        int[] buttons = {R.id.rb_part_time_job, R.id.rb_message, R.id.rb_fourth, R.id.rb_personal, R.id.rb_home};
        int[] pages = {1, 2, 3, 4, 0};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(pages[i], vp.getCurrentItem());
        }

        RadioButton fourth = (RadioButton) home.findViewById(R.id.rb_fourth);
        // Index 1 of getCompoundDrawables() is the top drawable, and getCurrent() is the
        // state-list entry for the present state. Its source resource id must change once the
        // button is checked.
        int unchecked = shadowOf(fourth.getCompoundDrawables()[1].getCurrent()).getCreatedFromResId();
        fourth.performClick();
        assertNotEquals(unchecked, shadowOf(fourth.getCompoundDrawables()[1].getCurrent()).getCreatedFromResId());

        // a right-to-left drag across the pager leaves page 3 where it is
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px from the right edge and moves left in 20 px steps. For example, a
        // 480 px wide pager gets moves at x = 470, 450, … 30, then lifts at x = 10.
        int w = vp.getWidth(), y = vp.getHeight() / 2;
        vp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, y, 0));
        for (int x = w - 10; x > 10; x -= 20) {
            // Every event shares the down time t, and t += 5 moves each event's time 5 ms later.
            vp.dispatchTouchEvent(MotionEvent.obtain(t, t += 5, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        vp.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Page 3 was set by the rb_fourth click above, and it must still be current after the
        // swipe.
        assertEquals(3, vp.getCurrentItem());
    }

    @Test
    public void backOnceWarnsBackTwiceWithinTwoSecondsLeaves() throws Exception {
        // The first press only shows the toast and keeps the activity open.
        home.onBackPressed();
        assertEquals("再按一次离开", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        Thread.sleep(2100);   // too late: warns again instead of leaving
        home.onBackPressed();
        // A second toast shows that the press after the 2.1 s gap was treated as a first press
        // again.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());

        // This press follows the last one with no delay, so it falls inside the two-second window
        // and the activity finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void recreationBringsBackTheFivePages() throws Exception {
        // Page 2 and its radio button are chosen before recreation so the test can see both
        // restored.
        home.findViewById(R.id.rb_message).performClick();
        // recreate() destroys the activity and rebuilds it from saved state. The old reference is
        // stale, so home is reassigned and every later lookup goes through the new instance.
        home = controller.recreate().get();

        assertEquals(5, pager().getAdapter().getCount());
        assertEquals(2, pager().getCurrentItem());
        assertTrue(((RadioButton) home.findViewById(R.id.rb_message)).isChecked());
        // the restored home page still lists its articles and still drives the new screen
        assertEquals(articles("算命.json").length(),
                ((ListView) page(0).findViewById(R.id.list_view)).getAdapter().getCount());
        // A click on the restored fragment must still reach the new activity's pager, which moves
        // to page 1.
        page(0).findViewById(R.id.ll_home_1).performClick();
        assertEquals(1, pager().getCurrentItem());
    }

    // ---- HomeFragment ----

    @Test
    public void bannerOpensTheImageAndATapClosesIt() {
        View p = page(0);
        assertEquals(home.getString(R.string.app_name), ((TextView) p.findViewById(R.id.tv_title_desc)).getText());
        // The banner's iv_image opens ImageActivity. That screen's own iv_image must hold a
        // drawable, and a click on it finishes the screen.
        ImageActivity image = open(p.findViewById(R.id.iv_image), ImageActivity.class);
        ImageView iv = (ImageView) image.findViewById(R.id.iv_image);
        assertNotNull(iv.getDrawable());
        iv.performClick();
        assertTrue(image.isFinishing());
    }

    @Test
    public void shortcutRowsSwitchToPagesOneAndTwo() {
        // Each shortcut row both moves the pager and checks the matching bottom radio button.
        page(0).findViewById(R.id.ll_home_1).performClick();
        assertEquals(1, pager().getCurrentItem());
        assertTrue(((RadioButton) home.findViewById(R.id.rb_part_time_job)).isChecked());
        page(0).findViewById(R.id.ll_home_2).performClick();
        assertEquals(2, pager().getCurrentItem());
        assertTrue(((RadioButton) home.findViewById(R.id.rb_message)).isChecked());
    }

    @Test
    public void homeListShowsBundledArticlesAndOpensOne() throws Exception {
        checkArticleList(page(0), "算命.json");
    }

    // ---- FourthFragment ----

    @Test
    public void readingPageListsSecondFileAndOpensOne() throws Exception {
        // Page 3 is read by its tag without first switching the pager there.
        View p = page(3);
        assertEquals("阅读", ((TextView) p.findViewById(R.id.tv_title_desc)).getText().toString());
        checkArticleList(p, "算命2.json");
        // Idling lets any result this page posted reach the main thread before the activity state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());   // the unanswered server check changes nothing
    }

    // ---- PersonalFragment ----

    @Test
    public void aboutShowsNameAndVersionAndBackCloses() {
        // Row rl_1 on page 4 opens AboutActivity. Its name comes from the app_name resource and
        // the version line is a fixed string.
        AboutActivity about = open(page(4).findViewById(R.id.rl_1), AboutActivity.class);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tv_name));
        assertEquals("版本号：1.0", text(about, R.id.tv_version));
        // The left title view acts as back and finishes the screen.
        about.findViewById(R.id.tv_title_left).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackChecksBothFieldsThenSubmits() {
        FeedBackActivity fb = open(page(4).findViewById(R.id.rl_2), FeedBackActivity.class);
        Spinner spinner = (Spinner) fb.findViewById(R.id.spinner);
        // The type spinner has three entries, and the last is checked by its text.
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals("其他建议", spinner.getAdapter().getItem(2));
        View apply = fb.findViewById(R.id.tv_apply);

        // Submitting checks the fields in turn: with both empty, the content toast comes first;
        // with only content, the contact toast. The screen stays open until both are filled, then
        // shows the success toast and finishes.
        apply.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) fb.findViewById(R.id.et_desc)).setText("列表打不开");
        apply.performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(fb.isFinishing());
        ((EditText) fb.findViewById(R.id.et_contact)).setText("13800000000");
        apply.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(fb.isFinishing());
    }

    @Test
    public void favouritesRowShowsTitleOverNoContentView() {
        EmptyActivity empty = open(page(4).findViewById(R.id.rl_3), EmptyActivity.class);
        // Row rl_3 passes type "1" in its intent. EmptyActivity shows the matching title and a
        // visible no-content view with non-empty text.
        assertEquals("1", empty.getIntent().getStringExtra("type"));
        assertEquals("我的收藏", text(empty, R.id.tv_title_desc));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_no_info).getVisibility());
        assertFalse(text(empty, R.id.tv_no_info).isEmpty());
    }

    @Test
    public void settingRowsWork() {
        SettingActivity s = open(page(4).findViewById(R.id.rl_4), SettingActivity.class);
        assertEquals("系统设置", text(s, R.id.tv_title_desc));
        Switch sw = (Switch) s.findViewById(R.id.switch1);
        // The switch starts unchecked, and each click on the whole rl_1 row flips it.
        s.findViewById(R.id.rl_1).performClick();
        assertTrue(sw.isChecked());
        s.findViewById(R.id.rl_1).performClick();
        assertFalse(sw.isChecked());
        // Row rl_2 answers with a toast; the left title view then finishes the screen.
        s.findViewById(R.id.rl_2).performClick();
        assertEquals("清除成功！", ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.tv_title_left).performClick();
        assertTrue(s.isFinishing());
    }
}
