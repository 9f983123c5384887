/*
 * Reads the start arguments from a file, one per line, and builds the activity once. It then
 * either hands off to ConfigRun or HostCalls, or presents a fragment and replays steps. A step is
 * a name followed by one argument, except back, which takes none, and drag, which takes two. After
 * each step the main looper is idled and the top fragment and any showing dialog are printed.
 * Views are found by a preorder walk in collect, which find, labelled, items and texts all build
 * on, so the first match in tree order wins.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.forward.EditMessageFragment;
import app.editor.forward.SettingsFragment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.SendMessagesHelper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.fj0;
import org.telegram.tgnet.gt;
import org.telegram.tgnet.l2;
import org.telegram.tgnet.m0;
import org.telegram.tgnet.w0;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.Components.Switch;

/**
 * The example start: plays the host's part under Robolectric. It starts the host stand-in's
 * activity, presents the screen that the first argument names, performs the user's steps given as
 * the further arguments and prints the screen after each. Run it with example/run (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Set in run and read by step, top and list, so those helpers need run to have built it.
     */
    private LaunchActivity activity;

    @Test
    public void run() throws Exception {
        // The path comes from the example.args system property, defaulting to target/example.args.
        // An empty file makes args.get(0) throw IndexOutOfBoundsException.
        List<String> args = Files.readAllLines(Paths.get(System.getProperty("example.args", "target/example.args")));
        // Robolectric's setup() takes the activity through create, start and resume, so
        // actionBarLayout can take presentFragment.
        activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ActionBarLayout layout = activity.actionBarLayout;
        // The index of the first step argument: 1 after a one-word start, and 2 when the start
        // takes a text.
        int next = 1;
        switch (args.get(0)) {
            case "config":
                ConfigRun.run(args.get(1));
                return;
            case "settings":
                layout.presentFragment(new SettingsFragment());
                break;
            case "edit":
            case "edit-photo":
                addChats();
                // addChats runs first so the account has three dialogs to list. edit-photo gives
                // the message a photo, so its text is a caption.
                layout.presentFragment(new EditMessageFragment(message(args.get(1), args.get(0).equals("edit-photo"))));
                next = 2;
                break;
            case "join":
                HostCalls.join();
                return;
            case "link":
                HostCalls.link(args.get(1), Integer.parseInt(args.get(2)));
                return;
            case "incoming":
                HostCalls.incoming(args.get(1));
                return;
            default:
                throw new IllegalArgumentException("unknown start: " + args.get(0));
        }
        // Runs the work queued by presentFragment before the first screen is printed.
        idle();
        print();
        for (int i = next; i < args.size(); i++) {
            String step = args.get(i);
            // back consumes no argument, and every other step consumes the next line. For example,
            // tap 3 back type hi gives the steps (tap, 3), (back) and (type, hi).
            String arg = step.equals("back") ? null : args.get(++i);
            // drag takes one more line and joins both rows with a space, so drag 4 6 becomes arg
            // "4 6", which step splits again. A missing line throws IndexOutOfBoundsException.
            arg = step.equals("drag") ? arg + " " + args.get(++i) : arg;
            System.out.println("> " + step + (arg == null ? "" : " " + arg));
            step(step, arg);
            idle();
            print();
        }
        // Sends recorded while the steps ran are printed last, after the final screen.
        for (SendMessagesHelper.Sent sent : SendMessagesHelper.getInstance(UserConfig.selectedAccount).sent) {
            System.out.println("sent to " + sent.dialogId + ": " + sent.text);
        }
    }

    /** A message from user 100; with a photo its text is the caption (gt stands for a photo). */
    static MessageObject message(String text, boolean photo) {
        // Uses the same field values as EditMessageFragmentTest.message, so both build equal
        // messages.
        l2 message = new l2();
        message.a = 1;
        message.b = 100;
        message.f = text;
        message.g = photo ? new gt() : null;
        return new MessageObject(UserConfig.selectedAccount, message, true, false);
    }

    /** The account's chats as the host has loaded them: user 5 and the groups 7 and 8. */
    static void addChats() {
        MessagesController controller = MessagesController.getInstance(UserConfig.selectedAccount);
        fj0 user = new fj0();
        user.a = 5;
        user.b = "Alice";
        controller.putUser(user);
        ArrayList<m0> chats = new ArrayList<>();
        for (String name : new String[]{"family", "work"}) {
            m0 chat = new m0();
            // Each id comes from the list size before the add: family gets 7, work gets 8.
            chat.a = 7 + chats.size();
            chat.c = name;
            chats.add(chat);
        }
        controller.putChats(chats, false);
        // Users keep a positive dialog id and chats a negative one. The dialogs go into both
        // dialogs and dialogs_dict in the order 5, -7, -8, which is the order
        // ForwardMessagesFragment gives its check boxes.
        for (long id : new long[]{5, -7, -8}) {
            w0 dialog = new w0();
            dialog.a = id;
            controller.dialogs.add(dialog);
            controller.dialogs_dict.put(id, dialog);
        }
    }

    private void step(String step, String arg) {
        // The latest dialog that is still showing takes the step; without one, the step goes to
        // the activity's layout.
        Dialog dialog = openDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.actionBarLayout;
        switch (step) {
            case "tap":
                // In a dialog, n indexes items(root), the tappable non-button views in tree order;
                // otherwise n is a row of the top fragment's list.
                int n = Integer.parseInt(arg);
                if (dialog != null) {
                    items(root).get(n).performClick();
                } else {
                    list().Y(n).itemView.performClick();
                }
                break;
            case "type":
                // The focused field is preferred, and with no focus the first EditText in tree
                // order is used. With neither, field is null and setText throws
                // NullPointerException.
                EditText field = root.findFocus() instanceof EditText ? (EditText) root.findFocus() : find(root, EditText.class);
                field.setText(arg);
                break;
            case "press":
                // Matches by content description or exact text; the first shown match in tree
                // order is used.
                View view = labelled(root, arg);
                if (view == null) {
                    throw new IllegalArgumentException("nothing labelled " + arg);
                }
                view.performClick();
                break;
            case "switch":
                Switch toggle = find(list().Y(Integer.parseInt(arg)).itemView, Switch.class);
                // A disabled switch is not clicked, so the step changes nothing.
                if (toggle.isEnabled()) {
                    toggle.performClick();
                }
                break;
            case "drag":
                String[] rows = arg.split(" ");
                drag(Integer.parseInt(rows[0]), Integer.parseInt(rows[1]));
                break;
            case "back":
                // back cancels an open dialog first. Only without one does it press the action bar
                // view labelled Back, and if no view has that label, performClick on null throws.
                if (dialog != null) {
                    dialog.cancel();
                } else {
                    labelled(top().actionBar, "Back").performClick();
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** Presses row FROM's handle, moves the finger over row TO of the list and lets go. */
    private void drag(int from, int to) {
        RecyclerView list = list();
        View target = list.Y(to).itemView;
        // The finger goes to the vertical centre of row TO, less the list's scroll; a row spanning
        // 100 to 160 with scroll 0 gives y 130.
        float y = (target.getTop() + target.getBottom()) / 2f - list.getScrollY();
        long t = SystemClock.uptimeMillis();
        // The down event goes to the first ImageView of row FROM at its own (10, 10), while move
        // and up go to the list. All three events share one time stamp.
        find(list.Y(from).itemView, ImageView.class).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    static void idle() {
        // Runs the tasks queued on the main looper up to now; HostCalls uses it as well.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaseFragment top() {
        // Returns null when the layout holds no fragment, a case print checks.
        return activity.actionBarLayout.getLastFragment();
    }

    private RecyclerView list() {
        return find(top().fragmentView, RecyclerView.class);
    }

    private static Dialog openDialog() {
        // getLatestDialog can return a dialog that was already dismissed or cancelled, so only one
        // that is showing counts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void print() {
        BaseFragment fragment = top();
        if (fragment == null) {
            System.out.println("== (no screen)");
        } else {
            System.out.println("== " + fragment.getClass().getSimpleName() + ": " + fragment.actionBar.getTitleTextView().getText());
            RecyclerView list = find(fragment.fragmentView, RecyclerView.class);
            if (list != null) {
                // Iterates over the adapter's item count, not over the children currently laid
                // out.
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    // Each row prints its index right-aligned in three columns and its texts
                    // joined by " | ", for example "  4 | Groups | [on]".
                    System.out.println(String.format("%3d | %s", i, String.join(" | ", texts(list.Y(i).itemView))));
                }
            } else if (fragment.fragmentView != null) {
                for (String text : texts(fragment.fragmentView)) {
                    System.out.println("    " + text);
                }
            }
        }
        Dialog dialog = openDialog();
        if (dialog != null) {
            View root = dialog.getWindow().getDecorView();
            System.out.println("-- dialog");
            // Passing items makes each tappable row print with its item number, the number a tap
            // step in a dialog uses.
            List<View> items = items(root);
            for (String text : texts(root, items)) {
                System.out.println("    " + text);
            }
        }
    }

    /** The dialog's items: the rows that take a tap, buttons aside. */
    private static List<View> items(View root) {
        List<View> items = new ArrayList<>();
        // Buttons are left out so the item numbers count only rows; hidden views are left out too.
        collect(root, v -> v.hasOnClickListeners() && !(v instanceof Button) && v.isShown(), items);
        return items;
    }

    private static List<String> texts(View root) {
        return texts(root, new ArrayList<>());
    }

    /** Every shown text of a view, with checked states, fields and buttons marked. */
    private static List<String> texts(View root, List<View> items) {
        List<View> views = new ArrayList<>();
        collect(root, v -> v instanceof TextView || v instanceof Switch || items.contains(v), views);
        List<String> texts = new ArrayList<>();
        for (View v : views) {
            // Hidden views are dropped here rather than in the predicate, so items keep their
            // indexes from items().
            if (!v.isShown()) {
                continue;
            }
            // A view that is not a TextView, such as a Switch or an item layout, gets an empty
            // text.
            String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
            // The order of the checks decides the label. An item is marked only by its number.
            // Switch is tested before CompoundButton, and CompoundButton before Button, because a
            // CheckBox is also a Button and a TextView.
            if (items.contains(v)) {
                texts.add("item " + items.indexOf(v) + ":");
            } else if (v instanceof Switch) {
                texts.add(((Switch) v).isChecked() ? "[on]" : "[off]");
            } else if (v instanceof CompoundButton) {
                texts.add((((CompoundButton) v).isChecked() ? "(x) " : "( ) ") + text);
            } else if (v instanceof EditText) {
                texts.add("[field: " + text + "]");
            } else if (v instanceof Button) {
                texts.add("[button: " + text + "]");
            } else if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    private static View labelled(View root, String label) {
        List<View> views = new ArrayList<>();
        // String.valueOf turns a missing content description into "null", so the label null would
        // match any view without one.
        collect(root, v -> v.isShown() && (label.equals(String.valueOf(v.getContentDescription()))
                || v instanceof TextView && label.contentEquals(((TextView) v).getText())), views);
        return views.isEmpty() ? null : views.get(0);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        List<View> views = new ArrayList<>();
        collect(root, type::isInstance, views);
        return views.isEmpty() ? null : type.cast(views.get(0));
    }

    private static void collect(View view, java.util.function.Predicate<View> test, List<View> out) {
        // A null root, such as a fragment whose view is not yet made, yields no matches.
        if (view == null) {
            return;
        }
        // Each parent is tested before its children, so "first" in find and labelled means
        // earliest in preorder.
        if (test.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), test, out);
            }
        }
    }
}
