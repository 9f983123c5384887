/*
 * Drives FilterOrderFragment through the children of its rows: child 0 of a row is the reorder
 * handle, child 1 the title and child 2 the switch. Each test presents the fragment on a fresh
 * activity, acts with clicks and synthetic touch drags, and leaves through the action bar's first
 * child. It then checks the stored tab positions and the notifications that NotificationCenter
 * recorded as posted.
 */
package app.editor.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.Switch;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class FilterOrderFragmentTest {
    /**
     * One list per account, shared across tests, so open clears it first.
     */
    private final List<Integer> posted = NotificationCenter.getInstance(UserConfig.selectedAccount).posted;
    private BaseFragment fragment;
    private RecyclerView list;

    @Before
    public void open() {
        posted.clear();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        fragment = new FilterOrderFragment();
        activity.actionBarLayout.presentFragment(fragment);
        idle();
        // The list is taken to be the fragment view's first child.
        list = (RecyclerView) ((ViewGroup) fragment.fragmentView).getChildAt(0);
    }

    @Test
    public void switchFlipIsStoredAndPosted() {
        // Row 2's switch starts disabled, while row 4, Groups, can be switched off.
        assertFalse(toggle(2).isEnabled());
        toggle(4).performClick();
        assertFalse(AppSettings.isShowTabGroups());
        assertFalse(toggle(4).isChecked());
        back();
        // Switching Groups off leaves its stored position at 2, and leaving posts
        // dialogFiltersUpdated exactly once.
        assertEquals(2, AppSettings.getShowTabGroupsPosition());
        assertEquals(Collections.singletonList(NotificationCenter.dialogFiltersUpdated), posted);
    }

    @Test
    public void dragReordersRowsAndLeavingStoresPositions() {
        // Moving row 4 to row 6 shifts the rows between up by one: Groups, Super groups, Channels
        // become Super groups, Channels, Groups.
        drag(4, 6);
        fragment.S0();
        idle();
        assertEquals(Arrays.asList("Super groups", "Channels", "Groups"), Arrays.asList(title(4), title(5), title(6)));
        drag(8, 2);
        assertEquals("Secret chats", title(2));
        back();
        List<Integer> positions = new ArrayList<>(Arrays.asList(AppSettings.getShowTabAllChatPosition(),
                AppSettings.getShowTabContactPosition(), AppSettings.getShowTabGroupsPosition(),
                AppSettings.getShowTabSuperGroupPosition(), AppSettings.getShowTabChannelsPosition(),
                AppSettings.getShowTabBotsPosition(), AppSettings.getShowTabSecretChatsPosition()));
        // Secret chats, now the top tab, is stored as 0, and the tabs it passed move down one: all
        // chats 1, contacts 2, super groups 3, channels 4, groups 5, bots 6.
        assertEquals(Arrays.asList(1, 2, 5, 3, 4, 6, 0), positions);
        assertEquals(Collections.singletonList(NotificationCenter.dialogFiltersUpdated), posted);
    }

    @Test
    public void moveOntoHeaderIsRefusedAndLeavingUnchangedStoresNothing() {
        // Dropping row 3 onto row 1 leaves Contacts at row 3, so the order is unchanged.
        drag(3, 1);
        assertEquals("Contacts", title(3));
        back();
        // With the order unchanged, leaving writes no key at all to the appsettings file and posts
        // nothing.
        assertTrue(ApplicationLoader.applicationContext.getSharedPreferences("appsettings", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(posted.isEmpty());
    }

    /** Presses row FROM's reorder handle, moves the finger over row TO of the list, lets go. */
    private void drag(int from, int to) {
        View target = list.Y(to).itemView;
        // The vertical centre of the target row in list coordinates; a row from 200 to 260 with no
        // scroll gives 230.
        float y = (target.getTop() + target.getBottom()) / 2f - list.getScrollY();
        long t = SystemClock.uptimeMillis();
        // The down event goes to the handle at its own (10, 10), while the move and up events go
        // to the list at the target's y. All three share one time stamp.
        row(from).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        idle();
    }

    private void back() {
        // The action bar's first child is taken to be its back button.
        fragment.actionBar.getChildAt(0).performClick();
        idle();
    }

    private ViewGroup row(int n) {
        return (ViewGroup) list.Y(n).itemView;
    }

    private String title(int n) {
        return ((TextView) row(n).getChildAt(1)).getText().toString();
    }

    private Switch toggle(int n) {
        return (Switch) row(n).getChildAt(2);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
