/*
 * Login screen: it checks that the phone and password fields are not empty, then compares them
 * with fixed values. On a match it stores isLogin = true through RxSPTool, opens HomeActivity and
 * finishes itself. Login clicks are throttled to one every four seconds.
 */
package com.mibebex.bz.zm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.utils.RxSPTool;
import com.mibebex.bz.zm.utils.StatusBarUtil;
import com.mibebex.bz.zm.utils.ToastUtils;

public class LoginActivity extends BaseActivity {

    private ImageView mClose;
    private EditText mEtPhoneNum;
    private EditText mEtPassword;
    private Button mBtLogin;

    /**
     * Starting at 0 lets the first click pass, because the current time is far beyond 4000 ms.
     */
    private long lastClickTime = 0; //初始化记录首次点击的时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setStatusBar();
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void setStatusBar() {
        //沉浸式状态栏
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initView() {
        mClose = (ImageView) findViewById(R.id.iv_close);
        mEtPhoneNum = (EditText) findViewById(R.id.et_phone);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        mBtLogin = (Button) findViewById(R.id.bt_login);
        mBtLogin.setOnClickListener(this);
        mClose.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.bt_login:
                long currentTime = System.currentTimeMillis();//获取系统时间
                // Trace: a click at t passes; a click at t+3000 shows the repeated-click toast; a
                // click at t+4500 passes again.
                if (currentTime - lastClickTime > 4000) {//判断间隔时间
                    // The time is stored before validation, so even a click with empty fields
                    // starts a new four-second window.
                    lastClickTime = currentTime;
                    String phone = mEtPhoneNum.getText().toString();
                    String pwd = mEtPassword.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showMyToast(this, "请输入账号");
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.showMyToast(this, "请输入密码");
                        return;
                    }
                    if (phone.equals("19999999999") && pwd.equals("111111")) {
                        RxSPTool.putBoolean(this, "isLogin", true);
                        Intent intent = new Intent(this, HomeActivity.class);
                        startActivity(intent);
                        // Finishing removes the login screen from the back stack, so Back from
                        // HomeActivity does not return here.
                        finish();
                    } else {
                        ToastUtils.showMyToast(this, "您输入的账号密码有误,请确认后重新输入");
                    }
                } else {
                    ToastUtils.showMyToast(this, "请勿多次点击");
                }

                break;
            default:
                break;
        }
    }

}
