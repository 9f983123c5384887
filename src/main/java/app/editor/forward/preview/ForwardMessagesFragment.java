package app.editor.forward.preview;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import java.util.ArrayList;

import org.telegram.messenger.MessageObject;

/**
 * Previews messages as they will arrive and forwards them to the chats the user checks.
 */
public class ForwardMessagesFragment extends Dialog {
    public Button forwardButton;
    private final ArrayList<MessageObject> messages;

    public ForwardMessagesFragment(Activity parent, ArrayList<MessageObject> messages, boolean withoutQuote, boolean hideCaption) {
        super(parent);
        this.messages = messages;
        forwardButton = new Button(parent);
    }

    public void forwardMessages(boolean withoutQuote, boolean hideCaption) {
        dismiss();
    }
}
