package app.editor.forward.preview;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.topgram.R;

import java.util.ArrayList;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.SendMessagesHelper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.fj0;
import org.telegram.tgnet.m0;
import org.telegram.tgnet.w0;

/**
 * Previews messages as they will arrive and forwards them to the chats the user checks.
 */
public class ForwardMessagesFragment extends Dialog {
    public Button forwardButton;
    private final ArrayList<MessageObject> messages;
    /** One check box per chat of the account's chat list, in the same order as dialogs. */
    private final ArrayList<CheckBox> checks = new ArrayList<>();
    private final ArrayList<Long> dialogIds = new ArrayList<>();

    public ForwardMessagesFragment(Activity parent, ArrayList<MessageObject> messages, boolean withoutQuote, boolean hideCaption) {
        super(parent);
        this.messages = messages;
        LinearLayout layout = new LinearLayout(parent);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (MessageObject message : messages) {
            // A message with media loses its caption when hideCaption is set; without the quote
            // it arrives as the user's own message.
            CharSequence text = message.caption != null ? message.caption : message.messageText;
            if (!message.isMediaEmpty()) {
                String media = LocaleController.getString("AttachMedia", R.string.AttachMedia);
                text = hideCaption || TextUtils.isEmpty(text) ? media : media + " " + text;
            }
            TextView preview = new TextView(parent);
            preview.setText((withoutQuote ? "" : LocaleController.getString("ForwardedMessage", R.string.ForwardedMessage)) + text);
            layout.addView(preview);
        }
        MessagesController controller = MessagesController.getInstance(UserConfig.selectedAccount);
        for (w0 dialog : controller.dialogs) {
            // Positive ids are users, negative ones chats.
            String name;
            if (dialog.a > 0) {
                fj0 user = controller.getUser((int) dialog.a);
                name = user != null ? user.b : null;
            } else {
                m0 chat = controller.getChat((int) -dialog.a);
                name = chat != null ? chat.c : null;
            }
            CheckBox check = new CheckBox(parent);
            check.setText(name != null ? name : String.valueOf(dialog.a));
            FrameLayout row = new FrameLayout(parent);
            row.addView(check);
            row.setOnClickListener(v -> check.toggle());
            layout.addView(row);
            checks.add(check);
            dialogIds.add(dialog.a);
        }
        forwardButton = new Button(parent);
        forwardButton.setText(LocaleController.getString("Forward", R.string.Forward));
        layout.addView(forwardButton);
        ScrollView scrollView = new ScrollView(parent);
        scrollView.addView(layout);
        setContentView(scrollView);
    }

    /** Sends the messages to every checked chat, then closes. No chat checked sends nothing. */
    public void forwardMessages(boolean withoutQuote, boolean hideCaption) {
        SendMessagesHelper helper = SendMessagesHelper.getInstance(UserConfig.selectedAccount);
        for (int a = 0; a < checks.size(); a++) {
            if (checks.get(a).isChecked()) {
                helper.sendMessage(messages, dialogIds.get(a), withoutQuote, hideCaption, true, 0);
            }
        }
        dismiss();
    }
}
