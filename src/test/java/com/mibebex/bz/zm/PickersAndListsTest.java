/*
 * Robolectric tests check list screens and fragments against the JSON assets they show: the two
 * region pickers, the four name-group fragments, the three predictor fragments, the two total
 * fragments and FreeAdapter. Assets are parsed here with Gson, and list rows are inflated directly
 * through the adapters' getView. Taps go through performItemClick, after which tapOpensDetail
 * rebuilds the started DetailActivity from its intent and compares its draw list with the asset
 * named after the code passed. Fragments are attached to a plain FragmentActivity with commitNow,
 * so their views exist as soon as hosted returns.
 */
package com.mibebex.bz.zm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibebex.bz.zm.activity.DetailActivity;
import com.mibebex.bz.zm.activity.G11x5Activity;
import com.mibebex.bz.zm.activity.Gkuai10Activity;
import com.mibebex.bz.zm.adapter.FreeAdapter;
import com.mibebex.bz.zm.bean.FreeInfoBean;
import com.mibebex.bz.zm.fragment.AllFragment;
import com.mibebex.bz.zm.fragment.GodFragment;
import com.mibebex.bz.zm.fragment.GodFragment2;
import com.mibebex.bz.zm.fragment.GodFragment3;
import com.mibebex.bz.zm.fragment.HighFragment;
import com.mibebex.bz.zm.fragment.LowFragment;
import com.mibebex.bz.zm.fragment.OtherFragment;
import com.mibebex.bz.zm.fragment.TotalFragment;
import com.mibebex.bz.zm.fragment.TotalFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class PickersAndListsTest {

    /**
     * Replaced on each hosted() call; tapOpensDetail reads the started intent from it.
     */
    private FragmentActivity host;

    /** A bundled asset, read straight from the APK's assets (not through the app's helper). */
    private static JsonObject asset(String name) throws Exception {
        // getAsJsonObject throws IllegalStateException if the file's top-level value is not an
        // object.
        return JsonParser.parseReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open(name), "UTF-8")).getAsJsonObject();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String str(JsonArray rows, int i, String key) {
        // Values are read as strings whatever their JSON type. A missing key makes get return
        // null, and getAsString then throws NullPointerException.
        return rows.get(i).getAsJsonObject().get(key).getAsString();
    }

    /** Adds the fragment to a bare host screen and returns its list. */
    private ListView hosted(Fragment fragment) {
        // Each call builds a new bare FragmentActivity, so fragments never share a host.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's view exists on the next
        // line; android.R.id.content is the activity's content container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (ListView) fragment.getView().findViewById(R.id.list_view);
    }

    /** Taps row i of the list; the screen that opened must be the detail of (name, code), showing that code's draws. */
    private void tapOpensDetail(Activity from, AbsListView list, int i, String name, String code) throws Exception {
        // The row is inflated fresh for the click, and its id is passed equal to its position.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        Intent tap = shadowOf(from).getNextStartedActivity();
        // The detail screen takes its title from the "name" extra and its draw code from the
        // "value" extra; the code also names the asset read below.
        assertEquals(DetailActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(name, tap.getStringExtra("name"));
        assertEquals(code, tap.getStringExtra("value"));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, tap).setup().get();
        assertEquals(name, text(detail.getWindow().getDecorView(), R.id.tv_title_desc));
        // The expected draws come from the asset named after the code. For example, code bj11x5
        // reads the data array of bj11x5.json.
        JsonArray draws = asset(code + ".json").getAsJsonArray("data");
        ListView drawList = (ListView) detail.findViewById(R.id.list_view);
        assertTrue(code, draws.size() > 1);
        assertEquals(code, draws.size(), drawList.getAdapter().getCount());
        View row = drawList.getAdapter().getView(0, null, drawList);
        // Row 0 shows its issue number wrapped as 第<expect>期 and its opening time unchanged.
        assertEquals("第" + str(draws, 0, "expect") + "期", text(row, R.id.tv_expect));
        assertEquals(str(draws, 0, "opentime"), text(row, R.id.tv_time));
        LinearLayout balls = (LinearLayout) row.findViewById(R.id.ll);
        // opencode is a comma-separated list, and ll holds one child per number. For example,
        // "01,05,09" would give three children, the first reading 01.
        String[] numbers = str(draws, 0, "opencode").split(",");
        assertEquals(numbers.length, balls.getChildCount());
        assertEquals(numbers[0], ((TextView) balls.getChildAt(0)).getText().toString());

        detail.findViewById(R.id.tv_title_left).performClick();
        assertTrue(detail.isFinishing());
    }

    /** Every region of the picker, shown by its name, opens its own draw history. */
    private void checkPicker(Class<? extends Activity> screen, String title, String[] regions) throws Exception {
        Activity picker = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, text(picker.getWindow().getDecorView(), R.id.tv_title_desc));
        AbsListView list = (AbsListView) picker.findViewById(R.id.list_view);
        assertEquals(regions.length, list.getAdapter().getCount());
        for (int i = 0; i < regions.length; i++) {
            // Each entry is "<shown name>-<code>", split on '-'. For example, 北京11选5-bj11x5 gives
            // the name 北京11选5 and the code bj11x5, so neither part may contain '-'.
            String name = regions[i].split("-")[0];
            assertEquals(name, text(list.getAdapter().getView(i, null, list), R.id.tv_name));
            // Every row is tapped, so each region opens and closes its own detail screen within
            // this one test.
            tapOpensDetail(picker, list, i, name, regions[i].split("-")[1]);
        }
    }

    @Test
    public void pickerRegionTapOpensItsDrawHistory() throws Exception {
        checkPicker(G11x5Activity.class, "十一选五", new String[]{
                "北京11选5-bj11x5", "安徽11选5-ah11x5", "福建11选5-fj11x5", "广东11选5-gd11x5",
                "甘肃11选5-gs11x5", "广西11选5-gx11x5", "贵州11选5-gz11x5", "河北11选5-heb11x5",
                "湖北11选5-hub11x5", "吉林11选5-jl11x5", "江苏11选5-js11x5", "江西11选5-jx11x5",
                "辽宁11选5-ln11x5", "山东11选5-sd11x5", "天津11选5-tj11x5", "新疆11选5-xj11x5"});
        checkPicker(Gkuai10Activity.class, "快乐十分", new String[]{
                "重庆快乐十分-cqklsf", "广东快乐十分-gdklsf", "广西快乐十分-gxklsf", "陕西快乐十分-sxlklsf",
                "天津快乐十分-tjklsf", "云南快乐十分-ynklsf", "黑龙江快乐十分-hljklsf"});
    }

    @Test
    public void nameFragmentsListTheirGroupAndTapOpensDetail() throws Exception {
        JsonObject names = asset("names.json");
        Fragment[] fragments = {new AllFragment(), new HighFragment(), new LowFragment(), new OtherFragment()};
        // groups[f] is the key in names.json of the array that fragments[f] lists.
        String[] groups = {"qgc", "gpc", "dpc", "jwc"};
        for (int f = 0; f < fragments.length; f++) {
            ListView list = hosted(fragments[f]);
            JsonArray group = names.getAsJsonArray(groups[f]);
            assertTrue(groups[f], group.size() > 1);
            assertEquals(groups[f], group.size(), list.getAdapter().getCount());
            for (int i = 0; i < group.size(); i++) {
                assertEquals(str(group, i, "name"), text(list.getAdapter().getView(i, null, list), R.id.tv_name));
                // Each entry's "type" is the code passed to the detail screen.
                tapOpensDetail(host, list, i, str(group, i, "name"), str(group, i, "type"));
            }
        }
    }

    /** Each ball of the row, laid out at the screen's width, keeps the adapter's 70 px. */
    private static void assertWholeBalls(View row, LinearLayout... lines) {
        // The row is measured at exactly the screen width, with unbounded height, and then laid
        // out so each ball's real size can be read. Under the w360dp-xhdpi qualifier used below,
        // the width is 360 × 2 = 720 px.
        int width = row.getResources().getDisplayMetrics().widthPixels;
        row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        for (LinearLayout line : lines) {
            for (int b = 0; b < line.getChildCount(); b++) {
                assertEquals(70, line.getChildAt(b).getWidth());
                assertEquals(70, line.getChildAt(b).getHeight());
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void tenOrMoreNumbersSplitOverTwoRows() throws Exception {
        ListView list = hosted(new HighFragment());
        JsonArray group = asset("names.json").getAsJsonArray("gpc");
        boolean sawLong = false, sawShort = false;
        for (int i = 0; i < group.size(); i++) {
            JsonArray num = group.get(i).getAsJsonObject().getAsJsonArray("num");
            View row = list.getAdapter().getView(i, null, list);
            LinearLayout first = (LinearLayout) row.findViewById(R.id.ll);
            LinearLayout second = (LinearLayout) row.findViewById(R.id.ll2);
            // Ten or more numbers are split: the first half, rounded down, goes on the first line
            // and the rest on the second. For example, 10 numbers give 5 + 5 and 11 give 5 + 6,
            // while 7 stay on one line and ll2 is GONE.
            int top = num.size() >= 10 ? num.size() / 2 : num.size();
            assertEquals(top, first.getChildCount());
            assertEquals(num.size() - top, second.getChildCount());
            assertEquals(num.size() >= 10 ? View.VISIBLE : View.GONE, second.getVisibility());
            assertWholeBalls(row, first, second);
            // The first ball of each line holds the number at that line's start, num[0] or
            // num[top].
            assertEquals(num.get(0).getAsString(), ((TextView) first.getChildAt(0)).getText().toString());
            if (num.size() >= 10) {
                assertEquals(num.get(top).getAsString(), ((TextView) second.getChildAt(0)).getText().toString());
                sawLong = true;
            } else {
                sawShort = true;
            }
        }
        // The asset must hold both kinds of entry, or one branch would go untested.
        assertTrue("names.json gpc needs an entry of ten or more numbers and a shorter one", sawLong && sawShort);
    }

    @Test
    public void godFragmentsListTheirPredictorsWithHitRate() throws Exception {
        Fragment[] fragments = {new GodFragment(), new GodFragment2(), new GodFragment3()};
        String[] files = {"god.json", "god2.json", "god3.json"};
        for (int f = 0; f < fragments.length; f++) {
            ListView list = hosted(fragments[f]);
            JsonArray rows = asset(files[f]).getAsJsonArray("rows");
            assertTrue(files[f], rows.size() > 1);
            assertEquals(files[f], rows.size(), list.getAdapter().getCount());
            for (int i = 0; i < rows.size(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                // hitnum and allnum are strings in the asset and are parsed here. The expected
                // rate is 100 × hit / all with two decimals, and Locale.US gives a dot: 7 of 20
                // gives 命中率:35.00%.
                int hit = Integer.parseInt(str(rows, i, "hitnum"));
                int all = Integer.parseInt(str(rows, i, "allnum"));
                assertEquals(str(rows, i, "nickname"), text(row, R.id.tv_name));
                assertEquals("命中次数:" + hit, text(row, R.id.result_num));
                assertEquals(String.format(java.util.Locale.US, "命中率:%.2f%%", 100.0 * hit / all),
                        text(row, R.id.result_percent));
                if (f == 1) {   // an empty imageUrl shows the bundled default head
                    ImageView head = (ImageView) row.findViewById(R.id.image);
                    // The head image may be set after a delay, so the shared await from LookupTest
                    // polls the main looper until a drawable appears.
                    LookupTest.await(() -> head.getDrawable() != null);
                    assertTrue(files[f] + " row " + i, head.getDrawable() != null);
                }
            }
        }
    }

    @Test
    public void totalFragmentsListTheirFiles() throws Exception {
        ListView list = hosted(new TotalFragment());
        JsonArray items = asset("totalinfo.json").getAsJsonArray("items");
        assertTrue(items.size() > 1);
        assertEquals(items.size(), list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(str(items, 0, "name"), text(row, R.id.tv_name));
        assertEquals("第" + str(items, 0, "expect") + "期", text(row, R.id.tv_expect));
        // The commas of opencode are shown as two spaces each, so "1,2,3" reads "1  2  3".
        assertEquals(str(items, 0, "opencode").replace(",", "  "), text(row, R.id.tv_code));

        // hosted() replaces host, so the second fragment gets its own screen.
        list = hosted(new TotalFragment2());
        items = asset("totalinfo2.json").getAsJsonArray("items");
        assertTrue(items.size() > 1);
        assertEquals(items.size(), list.getAdapter().getCount());
        row = list.getAdapter().getView(0, null, list);
        assertEquals(str(items, 0, "level"), text(row, R.id.tv_level));
        // count and money are shown as the raw value with a unit appended.
        assertEquals(str(items, 0, "count") + "注", text(row, R.id.tv_count));
        assertEquals(str(items, 0, "money") + "元", text(row, R.id.tv_money));
    }

    @Test
    public void freeListShowsOneCurrentDrawRowThenTheHistory() {
        // Gson's lenient parsing accepts the single quotes. Each draw's date becomes its label,
        // with a fixed result and five empty TwoSide objects.
        String draw = "{'DrawingDate':'%s','Result':'1,2,3,4,5','TwoSide':[{},{},{},{},{}]}";
        FreeInfoBean.ItemArrayBean item = new Gson().fromJson("{'CurData':[" + String.format(draw, "c1") + ","
                + String.format(draw, "c2") + "],'HisData':[" + String.format(draw, "h1") + "]}",
                FreeInfoBean.ItemArrayBean.class);
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        FreeAdapter adapter = new FreeAdapter(list.getContext(), item.CurData, item.HisData);
        // With two current draws and one history draw, the adapter has two rows: the first current
        // draw (c1), then the history draw (h1).
        assertEquals(2, adapter.getCount());
        assertEquals("c1", text(adapter.getView(0, null, list), R.id.tv_num));
        assertEquals("h1", text(adapter.getView(1, null, list), R.id.tv_num));
        // With no current draw, the adapter reports no rows at all, even though history is
        // present.
        assertEquals(0, new FreeAdapter(list.getContext(), item.CurData.subList(0, 0), item.HisData).getCount());
    }
}
