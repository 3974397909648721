/*
 * Robolectric tests that start each statistics screen and compare what it shows with the JSON
 * asset it reads. Rows are built through the list adapter's getView and compared field by field
 * with the asset's array. Tabbed screens are walked through every tab and back to the first, to
 * show each tab replaces the data. Other tests check the hot-number cells and their column
 * colours, the bar charts pixel by pixel against a reference chart, the alternating row stripes,
 * and the title bar's back button.
 */
package com.mibebex.bz.zm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.mibebex.bz.zm.activity.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {

    /**
     * Only String and Integer values are put; a null value, or any other type, starts the activity
     * with no extra.
     */
    private static <T extends Activity> T start(Class<T> c, String key, Object value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (value instanceof String) i.putExtra(key, (String) value);
        if (value instanceof Integer) i.putExtra(key, (Integer) value);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * The "\A" delimiter makes Scanner read the whole stream as one token. An empty asset makes
     * next() throw NoSuchElementException. The stream is closed by try-with-resources.
     */
    private static JSONObject file(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title_desc)).getText().toString();
    }

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.list_view);
    }

    /**
     * Builds a fresh row view for the position with no view to recycle, independent of what the
     * ListView has on screen.
     */
    private static View row(Activity a, int pos) {
        return list(a).getAdapter().getView(pos, null, list(a));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the background is a plain ColorDrawable; any other drawable throws
     * ClassCastException.
     */
    private static int bg(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private static void selectTab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tab)).getTabAt(i).select();
        // Idling the main looper lets work posted by the tab listener finish before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list shows one row per entry of the file's array, each with that entry's field. */
    private static List<String> checkList(Activity a, JSONArray rows, String field, String format, int rowId)
            throws Exception {
        // Requires at least two entries, so a match cannot come from a single row.
        assertTrue(rows.length() > 1);
        assertEquals(rows.length(), list(a).getAdapter().getCount());
        List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            // For example, the format "第%s期" with an issue of "123" is expected as "第123期".
            expected.add(String.format(format, rows.getJSONObject(i).getString(field)));
            shown.add(text(row(a, i), rowId));
        }
        assertEquals(expected, shown);
        return expected;
    }

    /** At start and after each tab change (ending on the first) the list shows that tab's file. */
    private static void checkTabs(Class<? extends Activity> c, String title, String arrayKey, String field,
                                  String format, int rowId, String... files) throws Exception {
        Activity a = start(c, null, null);
        assertEquals(title, title(a));
        assertEquals(files.length, ((TabLayout) a.findViewById(R.id.tab)).getTabCount());
        HashSet<List<String>> lists = new HashSet<>();
        // Runs files.length + 1 times. With three files it checks tab 0 as first shown, then
        // selects 1, 2 and 0 again; k % files.length wraps the last pass back to the first file.
        for (int k = 0; k <= files.length; k++) {
            if (k > 0) selectTab(a, k % files.length);
            lists.add(checkList(a, file(files[k % files.length]).getJSONArray(arrayKey), field, format, rowId));
        }
        // Each file's expected list goes into a set. The final pass repeats the first file and
        // adds nothing, so the size equals the file count only if every file yields a different
        // list.
        assertEquals("files tell apart", files.length, lists.size());
    }

    @Test
    public void eachTabbedListShowsItsTabsFile() throws Exception {
        checkTabs(LuZhuActivity.class, "路珠分析", "itemArray", "title", "%s", R.id.tv_title,
                "广东路珠.json", "江西路珠.json", "11夺运金路珠.json");
        checkTabs(SingleActivity.class, "奇偶分布", "itemArray", "issue", "第%s期", R.id.tv_issue,
                "广东11x5.json", "江西11x5.json", "山东11x5.json");
        checkTabs(ShiShiCaiActivity.class, "时时彩", "data", "expect", "第%s期", R.id.tv_expect,
                "重庆时时彩.json", "天津时时彩.json", "云南时时彩.json", "新疆时时彩.json");
        checkTabs(G11x5Activity2.class, "十一选五", "data", "expect", "第%s期", R.id.tv_expect,
                "北京11x5.json", "安徽11x5.json", "山东11x5.json", "江西11x5.json", "广东11x5.json");
        checkTabs(Gkuai10Activity2.class, "快乐十分", "data", "expect", "第%s期", R.id.tv_expect,
                "快10重庆.json", "快10广东.json", "快10广西.json", "快10陕西.json", "快10天津.json");
    }

    @Test
    public void gd11x5TypePicksTitleAndFile() throws Exception {
        String[][] cases = {{"1", "广东11选5", "广东11x5.json"}, {"2", "江西11选5", "江西11x5.json"},
                {"3", "11夺运金", "山东11x5.json"}};
        for (String[] c : cases) {
            Activity a = start(Gd11x5Activity.class, "type", c[0]);
            assertEquals(c[1], title(a));
            JSONArray rows = file(c[2]).getJSONArray("itemArray");
            checkList(a, rows, "issue", "第%s期", R.id.tv_expect);
            // The row's ll container must hold one child per comma-separated ball in the first
            // entry's "number".
            assertEquals(rows.getJSONObject(0).getString("number").split(",").length,
                    ((LinearLayout) row(a, 0).findViewById(R.id.ll)).getChildCount());
        }
    }

    @Test
    public void numTypeSwitchesTitleAndTotals() throws Exception {
        JSONArray items = file("num.json").getJSONArray("items");
        JSONArray counts = items.getJSONObject(0).getJSONArray("counts");
        int[] t = new int[4];   // 大 小 单 双: count i belongs to number i + 1
        for (int i = 0; i < counts.length(); i++) {
            // Indexes 5 to 9 are numbers 6 to 10 and count as big; even indexes are odd numbers.
            // Index 0, number 1, thus adds to 小 and 单; index 5, number 6, adds to 大 and 双.
            t[i >= 5 ? 0 : 1] += counts.getInt(i);
            t[i % 2 == 0 ? 2 : 3] += counts.getInt(i);
        }
        Activity size = start(NumActivity.class, null, null);   // no extra: type 2
        Activity parity = start(NumActivity.class, "type", 3);
        assertEquals("号码大小", title(size));
        assertEquals("号码单双", title(parity));
        checkList(size, items, "name", "%s", R.id.tv_name);
        // Only row 0 is compared, because the totals are summed from items[0] alone.
        View r = row(size, 0), p = row(parity, 0);
        assertEquals("大 " + t[0] + "次|小 " + t[1] + "次", text(r, R.id.tv_first) + "|" + text(r, R.id.tv_second));
        assertEquals("单 " + t[2] + "次|双 " + t[3] + "次", text(p, R.id.tv_first) + "|" + text(p, R.id.tv_second));
    }

    @Test
    public void plainListScreensShowTheirFile() throws Exception {
        Activity a = start(LongHuActivity.class, null, null);
        assertEquals("龙虎冠亚和", title(a));
        checkList(a, file("longhu.json").getJSONArray("items"), "issue", "第%s期", R.id.tv_issue);

        a = start(NumBarChartActivity.class, null, null);
        assertEquals("北京赛车", title(a));
        JSONArray rows = file("num.json").getJSONArray("items");
        checkList(a, rows, "name", "%s", R.id.tv_name);
        assertEquals(rows.getJSONObject(0).getJSONArray("counts").length(),
                ((LinearLayout) row(a, 0).findViewById(R.id.ll)).getChildCount());

        a = start(ShopActivity.class, null, null);
        assertEquals("附近彩店", title(a));
        rows = file("附近彩店.json").getJSONObject("info").getJSONArray("list");
        checkList(a, rows, "name", "%s", R.id.tv_name);
        // The same rows are checked twice, once for the shop name and once for the address cell.
        checkList(a, rows, "address", "%s", R.id.tv_address);
    }

    /**
     * Fifteen containers, three per letter. Index k maps to the asset key "number" + (k / 3 + 1)
     * and to sub-array k % 3. For example, k = 7 (ll_C_2) reads number3[1] and expects the colour
     * orange2.
     */
    private static final int[] HOT_IDS = {R.id.ll_A_1, R.id.ll_A_2, R.id.ll_A_3, R.id.ll_B_1, R.id.ll_B_2,
            R.id.ll_B_3, R.id.ll_C_1, R.id.ll_C_2, R.id.ll_C_3, R.id.ll_D_1, R.id.ll_D_2, R.id.ll_D_3,
            R.id.ll_E_1, R.id.ll_E_2, R.id.ll_E_3};

    @Test
    public void hotCellsAreColouredByColumnAndReplacedOnTabChange() throws Exception {
        Activity a = start(HotActivity.class, null, null);
        assertEquals("冷热分析", title(a));
        int[] colours = {R.color.red, R.color.orange2, R.color.title_text_color};
        String[] files = {"广东冷热.json", "江西冷热.json", "11夺运金冷热.json"};
        // The walk ends back on tab 0, so stale cells left from other tabs would show up.
        int[] tabs = {0, 1, 2, 0};
        for (int t = 0; t < tabs.length; t++) {
            int tab = tabs[t];
            if (t > 0) selectTab(a, tab);
            JSONObject item = file(files[tab]).getJSONObject("itemArray");
            for (int k = 0; k < HOT_IDS.length; k++) {
                JSONArray nums = item.getJSONArray("number" + (k / 3 + 1)).getJSONArray(k % 3);
                LinearLayout ll = (LinearLayout) a.findViewById(HOT_IDS[k]);
                // The child count must equal the array length, which proves cells from the
                // previous tab were removed rather than appended to.
                assertEquals(files[tab] + " " + k, nums.length(), ll.getChildCount());
                for (int n = 0; n < nums.length(); n++) {
                    TextView cell = (TextView) ll.getChildAt(n);
                    assertEquals(String.valueOf(nums.getInt(n)), cell.getText().toString());
                    assertEquals(a.getResources().getColor(colours[k % 3]), bg(cell));
                }
            }
        }
    }

    /** What a view shows, as a picture of its size. */
    private static Bitmap picture(View v) {
        // Bitmap.createBitmap throws on a zero width or height, so the view must already be laid
        // out.
        Bitmap picture = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(picture));
        return picture;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void singleMissChartsDrawTheTabsItem() throws Exception {
        Activity a = start(SingleMissActivity.class, null, null);
        assertEquals("单双遗漏", title(a));
        JSONArray items = file("singlemiss.json").getJSONArray("items");
        assertEquals(10, items.length());
        List<Integer> colours = Arrays.asList(a.getResources().getColor(R.color.football),
                a.getResources().getColor(R.color.god));
        // Eleven passes: tabs 0 to 9, then tab 0 again.
        for (int k = 0; k <= 10; k++) {
            int tab = k % 10;
            if (k > 0) selectTab(a, tab);
            for (int c = 0; c < 2; c++) {
                BarChart chart = (BarChart) a.findViewById(c == 0 ? R.id.bar_chart2 : R.id.bar_chart3);
                // Chart 0 (bar_chart2) is fed from list1 and chart 1 (bar_chart3) from list2.
                JSONArray src = items.getJSONObject(tab).getJSONArray(c == 0 ? "list1" : "list2");
                List<Float> x = new ArrayList<>(), missing = new ArrayList<>(), appear = new ArrayList<>();
                for (int i = 0; i < src.length(); i++) {
                    x.add((float) i);
                    // The counts are stored as strings in the asset and parsed to floats.
                    missing.add(Float.valueOf(src.getJSONObject(i).getString("missingCount")));
                    appear.add(Float.valueOf(src.getJSONObject(i).getString("appearCount")));
                }
                // it must look as a chart given the tab's item, series and colours in that order
                BarChart expected = new BarChart(a, null);
                expected.setData(x, Arrays.asList(missing, appear), Arrays.asList("连续遗漏", "出现次数"), colours);
                // The reference chart has no parent, so it is given the on-screen chart's size
                // explicitly; without this it would be 0 by 0.
                expected.layout(0, 0, chart.getWidth(), chart.getHeight());
                assertTrue("tab " + tab + " chart " + c, picture(chart).sameAs(picture(expected)));
            }
        }
    }

    @Test
    public void bigHistoryRowsCutDateAndAlternateStripes() throws Exception {
        Object[][] cases = {{LongHistoryActivity.class, "龙虎历史", "longhistory.json", "龙", "虎"},
                {SingleHistoryActivity.class, "单双历史", "singlehistory.json", "单", "双"}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity a = start((Class<? extends Activity>) c[0], null, null);
            JSONArray rows = file((String) c[2]).getJSONArray("items");
            assertEquals(c[1], title(a));
            // tv_1 and tv_20 are header cells outside the list, so they are looked up through the
            // window's decor view.
            assertEquals(c[3], text(a.getWindow().getDecorView(), R.id.tv_1));
            assertEquals(c[4], text(a.getWindow().getDecorView(), R.id.tv_20));
            ListView lv = list(a);
            assertEquals(rows.length(), lv.getAdapter().getCount());
            View r0 = row(a, 0);
            JSONObject first = rows.getJSONObject(0);
            // Only the first ten characters of "daytime" are shown as the date.
            assertEquals(first.getString("daytime").substring(0, 10), text(r0, R.id.tv_date));
            // "dotOne" and "dotTen" hold two comma-separated values, each shown in its own cell.
            assertEquals(first.getString("dotOne"), text(r0, R.id.tv_1_1) + "," + text(r0, R.id.tv_1_2));
            assertEquals(first.getString("dotTen"), text(r0, R.id.tv_10_1) + "," + text(r0, R.id.tv_10_2));
            // Even rows are expected on the _F5 colour and odd rows on white.
            assertEquals(a.getResources().getColor(R.color._F5), bg(r0.findViewById(R.id.rootview)));
            // Passing row 0's view as convertView checks that the adapter resets both the stripe
            // colour and the date on a reused view.
            View r1 = lv.getAdapter().getView(1, r0, lv);   // row 0's view recycled for row 1
            assertEquals(a.getResources().getColor(R.color.white), bg(r1.findViewById(R.id.rootview)));
            assertEquals(rows.getJSONObject(1).getString("daytime").substring(0, 10), text(r1, R.id.tv_date));
        }
    }

    @Test
    public void titleBarBackClosesEachScreen() {
        for (Class<? extends Activity> c : Arrays.asList(LuZhuActivity.class, SingleActivity.class,
                Gd11x5Activity.class, ShiShiCaiActivity.class, G11x5Activity2.class, Gkuai10Activity2.class,
                HotActivity.class, LongHuActivity.class, LongHistoryActivity.class, SingleHistoryActivity.class,
                SingleMissActivity.class, NumActivity.class, NumBarChartActivity.class, ShopActivity.class)) {
            Activity a = start(c, "type", "2");   // only Gd11x5Activity reads this extra
            a.findViewById(R.id.tv_title_left).performClick();
            // The class name is the assertion message, so a failure names the screen.
            assertTrue(c.getSimpleName(), a.isFinishing());
        }
    }
}
