// Stands in for the host app: the cell that shows a chat message (its text or caption).
package org.telegram.ui.Cells;

import android.content.Context;
import android.text.style.CharacterStyle;
import android.widget.TextView;

import java.util.ArrayList;

import org.telegram.messenger.MessageObject;
import org.telegram.tgnet.fj0;
import org.telegram.tgnet.j2;
import org.telegram.tgnet.k70;
import org.telegram.tgnet.l60;
import org.telegram.tgnet.m0;
import org.telegram.ui.ActionBar.Theme;

public class u0 extends TextView {

    /** What the cell tells its screen. */
    public interface h_2 {
        void A(u0 messageCell, k70 data);
        void B(MessageObject messageObject);
        boolean C(u0 messageCell, fj0 data, float x, float y);
        boolean D(u0 messageCell, m0 data, int value, float x, float y);
        void E();
        a4.i_2 F();
        boolean a();
        void b(u0 messageCell, ArrayList<l60> items, int first, int second, int third);
        void c(u0 messageCell);
        void d(u0 messageCell);
        void e();
        void f(u0 messageCell);
        String g(int value);
        void h(u0 messageCell, String text);
        void i(u0 messageCell, int value);
        void j(u0 messageCell);
        void k(MessageObject messageObject);
        boolean l();
        void m(u0 messageCell, j2 data);
        boolean n(u0 messageCell);
        void o(u0 messageCell, float x, float y);
        void p(u0 messageCell, fj0 data, float x, float y);
        boolean q(MessageObject messageObject);
        boolean r(MessageObject messageObject);
        void s(String first, String second, String third, String fourth, int width, int height);
        void t();
        void u(u0 messageCell, float x, float y);
        void v(u0 messageCell, int value);
        void w(u0 messageCell, CharacterStyle style, boolean flag);
        void x(u0 messageCell, m0 data, int value, float x, float y);
        void y(u0 messageCell, int value);
        void z(u0 messageCell, float x, float y);
    }

    private MessageObject messageObject;
    private h_2 delegate;
    private boolean relayout;

    public u0(Context context) {
        super(context);
        setTextColor(Theme.J0("chat_messageTextIn"));
        setBackgroundColor(Theme.J0("chat_inBubble"));
        setPadding(24, 12, 24, 12);
    }

    /** Shows a message. */
    public void S2(MessageObject messageObject, Object group, boolean pinnedBottom, boolean pinnedTop) {
        // group, pinnedBottom and pinnedTop are ignored here; only the caption or text shows,
        // unlike the app's cell, which also lays out albums and joined bubbles.
        this.messageObject = messageObject;
        setText(messageObject.caption != null ? messageObject.caption : messageObject.messageText);
    }

    public MessageObject getMessageObject() {
        return messageObject;
    }

    /** The album the message belongs to, if any. */
    public Object getCurrentMessagesGroup() {
        // Always null in this stub, so every message counts as outside an album.
        return null;
    }

    /** Whether the message is pinned to the one below. */
    public boolean v2() {
        // Fixed false here, as is w2, whatever flags S2 was given.
        return false;
    }

    /** Whether the message is pinned to the one above. */
    public boolean w2() {
        return false;
    }

    public void setDelegate(h_2 delegate) {
        this.delegate = delegate;
    }

    /** Laid out again, the cell shows the message's current text. */
    @Override
    public void requestLayout() {
        if (!relayout && messageObject != null) {
            relayout = true;
            setText(messageObject.caption != null ? messageObject.caption : messageObject.messageText);
            relayout = false;
        }
        super.requestLayout();
    }
}
