/*
 * Robolectric tests of the login screen. Each login() call builds a new LoginActivity, fills the
 * phone and password fields and taps the login button once. The latest toast, the started intent
 * and the saved preference then show how the screen answered.
 */
package com.mibebex.bz.zm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.mibebex.bz.zm.activity.HomeActivity;
import com.mibebex.bz.zm.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    /** Opens a new login screen, fills it in and taps 登录 once; returns the toast. */
    private String login(String phone, String password) {
        // The activity is kept in the field so tests can read its started intents and finishing
        // state after the call.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.bt_login).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void rightAccountStoresLoginAndOpensHome() {
        // In these tests only this phone and password pair is accepted. Success records isLogin =
        // true in the private "config" preferences, starts HomeActivity and finishes the login
        // screen.
        login("19999999999", "111111");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(activity.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isLogin", false));
    }

    @Test
    public void emptyOrWrongFieldsAreRefused() {
        assertEquals("请输入账号", login("", "111111"));
        assertEquals("请输入密码", login("19999999999", ""));
        assertEquals("您输入的账号密码有误,请确认后重新输入", login("19999999999", "123456"));
        // After the three refused attempts, the last activity has started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void secondTapWithinFourSecondsIsRefused() {
        // The first tap is refused because the password is wrong. The immediate second tap on the
        // same activity gets the repeat-tap toast instead of a new check.
        login("19999999999", "123456");
        activity.findViewById(R.id.bt_login).performClick();
        assertEquals("请勿多次点击", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeButtonFinishes() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
