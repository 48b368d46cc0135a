/*
 * Starts the home activities of the three styles and the menu activity on a 360x640dp xxhdpi
 * screen and checks their lists, tabs, dialogs and back handling. Taps on cards are expected to
 * open ShowFunctionActivity with a given functionType. start builds an activity and lets the main
 * looper run for 500 ms, list finds a fragment's R.id.ro list, and tapOpens taps a row's s3 view
 * and then reads the intent recorded by the activity's shadow.
 */
package com.zalrivex.photorepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.obnotor.photorepair.R;
import com.zalrivex.photorepair.entity.HomeEntity;
import com.zalrivex.photorepair.entity.MenuEntity;
import com.zalrivex.photorepair.ui.function.ShowFunctionActivity;
import com.zalrivex.photorepair.ui.style1.MainStyle1Activity;
import com.zalrivex.photorepair.ui.style2.HomeFragment2;
import com.zalrivex.photorepair.ui.style2.MainStyle2Activity;
import com.zalrivex.photorepair.ui.style2.MenuActivity;
import com.zalrivex.photorepair.ui.style3.MainStyle3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeScreensTest {

    /**
     * Runs setup through to resumed, then idles so that posted work finishes before the checks.
     */
    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs main-thread work posted or delayed by up to 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static RecyclerView list(Fragment fragment) {
        // Every list checked here uses the R.id.ro id, whether it sits in a fragment or inside a
        // row.
        return fragment.requireView().findViewById(R.id.ro);
    }

    /** Taps the list row at position and checks that ShowFunctionActivity opened for type. */
    private static void tapOpens(Activity activity, RecyclerView list, int position, int type) {
        // The tap goes to the row's s3 child rather than to the row itself, and the row must
        // already be laid out or the view holder is null.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.s3).performClick();
        // Takes the started intent off the shadow's record, so the next call sees a fresh one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowFunctionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("functionType", -1));
    }

    private static String name(BaseQuickAdapter<?, ?> adapter, int position) {
        // Items are cast to MenuEntity, so the cast fails if the adapter holds another type.
        return ((MenuEntity) adapter.getItem(position)).getName();
    }

    @Test
    public void style2TabsShowTheMenuGroupsAndCardsOpenTheirFunction() {
        MainStyle2Activity activity = start(MainStyle2Activity.class);
        // The first fragment of the activity is the home fragment that holds the tabs.
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment2);
        SlidingTabLayout tabs = home.requireView().findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("增强专区", tabs.getTitleView(1).getText().toString());
        List<Fragment> pages = home.getChildFragmentManager().getFragments();
        // The three tabs hold 3, 5 and 2 functions, ten in total, the same as the menu grid.
        int[] counts = {3, 5, 2};
        String[] firsts = {"照片修复", "增强清晰度", "转换风格"};
        for (int i = 0; i < 3; i++) {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list(pages.get(i)).getAdapter();
            assertEquals(counts[i], adapter.getItemCount());
            assertEquals(firsts[i], name(adapter, 0));
        }
        // Tab 0 row 1 opens type 7, tab 1 row 0 opens type 4, and tab 2 row 1 opens type 10.
        tapOpens(activity, list(pages.get(0)), 1, 7);
        tapOpens(activity, list(pages.get(1)), 0, 4);
        tapOpens(activity, list(pages.get(2)), 1, 10);
    }

    @Test
    public void style2AddOpensMenuAndBackOnAboutReturnsHome() {
        MainStyle2Activity activity = start(MainStyle2Activity.class);
        activity.binding.ivAdd.performClick();
        assertEquals(MenuActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The fragment list is read before the switch so that the home tab can be checked
        // afterwards.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // Tapping the second navigation child hides the home fragment and shows the second one.
        activity.binding.nav.getChildAt(1).performClick();
        assertEquals(1, activity.binding.nav.getCurPosition());
        assertTrue(tabs.get(0).isHidden());
        assertFalse(activity.getSupportFragmentManager().getFragments().get(1).isHidden());

        // The first back press only returns to the home tab, and the second one finishes the
        // activity.
        activity.onBackPressed();
        assertEquals(0, activity.binding.nav.getCurPosition());
        assertFalse(tabs.get(0).isHidden());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1).isHidden());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuPickOpensFunctionAndCloses() {
        MenuActivity activity = start(MenuActivity.class);
        RecyclerView grid = activity.findViewById(R.id.ro);
        // Ten functions are laid out in three columns; position 4 is expected to open type 2, and
        // the menu closes after the pick.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        tapOpens(activity, grid, 4, 2);
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void style3GridAndAddDialogOpenFunctions() {
        MainStyle3Activity activity = start(MainStyle3Activity.class);
        RecyclerView grid = list(activity.getSupportFragmentManager().getFragments().get(0));
        // Eleven items: position 0 is a title row that shows wu and hides cl_, and the ten
        // function cards follow it.
        assertEquals(11, grid.getAdapter().getItemCount());
        View title = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, title.findViewById(R.id.wu).getVisibility());
        assertEquals(View.GONE, title.findViewById(R.id.cl_).getVisibility());
        View first = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, first.findViewById(R.id.wu).getVisibility());
        assertEquals("照片修复", ((TextView) first.findViewById(R.id.x_)).getText().toString());
        // The first card, at position 1, opens type 8.
        tapOpens(activity, grid, 1, 8);

        activity.binding.ivAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup items = dialog.findViewById(R.id.home_menu_list);
        // The add dialog shows the same ten functions as direct children of its list.
        assertEquals(10, items.getChildCount());
        // Idling lets the dialog lay out its text before the line counts are read.
        idle();
        for (int i = 0; i < 10; i++) {
            // Each function name must fit on one line.
            assertEquals(1, ((TextView) items.getChildAt(i).findViewById(R.id.x_)).getLineCount());
        }
        View last = items.getChildAt(9);
        assertEquals("一键转动漫", ((TextView) last.findViewById(R.id.x_)).getText().toString());
        // The last item opens type 10 and dismisses the dialog.
        last.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowFunctionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("functionType", -1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void style1SectionsFollowTheTagAndItsTap() {
        MainStyle1Activity activity = start(MainStyle1Activity.class);
        assertEquals(View.GONE, activity.binding.ivAdd.getVisibility());
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = list(home);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The first three items carry types 0, 1 and 2, one for each section.
        for (int i = 0; i < 3; i++) assertEquals(i, ((HomeEntity) adapter.getItem(i)).getItemType());
        LinearLayoutManager manager = (LinearLayoutManager) rows.getLayoutManager();
        // The third section is not laid out at first because it lies below the visible area.
        assertNull(manager.findViewByPosition(2));

        TextView tag = home.requireView().findViewById(R.id.tv_tag);
        // Setting the tag text and tapping it scrolls the list to the section with that name, and
        // three seconds of idling lets the scroll finish.
        tag.setText("图像特效");
        tag.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View effect = manager.findViewByPosition(2);
        assertNotNull(effect);
        assertEquals("图像特效", ((TextView) effect.findViewById(R.id.xq)).getText().toString());
        // Tags are indexed by section position, so after the scroll the tag must name the first
        // visible section.
        String[] tags = {"图像修复", "图像增强", "图像特效"};
        int firstPosition = manager.findFirstVisibleItemPosition();
        assertTrue(firstPosition > 0);
        assertEquals(tags[firstPosition], tag.getText().toString());

        // The enhance section's first card opens its function.
        rows.scrollToPosition(1);
        idle();
        // The enhance section's row holds its own R.id.ro list, whose first card is expected to
        // open type 4.
        RecyclerView enhance = manager.findViewByPosition(1).findViewById(R.id.ro);
        tapOpens(activity, enhance, 0, 4);
    }
}
