/*
 * Robolectric tests that start activities with prepared intent extras and check what they show.
 * They cover the rules page, the tabbed news texts, an HTML detail page whose picture is served
 * from a local HTTP server, and the two web activities. For the web activities the tests check URL
 * handling, the loading indicator, the error view and back navigation. The WebView callbacks are
 * called directly through Robolectric shadows rather than by a browser engine. Helpers build each
 * activity with setup(), so views exist before any assertion, and back() drains the main looper so
 * posted work has run.
 */
package com.mibebex.bz.zm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mibebex.bz.zm.activity.BaiduNewsActivity;
import com.mibebex.bz.zm.activity.MyWebActivity2;
import com.mibebex.bz.zm.activity.MyWebActivity3;
import com.mibebex.bz.zm.activity.StringActivity;
import com.mibebex.bz.zm.activity.WayDetailActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesAndWebTest {

    /**
     * The site root: the URL tests expect loading it to be intercepted (true), while other paths
     * on the same host are left to the WebView (false).
     */
    private static final String HOME = "https://www.deshpro.com/";
    private static final String PAGE = "https://www.deshpro.com/news/1.html";
    /**
     * Text the error view must show; shows() searches the whole window for a visible TextView with
     * exactly this text.
     */
    private static final String FAILED = "获取数据失败，请检查网络后重试哦~";

    /**
     * setClass fills in the component on the caller's intent and returns it, so the extras already
     * put on it are kept; setup() drives the activity through create, start and resume.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent extras) {
        return Robolectric.buildActivity(cls, extras.setClass(
                RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** True when a TextView showing this text is visible anywhere in the screen. */
    private static boolean shows(View v, String s) {
        // isShown() is false when the view or any ancestor is not visible, so a matching TextView
        // inside a GONE container does not count.
        if (v instanceof TextView && v.isShown() && s.equals(((TextView) v).getText().toString())) return true;
        // Depth-first search through the children; it stops at the first match.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    @Test
    public void rulesPageShowsTheChosenLotteryAndBackCloses() {
        // The int extra "name" picks the lottery; 3 is expected to give the 3D title and rules
        // text.
        WayDetailActivity a = start(WayDetailActivity.class, new Intent().putExtra("name", 3));
        assertEquals("福彩3D", text(a, R.id.tv_title_desc));
        assertTrue(text(a, R.id.text).startsWith("3D是以一个3位自然数"));
        a.findViewById(R.id.tv_title_left).performClick();
        assertTrue(a.isFinishing());

        // 11 is expected to leave both texts empty, with no crash.
        a = start(WayDetailActivity.class, new Intent().putExtra("name", 11));
        assertEquals("", text(a, R.id.tv_title_desc));
        assertEquals("", text(a, R.id.text));
    }

    @Test
    public void newsPageStartsOnFirstTextAndTabsSwitchTexts() {
        BaiduNewsActivity a = start(BaiduNewsActivity.class, new Intent());
        TabLayout tab = (TabLayout) a.findViewById(R.id.tab);
        assertEquals("知识科普", text(a, R.id.tv_title_desc));
        assertEquals(3, tab.getTabCount());
        // The tab texts must be rendered from HTML: the first tab starts with plain text and
        // contains no "<div" markup.
        assertTrue(text(a, R.id.tv_content).startsWith("11选5是从01-11"));
        assertFalse(text(a, R.id.tv_content).contains("<div"));
        // Tabs are visited as 2, 1, 0 so that each selection is a real change, and going back to
        // tab 0 must bring its text back.
        tab.getTabAt(2).select();
        assertTrue(text(a, R.id.tv_content).startsWith("任选八复式杀2码"));
        tab.getTabAt(1).select();
        assertTrue(text(a, R.id.tv_content).startsWith("核心理念"));
        tab.getTabAt(0).select();
        assertTrue(text(a, R.id.tv_content).startsWith("11选5是从01-11"));
    }

    @Test
    public void htmlPageRendersTextAndShowsImageWhenItArrives() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 6 by 300 black PNG is encoded in memory; its size is what the ImageSpan's bounds must
        // match later.
        ImageIO.write(new BufferedImage(6, 300, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 binds any free port on loopback; a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        CountDownLatch sent = new CountDownLatch(1);
        server.createContext("/x.png", ex -> {
            // The response is held until the test counts the latch down, so the state before the
            // picture arrives can be checked. After five seconds it is sent anyway. On interrupt
            // the handler returns without responding.
            try { sent.await(5, TimeUnit.SECONDS); } catch (InterruptedException e) { return; }
            ex.getResponseHeaders().add("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        server.start();
        try {
            // The URL uses the port actually bound, read back from the server.
            String src = "http://127.0.0.1:" + server.getAddress().getPort() + "/x.png";
            StringActivity a = start(StringActivity.class,
                    new Intent().putExtra("content", "<p>今日<b>推荐</b></p><img src=\"" + src + "\">"));
            assertEquals("资讯详情", text(a, R.id.tv_title_desc));
            TextView content = (TextView) a.findViewById(R.id.tv_content);
            assertTrue(content.getText().toString().startsWith("今日推荐"));
            // Takes the first ImageSpan in the text; the single img tag is expected to produce
            // exactly one.
            ImageSpan img = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class)[0];
            assertEquals(src, img.getSource());
            assertEquals(0, img.getDrawable().getBounds().height()); // nothing shown until the picture is in
            // The layout height with the zero-sized placeholder is recorded so that the growth can
            // be measured once the picture is in.
            int before = content.getLayout().getHeight();
            sent.countDown();
            // Polls at most 250 times with 20 ms sleeps, about five seconds. Each pass idles the
            // main looper so callbacks posted by the image download can run. It stops as soon as
            // the drawable has a width.
            for (int i = 0; i < 250 && img.getDrawable().getBounds().width() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(6, img.getDrawable().getBounds().width());
            assertEquals(300, img.getDrawable().getBounds().height());
            // The text must be laid out again: its height grows by at least the picture's 300
            // pixels.
            assertTrue("text laid out again with the picture", content.getLayout().getHeight() >= before + 300);
        } finally {
            // stop(0) closes the server without waiting for exchanges in progress.
            server.stop(0);
        }
    }

    /**
     * Both web activities take the page from the "url" extra and a heading from the "name" extra.
     */
    private static Activity web(Class<? extends Activity> cls) {
        return start(cls, new Intent().putExtra("url", PAGE).putExtra("name", "开奖快讯"));
    }

    @Test
    public void webPagesLoadTheUrlShowLoadingWhileLoadingAndWebPage3ShowsItsTitles() {
        for (Class<? extends Activity> cls : new Class[] {MyWebActivity2.class, MyWebActivity3.class}) {
            Activity a = web(cls);
            WebView w = (WebView) a.findViewById(R.id.web);
            // The shadow returns the WebViewClient that the activity installed, so its callbacks
            // can be driven by hand.
            WebViewClient client = shadowOf(w).getWebViewClient();
            assertEquals(PAGE, shadowOf(w).getLastLoadedUrl());
            client.onPageStarted(w, PAGE, null);
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_load).getVisibility());
            client.onPageFinished(w, PAGE);
            assertEquals(View.GONE, a.findViewById(R.id.ll_load).getVisibility());
        }
        Activity a = web(MyWebActivity3.class);
        assertEquals("资讯详情", text(a, R.id.tv_name));
        assertEquals("开奖快讯", text(a, R.id.tv_title));
    }

    @Test
    public void urlRuleKeepsBrowsingInsideTheDomain() {
        for (Class<? extends Activity> cls : new Class[] {MyWebActivity2.class, MyWebActivity3.class}) {
            Activity a = web(cls);
            WebView w = (WebView) a.findViewById(R.id.web);
            WebViewClient client = shadowOf(w).getWebViewClient();
            // The URL rule table. A foreign host is intercepted, and so is HOME. Another subdomain
            // of deshpro.com, even over http, is passed through, as is another path on the same
            // host. The custom deshpro scheme is intercepted and opened with ACTION_VIEW.
            assertTrue(client.shouldOverrideUrlLoading(w, "https://www.example.com/ad"));
            assertTrue(client.shouldOverrideUrlLoading(w, HOME));
            // Null here shows that neither intercepted web URL started an activity; only the
            // custom scheme does.
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(client.shouldOverrideUrlLoading(w, "http://m.deshpro.com/a"));
            assertFalse(client.shouldOverrideUrlLoading(w, "https://www.deshpro.com/b"));
            assertTrue(client.shouldOverrideUrlLoading(w, "deshpro://open?id=7"));
            Intent out = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals("deshpro://open?id=7", out.getDataString());
        }
    }

    @Test
    public void loadErrorsAnd404TitleSwapInTheErrorViewOtherErrorsAndNoTitleKeepThePage() {
        for (Class<? extends Activity> cls : new Class[] {MyWebActivity2.class, MyWebActivity3.class}) {
            // -2, -6, -8 and -1 are WebViewClient's ERROR_HOST_LOOKUP, ERROR_CONNECT,
            // ERROR_TIMEOUT and ERROR_UNKNOWN. 404 is not an error code here and is signalled
            // through the page title instead.
            for (int code : new int[] {-2, -6, -8, 404, -1}) {
                Activity a = web(cls);
                WebView w = (WebView) a.findViewById(R.id.web);
                ViewGroup parent = (ViewGroup) w.getParent();
                shadowOf(w).getWebViewClient().onPageStarted(w, PAGE, null);
                if (code == 404) shadowOf(w).getWebChromeClient().onReceivedTitle(w, "404 Not Found");
                else shadowOf(w).getWebViewClient().onReceivedError(w, code, "err", PAGE);
                // ERROR_UNKNOWN is followed by a null title, so the page must survive both a null
                // title and that error code.
                if (code == -1) shadowOf(w).getWebChromeClient().onReceivedTitle(w, null);
                shadowOf(w).getWebViewClient().onPageFinished(w, PAGE);
                View root = a.getWindow().getDecorView();
                String where = cls.getSimpleName() + " " + code;
                // For -1 the WebView must stay in its parent and no error text may be visible; in
                // every other case the WebView must be detached and the error text shown.
                if (code == -1) {
                    assertSame(where, parent, w.getParent());
                    assertFalse(where, shows(root, FAILED));
                } else {
                    assertNull(where, w.getParent());
                    assertTrue(where, shows(root, FAILED));
                }
            }
        }
    }

    @Test
    public void backGoesBackInHistoryBeforeClosing() {
        for (Class<? extends Activity> cls : new Class[] {MyWebActivity2.class, MyWebActivity3.class}) {
            Activity a = web(cls);
            WebView w = (WebView) a.findViewById(R.id.web);
            WebViewClient client = shadowOf(w).getWebViewClient();
            // There is no engine to record history, so it is built by hand: PAGE first, then the
            // link followed from it.
            shadowOf(w).pushEntryToHistory(PAGE); // the engine's history: the first page, then a link
            String next = "https://www.deshpro.com/news/2.html";
            // A same-host link returns false, so the WebView loads it itself and it belongs in the
            // history.
            assertFalse(client.shouldOverrideUrlLoading(w, next));
            shadowOf(w).pushEntryToHistory(next);
            // The first back press must go back in the history to PAGE rather than close the
            // activity; the second, with no history left, must finish it.
            back(a);
            assertFalse(cls.getSimpleName(), a.isFinishing());
            assertEquals(PAGE, w.getUrl());
            back(a);
            assertTrue(cls.getSimpleName(), a.isFinishing());
        }
    }

    private static void back(Activity a) {
        // Both down and up are dispatched, since a back handler may act on either, and the looper
        // is idled so that any posted finish or navigation has run.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
