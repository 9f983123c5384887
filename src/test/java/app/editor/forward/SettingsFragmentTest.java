/*
 * Drives the settings screen under Robolectric. Each test opens a launch activity, pushes a fresh
 * SettingsFragment onto its ActionBarLayout, taps list rows by adapter position and then checks
 * the stored AppSettings values, the checked state of the rows, the dialogs and the screens
 * pushed. Row positions are hard-coded: 1 theme, 3 font, 9 and 10 switches, 16 default tabs, 19
 * tab order and 23 answer text. The helpers reach dialog widgets by child index. The dialog
 * content's first child is a layout whose second child is a ScrollView holding the field or radio
 * list, and whose last child is the button bar.
 */
package app.editor.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.b4;
import org.telegram.ui.Cells.j2;
import org.telegram.ui.Cells.t3;
import org.telegram.ui.Cells.y2;
import org.telegram.ui.ThemeActivity;
import org.telegram.ui.ax0;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private ActionBarLayout layout;
    private SettingsFragment fragment;

    @Before
    public void open() {
        // Send-deliver starts on, so the first test can expect row 10 checked and then unchecked
        // after one tap.
        AppSettings.setSendDeliver(true);
        // setup() takes the activity through create, start and resume, so its actionBarLayout
        // exists before a fragment is presented.
        layout = Robolectric.buildActivity(org.telegram.ui.LaunchActivity.class).setup().get().actionBarLayout;
        fragment = new SettingsFragment();
        layout.presentFragment(fragment);
    }

    private View row(int position) {
        // The list is taken to be the first child of the fragment's view, and Y looks up the
        // holder by adapter position.
        return ((RecyclerView) ((ViewGroup) fragment.fragmentView).getChildAt(0)).Y(position).itemView;
    }

    private void tap(int position) {
        row(position).performClick();
        // A click may post work to the main looper. Idling runs that work, so the assertions see
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(Dialog dialog, String label) {
        // Every button in the bar whose text equals the label is clicked, so duplicate labels
        // click each one. A child of the bar that is not a Button fails the cast.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup bar = (ViewGroup) ((ViewGroup) buttons).getChildAt(((ViewGroup) buttons).getChildCount() - 1);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (label.contentEquals(((Button) bar.getChildAt(i)).getText())) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void rowsShowTheSettingsAndSwitchesStoreThem() {
        // There are 24 rows in all. Adding or removing a row changes this count and shifts every
        // hard-coded position below.
        assertEquals(24, ((RecyclerView) ((ViewGroup) fragment.fragmentView).getChildAt(0)).getAdapter().getItemCount());
        assertTrue(((t3) row(10)).isChecked());
        tap(10);
        assertFalse(AppSettings.isSendDeliver());
        assertFalse(((t3) row(10)).isChecked());

        // Ghost mode is read first rather than assumed, so the tap is checked as a toggle from
        // whatever state it finds.
        boolean ghost = AppSettings.isGhostMode();
        tap(9);
        assertEquals(!ghost, AppSettings.isGhostMode());
        assertEquals(!ghost, ((j2) row(9)).isChecked());

        View before = fragment.fragmentView;
        NotificationCenter center = NotificationCenter.getInstance(0);
        // Counting the notifications already posted lets the check look only at the first one this
        // tap posts.
        int posted = center.posted.size();
        tap(16);
        assertFalse(AppSettings.isDefaultTabs());
        assertEquals(NotificationCenter.dialogFiltersUpdated, (int) center.posted.get(posted));
        // Turning default tabs off must rebuild the fragment, so the new view must be a different
        // object from the one captured before.
        assertNotSame(before, fragment.fragmentView);
        assertFalse(((j2) row(16)).isChecked());
    }

    @Test
    public void answerTextDialogStoresOnOkOnly() {
        tap(23);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The field sits in the ScrollView and must open holding the stored answer.
        EditText field = (EditText) ((ScrollView) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        assertEquals(AppSettings.getAnswerMessage(), field.getText().toString());
        field.setText("");
        // OK accepts an empty answer, stores it and dismisses the dialog.
        press(dialog, "OK");
        assertEquals("", AppSettings.getAnswerMessage());
        assertFalse(dialog.isShowing());

        tap(23);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ScrollView) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0)).setText("later");
        // Cancel must leave the stored answer empty, even though the field was changed to "later".
        press(dialog, "Cancel");
        assertEquals("", AppSettings.getAnswerMessage());
    }

    @Test
    public void fontChoiceIsStoredAndApplied() {
        tap(3);
        // The font dialog is reached through the fragment's visibleDialog. It lists 12 entries,
        // and the first is checked on a fresh start.
        LinearLayout radios = (LinearLayout) ((ScrollView) ((ViewGroup) ((ViewGroup) fragment.visibleDialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        assertEquals(12, radios.getChildCount());
        assertTrue(((RadioButton) ((y2) radios.getChildAt(0)).getChildAt(0)).isChecked());
        // The third entry selects the font stored as "sans" with the display name "Sans", and it
        // turns the custom flag on.
        radios.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("sans", AppSettings.getCurrentFont());
        assertEquals("Sans", AppSettings.getCurrentFontName());
        assertTrue(AppSettings.isCustomFont());
        // assertSame needs the typeface of Theme.K1 to be the very object that
        // AndroidUtilities.getTypeface returns for fonts/sans.ttf, so that call must give the same
        // instance for the same path.
        assertSame(AndroidUtilities.getTypeface("fonts/sans.ttf"), Theme.K1.getTypeface());
        // After a choice the dialog must be either gone or hidden.
        assertFalse(fragment.visibleDialog != null && fragment.visibleDialog.isShowing());
        assertEquals("Sans", ((b4) row(3)).getValueTextView().getText().toString());

        // Picking the first entry again turns the custom font flag off.
        tap(3);
        ((ViewGroup) ((ScrollView) ((ViewGroup) ((ViewGroup) fragment.visibleDialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0).performClick();
        assertFalse(AppSettings.isCustomFont());
    }

    @Test
    public void rowsOpenOtherScreensAndBackFinishes() {
        // While default tabs are on, row 19 opens FilterOrderFragment. After default tabs are
        // turned off directly, without tapping row 16, the same row opens ax0.
        tap(19);
        assertTrue(layout.getLastFragment() instanceof FilterOrderFragment);
        // R is called on each opened screen before the next tap, so every check sees only the
        // screen that tap opened.
        layout.getLastFragment().R();
        AppSettings.setDefaultTabs(false);
        tap(19);
        assertTrue(layout.getLastFragment() instanceof ax0);
        layout.getLastFragment().R();
        tap(1);
        assertTrue(layout.getLastFragment() instanceof ThemeActivity);
        layout.getLastFragment().R();

        // The action bar's first child is clicked as back, and the stack must then be empty, so
        // closing settings leaves no fragment behind.
        fragment.actionBar.getChildAt(0).performClick();
        assertTrue(layout.fragmentsStack.isEmpty());
    }
}
