/*
 * Robolectric tests of the two lookup pages reached from the home screen's bottom buttons:
 * SecondFragment needs a name, a sex and a birth time, and ThirdFragment needs two names and two
 * birth times. Helpers fill the EditTexts, turn the NumberPicker wheels in the pickers' dialogs
 * and read the latest toast after each tap. Tests that need answers start a local HttpServer
 * through ServerStandIn, put its port in the http.proxyPort system property and poll the main
 * looper until the result shows. The @After method stops the server and resets that property.
 */
package com.mibebex.bz.zm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mibebex.bz.zm.activity.HomeActivity;
import com.mibebex.bz.zm.fragment.SecondFragment;
import com.mibebex.bz.zm.fragment.ThirdFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ServerStandIn;

/** 查八字 (page 1) and 查婚姻 (page 2) of the home screen, against the lookup stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    /**
     * Stays null in tests that never start a server; stopStandIn checks for that.
     */
    private HttpServer server;
    private HomeActivity home;

    private void startStandIn(boolean backend) throws Exception {
        // Port 0 lets the OS pick a free port, and the bound port is read back from the server's
        // address. The boolean is passed through unchanged: backendRefusalClosesTheHomeScreen
        // passes true and the result tests pass false.
        server = ServerStandIn.start(0, backend);
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopStandIn() {
        if (server != null) {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
        // The property is JVM-wide, so it is overwritten after every test, whether or not a server
        // was started, so one test's port cannot reach the next.
        System.setProperty("http.proxyPort", "9");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 5 s for an answer (from the stand-in, or a background load) to reach the screen. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // After 5000 ms the wait gives up silently; each caller follows with its own assertion,
        // which reports the failure.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round runs the main looper's queued work, then sleeps 20 ms so background
            // threads can post their results.
            idle();
            Thread.sleep(20);
        }
    }

    /** Opens the home screen and taps a bottom button; returns the page it shows. */
    private View page(int button, Class<? extends Fragment> type) {
        // The home screen is built once per test, so a second page() call in the same test reuses
        // it and only switches the page.
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            idle();
        }
        home.findViewById(button).performClick();
        idle();
        // The page is found by fragment type among all attached fragments rather than by pager
        // tag. If none matches, an AssertionError names the type.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * A depth-first walk that collects the view and all its descendants of the given type into
     * found, in tree order, parents before children.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static String tap(View page, int id) {
        page.findViewById(id).performClick();
        idle();
        // ShadowToast keeps the latest toast across taps, so a tap that shows none returns the
        // text of an earlier one.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Opens the sex picker, turns its wheel to an option and taps 完成. */
    private static void pickSex(View page, int option) {
        tap(page, R.id.tv_sex);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first NumberPicker in the dialog's window is used; as the tests assert, option 0
        // shows 男 on the page and option 1 shows 女.
        find(dialog.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>()).get(0).setValue(option);
        dialog.findViewById(R.id.tv_finish).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Opens the time picker of a field, sets year, month, day, hour and minute, and taps 确认. */
    private static void pickTime(View page, int id, int... time) {
        tap(page, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View window = dialog.getWindow().getDecorView();
        List<NumberPicker> wheels = find(window, NumberPicker.class, new ArrayList<>());
        // The five wheels are taken in tree order as year, month, day, hour and minute, so time
        // must hold five values in that order. For example, 1990, 5, 17, 8, 30 makes the field
        // read 1990-05-17 08:30.
        assertEquals(5, wheels.size());
        for (int i = 0; i < 5; i++) {
            wheels.get(i).setValue(time[i]);
        }
        // The confirm button is found by its text among every TextView in the dialog, and every
        // match is clicked.
        for (TextView view : find(window, TextView.class, new ArrayList<>())) {
            if (view.getText().toString().equals("确认")) {
                view.performClick();
            }
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyFieldsAreCheckedInOrder() {
        View chart = page(R.id.rb_part_time_job, SecondFragment.class);
        assertEquals("查八字", text(chart, R.id.tv_title_desc));
        // Each tap on tv_check shows the toast for the first field still empty, so filling one
        // field at a time walks through the checks in order.
        assertEquals("请输入姓名", tap(chart, R.id.tv_check));
        type(chart, R.id.et_name, "张三");
        assertEquals("请选择性别", tap(chart, R.id.tv_check));
        pickSex(chart, 1);
        assertEquals("女", text(chart, R.id.tv_sex));
        assertEquals("请选择出生时间", tap(chart, R.id.tv_check));
        pickTime(chart, R.id.tv_brithtime, 1990, 5, 17, 8, 30);
        assertEquals("1990-05-17 08:30", text(chart, R.id.tv_brithtime));

        // page() reuses the same home screen, so the second page's checks run on the same
        // activity.
        View match = page(R.id.rb_message, ThirdFragment.class);
        assertEquals("查婚姻", text(match, R.id.tv_title_desc));
        assertEquals("请输入男方姓名", tap(match, R.id.tv_check));
        type(match, R.id.et_name, "张三");
        assertEquals("请选择男方出生时间", tap(match, R.id.tv_check));
        pickTime(match, R.id.tv_brithtime, 1990, 5, 17, 8, 30);
        assertEquals("请输入女方姓名", tap(match, R.id.tv_check));
        type(match, R.id.et_name2, "李四");
        assertEquals("请选择女方出生时间", tap(match, R.id.tv_check));
    }

    @Test
    public void chartLookupShowsTheFourPillarsOfTheBirth() throws Exception {
        startStandIn(false);
        final View chart = page(R.id.rb_part_time_job, SecondFragment.class);
        type(chart, R.id.et_name, "张三");
        pickSex(chart, 0);
        assertEquals("男", text(chart, R.id.tv_sex));

        pickTime(chart, R.id.tv_brithtime, 1990, 5, 17, 8, 30);
        tap(chart, R.id.tv_check);
        // The answer arrives asynchronously, and tv_content stays empty until it does.
        await(() -> !text(chart, R.id.tv_content).isEmpty());
        assertEquals("庚午年 辛巳月 壬午日 甲辰时", text(chart, R.id.tv_content));
        assertFalse(home.isFinishing());
    }

    @Test
    public void matchLookupShowsEachSidesLunarBirthAndTheMatch() throws Exception {
        startStandIn(false);
        final View match = page(R.id.rb_message, ThirdFragment.class);
        // The result block stays hidden until a match answer arrives.
        assertEquals(View.GONE, match.findViewById(R.id.ll_view).getVisibility());
        type(match, R.id.et_name, "张三");
        type(match, R.id.et_name2, "李四");

        pickTime(match, R.id.tv_brithtime, 1990, 5, 17, 8, 30);
        pickTime(match, R.id.tv_brithtime2, 1991, 8, 1, 14, 0);
        tap(match, R.id.tv_check);
        // The block turning visible marks the answer as shown; each side's fields are checked
        // after that.
        await(() -> match.findViewById(R.id.ll_view).getVisibility() == View.VISIBLE);
        assertEquals("庚午年四月廿三", text(match, R.id.tv_man1));
        assertEquals("辰时", text(match, R.id.tv_man2));
        assertEquals("属马", text(match, R.id.tv_man3));
        assertEquals("辛未年六月廿一", text(match, R.id.tv_woman1));
        assertEquals("未时", text(match, R.id.tv_woman2));
        assertEquals("属羊", text(match, R.id.tv_woman3));
        assertTrue(text(match, R.id.tv_type).startsWith("六合"));
    }

    @Test
    public void futureBirthTimeFindsNoData() throws Exception {
        startStandIn(false);
        View chart = page(R.id.rb_part_time_job, SecondFragment.class);
        type(chart, R.id.et_name, "张三");
        pickSex(chart, 0);
        // A birth time in 2099 finds no data: the page shows the toast and leaves tv_content
        // empty.
        pickTime(chart, R.id.tv_brithtime, 2099, 1, 1, 8, 0);
        tap(chart, R.id.tv_check);
        await(() -> "暂未查到数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂未查到数据", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(chart, R.id.tv_content));

        // The toast record is cleared so the second wait cannot be met by the toast left from the
        // first lookup.
        ShadowToast.reset();
        View match = page(R.id.rb_message, ThirdFragment.class);
        type(match, R.id.et_name, "张三");
        type(match, R.id.et_name2, "李四");
        pickTime(match, R.id.tv_brithtime, 1990, 5, 17, 8, 30);
        pickTime(match, R.id.tv_brithtime2, 2099, 1, 1, 8, 0);
        tap(match, R.id.tv_check);
        await(() -> "暂未查到数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂未查到数据", ShadowToast.getTextOfLatestToast());
        // The match block stays hidden when one side's birth time finds no data.
        assertEquals(View.GONE, match.findViewById(R.id.ll_view).getVisibility());
    }

    @Test
    public void consultDialogWantsANumberThenShowsTheError() {
        // Both pages are opened on the same home screen, and each page's consult dialog is checked
        // in turn.
        View[] pages = {page(R.id.rb_part_time_job, SecondFragment.class), page(R.id.rb_message, ThirdFragment.class)};
        for (View page : pages) {
            tap(page, R.id.tv_check2);
            Dialog info = ShadowDialog.getLatestDialog();
            // The toast record is cleared so the asserted text can only come from this tap.
            ShadowToast.reset();
            info.findViewById(R.id.tv_sure).performClick();
            assertEquals("请输入号码", ShadowToast.getTextOfLatestToast());
            // With an empty number the dialog stays open.
            assertTrue(info.isShowing());

            ((EditText) info.findViewById(R.id.et_dialog_name)).setText("13800000000");
            info.findViewById(R.id.tv_sure).performClick();
            // Once a number is given, the dialog closes and a second, different dialog is shown;
            // its own tv_sure closes it.
            idle();
            assertFalse(info.isShowing());
            Dialog error = ShadowDialog.getLatestDialog();
            assertTrue(error != info && error.isShowing());
            error.findViewById(R.id.tv_sure).performClick();
            assertFalse(error.isShowing());
        }
    }

    @Test
    public void backendRefusalClosesTheHomeScreen() throws Exception {
        // With the flag set to true, the home screen finishes by itself soon after setup; the wait
        // polls isFinishing.
        startStandIn(true);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> home.isFinishing());
        assertTrue(home.isFinishing());
    }
}
