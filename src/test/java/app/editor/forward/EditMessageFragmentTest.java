/*
 * Checks EditMessageFragment under Robolectric. A message is opened in a presented fragment, its
 * text is changed and sent, and the ForwardMessagesFragment that the send opens is used to pick
 * chats. The sends recorded by SendMessagesHelper are then compared with the expected ones. Before
 * each test, setUp clears the shared sent list and rebuilds the account's dialogs as 5, -7, -8, so
 * check box rows 0, 1 and 2 map to those ids.
 */
package app.editor.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.editor.forward.preview.ForwardMessagesFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.SendMessagesHelper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.gt;
import org.telegram.tgnet.l2;
import org.telegram.tgnet.w0;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class EditMessageFragmentTest {
    /**
     * One list per account, shared by every test, which is why setUp clears it.
     */
    private final List<SendMessagesHelper.Sent> sent = SendMessagesHelper.getInstance(UserConfig.selectedAccount).sent;
    private ActionBarLayout layout;

    @Before
    public void setUp() {
        sent.clear();
        MessagesController controller = MessagesController.getInstance(UserConfig.selectedAccount);
        // Cleared so dialogs from earlier tests do not add check box rows; only dialogs is filled,
        // not dialogs_dict.
        controller.dialogs.clear();
        for (long id : new long[]{5, -7, -8}) {
            w0 dialog = new w0();
            dialog.a = id;
            controller.dialogs.add(dialog);
        }
        layout = Robolectric.buildActivity(LaunchActivity.class).setup().get().actionBarLayout;
    }

    private EditMessageFragment open(MessageObject message) {
        EditMessageFragment fragment = new EditMessageFragment(message);
        layout.presentFragment(fragment);
        // Runs the queued work so the fragment's views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static MessageObject message(String text, boolean photo) {
        l2 owner = new l2();
        owner.a = 1;
        owner.b = 100;
        owner.f = text;
        owner.g = photo ? new gt() : null;
        return new MessageObject(UserConfig.selectedAccount, owner, true, false);
    }

    /** Types the text, presses Send, taps the chat rows given and presses Forward. */
    private void editAndForward(EditMessageFragment fragment, String text, int... rows) {
        fragment.chatEnterView.getEditField().setText(text);
        fragment.chatEnterView.getSendButton().performClick();
        // The send is expected to have opened a ForwardMessagesFragment as the fragment's visible
        // dialog, or the cast fails.
        ForwardMessagesFragment dialog = (ForwardMessagesFragment) fragment.visibleDialog;
        // Each check box sits alone in a FrameLayout whose click listener toggles it, so the
        // parent is clicked as a tap on the row would be.
        List<View> checks = views(dialog.getWindow().getDecorView(), CheckBox.class);
        for (int row : rows) {
            ((View) checks.get(row).getParent()).performClick();
        }
        // The idle that follows runs the queued sends and the fragment's close before the asserts.
        dialog.forwardButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editedCopyIsForwardedToPickedChats() {
        MessageObject original = message("hello", false);
        EditMessageFragment fragment = open(original);

        // Rows 0 and 2 are dialogs 5 and -8, so exactly two sends are expected, in row order.
        editAndForward(fragment, "hello edited", 0, 2);

        assertEquals(2, sent.size());
        assertEquals(5, sent.get(0).dialogId);
        assertEquals(-8, sent.get(1).dialogId);
        for (SendMessagesHelper.Sent s : sent) {
            assertEquals("hello edited", s.text);
            assertEquals("hello edited", s.forwarded.messageText.toString());
        }
        // The original message keeps its text in both its owner and messageText: the edited text
        // reaches only what is sent.
        assertEquals("hello", original.messageOwner.f);
        assertEquals("hello", original.messageText.toString());
        // After forwarding, the edit fragment is closed, leaving the layout with no fragment.
        assertNull(layout.getLastFragment());
    }

    @Test
    public void noChatPickedSendsNothing() {
        editAndForward(open(message("hello", false)), "hello edited");

        assertTrue(sent.isEmpty());
    }

    @Test
    public void mediaMessageEditsItsCaption() {
        // The caption is "line one", a newline and 200 x's, so it is longer than the 150
        // characters that the header shows.
        String caption = "line one\n" + new String(new char[200]).replace('\0', 'x');
        EditMessageFragment fragment = open(message(caption, true));

        List<String> texts = new ArrayList<>();
        for (View view : views(fragment.fragmentView, TextView.class)) {
            texts.add(((TextView) view).getText().toString());
        }
        assertTrue(texts.contains("Edit caption"));
        // The header text is the first 150 characters with the newline turned into a space: "line
        // one " followed by 141 x's.
        assertTrue(texts.contains(caption.substring(0, 150).replace('\n', ' ')));
        assertEquals(caption, fragment.chatEnterView.getEditField().getText().toString());

        // Row 1 is dialog -7; for a media message the new text is sent as its caption.
        editAndForward(fragment, "new caption", 1);
        assertEquals("new caption", sent.get(0).text);
        assertEquals("new caption", sent.get(0).forwarded.caption.toString());
    }

    private static List<View> views(View view, Class<?> type) {
        // Collects matches of the type with each parent before its children.
        List<View> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }
}
