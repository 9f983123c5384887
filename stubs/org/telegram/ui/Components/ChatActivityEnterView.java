// Stands in for the host app: the message input bar, an edit field with a send button and two
// side buttons (x).
package org.telegram.ui.Components;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ChatActivityEnterView extends LinearLayout {

    /** What the input bar tells its screen. */
    public interface a1 {
        void n();
        void s(CharSequence message);
        void t(CharSequence message, boolean fromCaption, int type);
        void u(int type, boolean clean, int searchCount);
        void a(int viewType);
        void e(boolean show);
        void q(boolean fromMessageEdit);
        void m();
        boolean j();
        void y();
        void h(boolean hide);
        void d(float progress);
        void l();
        void b();
        void c(CharSequence message, boolean fromCaption);
        void p(int height, float progress);
        void x(boolean show);
        void w();
        void z();
        void g(View emojiView, boolean input, CharSequence stickers);
        void o(int notifySetting);
        void i();
        void f();
        void r();
        void k(int height, int fromHeight);
        void v();
        void A();
    }

    private final oq messageEditText;
    private final Button sendButton;
    /** The emoji and attach buttons. */
    public View[] x;
    private a1 delegate;
    private long dialogId;
    private int account;
    private boolean destroyed;

    public ChatActivityEnterView(Activity context, av parent, Object chatActivity, boolean isChat) {
        super(context);
        setOrientation(HORIZONTAL);
        x = new View[]{new ImageView(context), new ImageView(context)};
        x[0].setContentDescription("Emoji");
        x[1].setContentDescription("Attach");
        addView(x[0]);
        messageEditText = new oq(context);
        addView(messageEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(x[1]);
        sendButton = new Button(context);
        sendButton.setText("Send");
        addView(sendButton);
    }

    /** Sets the dialog the input is for. */
    public void W3(long dialogId, int account) {
        this.dialogId = dialogId;
        this.account = account;
    }

    public void setDelegate(a1 delegate) {
        this.delegate = delegate;
    }

    /** Allows stickers and gifs, or not. */
    public void R3(boolean stickers, boolean gifs) {
    }

    public EditText getEditField() {
        return messageEditText;
    }

    public View getSendButton() {
        return sendButton;
    }

    /** Releases the input bar. */
    public void A3() {
        destroyed = true;
        delegate = null;
    }
}
