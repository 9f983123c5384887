/*
 * Lets the user change the text or caption of a copy of a message and then forward that copy. The
 * constructor wraps a copy of the message, made by copyMessage and copyMessageMedia, in a new
 * MessageObject, so edits never touch the object the caller passed in. createView builds the
 * screen: a preview cell of the copy in a scroll view, and a bottom panel with a header showing
 * the current text and a ChatActivityEnterView filled with that text. The send button calls
 * sendEditedMessage, which writes the typed text into the copy and opens ForwardMessagesFragment
 * for it. createView must run before sendEditedMessage, because chatEnterView is only built there.
 */
package app.editor.forward;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.style.CharacterStyle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.topgram.R;

import app.editor.forward.preview.ForwardMessagesFragment;
import app.tools.AppFonts;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.Emoji;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.fj0;
import org.telegram.tgnet.j2;
import org.telegram.tgnet.k70;
import org.telegram.tgnet.l60;
import org.telegram.tgnet.m0;
import org.telegram.ui.ActionBar.d2;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.w1;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Cells.a4;
import org.telegram.ui.Cells.u0;
import org.telegram.ui.Cells.v0;
import org.telegram.ui.Components.ChatActivityEnterView;
import org.telegram.ui.Components.av;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.jp;

public class EditMessageFragment extends BaseFragment {
    /**
     * The private edited copy, never the caller's MessageObject; sendEditedMessage rewrites its
     * text before forwarding.
     */
    private MessageObject message;
    /**
     * Stays null until createView runs, which is why M0 checks it and why sendEditedMessage relies
     * on createView having run.
     */
    protected ChatActivityEnterView chatEnterView;
    /**
     * Holds the same object as fragmentView, cast to av so av-specific calls such as i can be made
     * on it.
     */
    av contentLayout;
    /**
     * Text placed into the edit field; it stays empty when the message has neither a caption nor
     * messageText.
     */
    private CharSequence captionText = "";

    public EditMessageFragment(MessageObject messageObject) {
        // The copy goes into a new MessageObject for the selected account, so setting caption or
        // messageText later changes only this wrapper and the copied record.
        this.message = new MessageObject(UserConfig.selectedAccount, this.copyMessage(messageObject.messageOwner), true, false);
        // photoThumbs is assigned, not rebuilt, so the copy and the original share the same thumbs
        // object.
        this.message.photoThumbs = messageObject.photoThumbs;
    }

    /**
     * Pushes the typed text into the copy and hands it to the forward screen; the send button in
     * createView calls it.
     */
    private void sendEditedMessage() {
        if (message != null) {
            // When getText() returns null, the copy keeps its old text and is still forwarded
            // unchanged.
            if (chatEnterView.getEditField().getText() != null) {
                // The same string goes into messageOwner.f, caption and messageText, so the stored
                // field and both display fields agree; applyNewText runs only after all three are
                // set.
                message.messageOwner.f = chatEnterView.getEditField().getText().toString();
                message.caption = chatEnterView.getEditField().getText().toString();
                message.messageText = chatEnterView.getEditField().getText().toString();
                message.applyNewText();
            }
        }
        // ForwardMessagesFragment takes a list, so the single edited message is wrapped in a
        // one-item list.
        ArrayList<MessageObject> arrayList = new ArrayList<>();
        arrayList.add(message);
        ForwardMessagesFragment messagesView = new ForwardMessagesFragment(o0(), arrayList, true, false);
        // The forward button on the new screen forwards with flags true and false, then calls R().
        messagesView.forwardButton.setOnClickListener((v) -> {
            messagesView.forwardMessages(true, false);
            R();
        });
        // The forward screen is opened through l1 and only forwards once its own button is
        // pressed.
        l1(messagesView);
    }

    // Copies the message so that editing does not change the original one
    private org.telegram.tgnet.l2 copyMessage(org.telegram.tgnet.l2 message) {
        // A null source gives a null copy, which the constructor passes straight into the new
        // MessageObject.
        if (message == null) {
            return null;
        }
        // The copy uses the same concrete class as the source when it is zq or iv, so instanceof
        // checks on the copy match the original; any other subclass falls back to plain l2.
        org.telegram.tgnet.l2 created;

        if (message instanceof org.telegram.tgnet.zq) {
            created = new org.telegram.tgnet.zq();
        } else if (message instanceof org.telegram.tgnet.iv) {
            created = new org.telegram.tgnet.iv();
        } else {
            created = new org.telegram.tgnet.l2();
        }

        // The listed fields are copied by assignment, so object fields stay shared with the
        // source; only g, handled below, gets its own new object.
        created.a = message.a;
        created.b = message.b;
        created.c = message.c;
        created.d = message.d;
        created.e = message.e;
        created.z = message.z;
        created.B = message.B;
        created.n = message.n;
        created.s = message.s;
        created.t = message.t;

        // f is copied here too, and sendEditedMessage later overwrites it on the copy only.
        created.f = message.f;
        // copyMessageMedia dereferences its argument without a check, so it is only called when g
        // is non-null; otherwise the copy's g keeps the default of a new object.
        if (message.g != null) {
            created.g = copyMessageMedia(message.g);
        }
        created.h = message.h;
        created.i = message.i;
        created.j = message.j;
        created.k = message.k;
        created.l = message.l;
        created.m = message.m;
        created.o = message.o;
        created.p = message.p;
        created.A = message.A;
        created.G = message.G;
        created.H = message.H;
        created.I = message.I;
        created.J = message.J;
        created.K = message.K;
        created.L = message.L;
        created.M = message.M;
        created.N = message.N;
        created.O = message.O;
        created.P = message.P;
        created.Q = message.Q;
        created.R = message.R;
        created.T = message.T;
        return created;
    }

    /**
     * Same pattern as copyMessage, applied to the media object; the argument must be non-null.
     */
    private org.telegram.tgnet.p2 copyMessageMedia(org.telegram.tgnet.p2 messageMedia) {
        org.telegram.tgnet.p2 created;
        // The instanceof checks run in order and the first match picks the class; a media class
        // not among the fourteen listed becomes a plain p2.
        if (messageMedia instanceof org.telegram.tgnet.bu)
            created = new org.telegram.tgnet.bu();
        else if (messageMedia instanceof org.telegram.tgnet.gt)
            created = new org.telegram.tgnet.gt();
        else if (messageMedia instanceof org.telegram.tgnet.yt)
            created = new org.telegram.tgnet.yt();
        else if (messageMedia instanceof org.telegram.tgnet.au)
            created = new org.telegram.tgnet.au();
        else if (messageMedia instanceof org.telegram.tgnet.pt)
            created = new org.telegram.tgnet.pt();
        else if (messageMedia instanceof org.telegram.tgnet.cu)
            created = new org.telegram.tgnet.cu();
        else if (messageMedia instanceof org.telegram.tgnet.fu)
            created = new org.telegram.tgnet.fu();
        else if (messageMedia instanceof org.telegram.tgnet.ot)
            created = new org.telegram.tgnet.ot();
        else if (messageMedia instanceof org.telegram.tgnet.lt)
            created = new org.telegram.tgnet.lt();
        else if (messageMedia instanceof org.telegram.tgnet.ht)
            created = new org.telegram.tgnet.ht();
        else if (messageMedia instanceof org.telegram.tgnet.vt)
            created = new org.telegram.tgnet.vt();
        else if (messageMedia instanceof org.telegram.tgnet.eu)
            created = new org.telegram.tgnet.eu();
        else if (messageMedia instanceof org.telegram.tgnet.gu)
            created = new org.telegram.tgnet.gu();
        else if (messageMedia instanceof org.telegram.tgnet.rt)
            created = new org.telegram.tgnet.rt();
        else
            created = new org.telegram.tgnet.p2();

        // The fields listed below are shallow-copied; any reference fields stay shared with the
        // source media.
        created.a = messageMedia.a;
        created.e = messageMedia.e;
        created.b = messageMedia.b;
        created.f = messageMedia.f;
        created.m = messageMedia.m;
        created.n = messageMedia.n;
        created.o = messageMedia.o;
        created.p = messageMedia.p;
        created.r = messageMedia.r;
        created.q = messageMedia.q;
        created.u = messageMedia.u;
        created.v = messageMedia.v;
        created.w = messageMedia.w;
        created.y = messageMedia.y;
        created.z = messageMedia.z;
        // Only the object holding the media is new; fields not listed keep whatever values a
        // freshly constructed instance has.
        return created;
    }

    @Override
    public void M0() {
        super.M0();
        // chatEnterView stays null until createView builds it, so this guards against M0 running
        // first.
        if (chatEnterView != null) {
            chatEnterView.A3();
        }
    }

    @Override
    public View createView(Context context) {
        // Back arrow in the action bar; the click handler below reacts to id -1 by calling R().
        this.actionBar.setBackButtonDrawable(new w1(false));
        this.actionBar.setAllowOverlayTitle(true);
        this.actionBar.setTitle(LocaleController.getString("EditAndForward", R.string.EditAndForward));
        this.actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    R();
                }
            }
        });
        // Caption takes priority over messageText; for a message with both, the caption is what
        // the user edits.
        if (message.caption != null) {
            captionText = message.caption;
        } else if (message.messageText != null) {
            captionText = message.messageText;
        }
        // this.g is passed to the av constructor, and the result becomes the fragment's root view.
        this.fragmentView = new av(context, this.g);

        contentLayout = (av) fragmentView;
        // Applied before any child views are added to the layout.
        contentLayout.i(Theme.G0(), Theme.z1());
        ScrollView scrollView = new ScrollView(context);
        LinearLayout verticalLayout = new LinearLayout(context);
        verticalLayout.setOrientation(LinearLayout.VERTICAL);
        verticalLayout.setGravity(Gravity.TOP);
        // The 250 bottom padding, the 150 on the scroll view and the 80 bottom margin on the cell
        // let the preview scroll up clear of the bottom panel, which is added later to the same
        // parent with BOTTOM gravity and sits over it.
        verticalLayout.setPadding(0, 0, 0, 250);

        u0 cell = new u0(o0());
        // The cell shows the edited copy, so it reflects the copy's text as it was when createView
        // ran.
        cell.S2(message, cell.getCurrentMessagesGroup(), cell.v2(), cell.w2());
        // The click, touch and long-click listeners are cleared, so the cell works only as a
        // preview.
        cell.setOnClickListener(null);
        cell.setOnTouchListener(null);
        cell.setOnLongClickListener(null);
        // Every callback passes straight to the v0 static method of the matching shape, with the
        // delegate itself as first argument, and adds no behaviour of its own.
        cell.setDelegate(new u0.h_2() {
            @Override
            public void A(u0 messageCell, k70 data) {
                v0.n(this, messageCell, data);
            }

            @Override
            public void B(MessageObject messageObject) {
                v0.C(this, messageObject);
            }

            @Override
            public boolean C(u0 messageCell, fj0 data, float x, float y) {
                return v0.d(this, messageCell, data, x, y);
            }

            @Override
            public boolean D(u0 messageCell, m0 data, int value, float x, float y) {
                return v0.c(this, messageCell, data, value, x, y);
            }

            @Override
            public void E() {
                v0.A(this);
            }

            @Override
            public a4.i_2 F() {
                return v0.w(this);
            }

            @Override
            public boolean a() {
                return v0.a(this);
            }

            @Override
            public void b(u0 messageCell, ArrayList<l60> items, int first, int second, int third) {
                v0.t(this, messageCell, items, first, second, third);
            }

            @Override
            public void c(u0 messageCell) {
                v0.i(this, messageCell);
            }

            @Override
            public void d(u0 messageCell) {
                v0.p(this, messageCell);
            }

            @Override
            public void e() {
                v0.B(this);
            }

            @Override
            public void f(u0 messageCell) {
                v0.h(this, messageCell);
            }

            @Override
            public String g(int value) {
                return v0.v(this, value);
            }

            @Override
            public void h(u0 messageCell, String text) {
                v0.s(this, messageCell, text);
            }

            @Override
            public void i(u0 messageCell, int value) {
                v0.o(this, messageCell, value);
            }

            @Override
            public void j(u0 messageCell) {
                v0.f(this, messageCell);
            }

            @Override
            public void k(MessageObject messageObject) {
                v0.u(this, messageObject);
            }

            @Override
            public boolean l() {
                return v0.x(this);
            }

            @Override
            public void m(u0 messageCell, j2 data) {
                v0.e(this, messageCell, data);
            }

            @Override
            public boolean n(u0 messageCell) {
                return v0.D(this, messageCell);
            }

            @Override
            public void o(u0 messageCell, float x, float y) {
                v0.b(this, messageCell, x, y);
            }

            @Override
            public void p(u0 messageCell, fj0 data, float x, float y) {
                v0.r(this, messageCell, data, x, y);
            }

            @Override
            public boolean q(MessageObject messageObject) {
                return v0.z(this, messageObject);
            }

            @Override
            public boolean r(MessageObject messageObject) {
                return v0.E(this, messageObject);
            }

            @Override
            public void s(String first, String second, String third, String fourth, int width, int height) {
                v0.y(this, first, second, third, fourth, width, height);
            }

            @Override
            public void t() {
                v0.F(this);
            }

            @Override
            public void u(u0 messageCell, float x, float y) {
                v0.m(this, messageCell, x, y);
            }

            @Override
            public void v(u0 messageCell, int value) {
                v0.j(this, messageCell, value);
            }

            @Override
            public void w(u0 messageCell, CharacterStyle style, boolean flag) {
                v0.q(this, messageCell, style, flag);
            }

            @Override
            public void x(u0 messageCell, m0 data, int value, float x, float y) {
                v0.g(this, messageCell, data, value, x, y);
            }

            @Override
            public void y(u0 messageCell, int value) {
                v0.l(this, messageCell, value);
            }

            @Override
            public void z(u0 messageCell, float x, float y) {
                v0.k(this, messageCell, x, y);
            }
        });
        // In LayoutHelper, -2 means wrap content and -1 match parent, so the cell is sized to its
        // content with an 80 bottom margin.
        verticalLayout.addView(cell, LayoutHelper.createFrame(-2, -2.0f, Gravity.TOP, 0, 0, 0, 80));
        scrollView.addView(verticalLayout);
        scrollView.setPadding(0, 0, 0, 150);
        // The scroll view fills the width and wraps its height, anchored to the bottom left of
        // contentLayout.
        contentLayout.addView(scrollView, LayoutHelper.createFrame(-1, -2, Gravity.LEFT | Gravity.BOTTOM));
        // The input view is built on contentLayout as its parent view but is added to the vertical
        // layout below, not to contentLayout directly.
        chatEnterView = new ChatActivityEnterView(o0(), contentLayout, null, false);

        // W3 gets the copy's dialog id and the selected account; the copy has the same dialog id
        // as the original, since its fields were copied from it.
        chatEnterView.W3(message.getDialogId(), UserConfig.selectedAccount);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout frameLayout = new FrameLayout(context);
        // Header label of the bottom panel; the second d2 below shows a one-line preview of the
        // current text.
        d2 textView = new d2(context);
        textView.setTextSize(14);
        textView.setTextColor(Theme.J0("chat_replyPanelName"));
        textView.setTypeface(AppFonts.getHeaderTypeface());
        // The 52 offsets match the 52 width the icon gets.
        frameLayout.addView(textView, LayoutHelper.createFrame(-1, 18.0f, Gravity.TOP | Gravity.LEFT, 52, 6, 52, 0));
        d2 messageTextView = new d2(context);
        messageTextView.setTextSize(14);
        messageTextView.setTextColor(Theme.J0("chat_replyPanelMessage"));
        frameLayout.addView(messageTextView, LayoutHelper.createFrame(-1, 18.0f, Gravity.TOP | Gravity.LEFT, 52, 24, 52, 0));
        ImageView imageView = new ImageView(context);
        imageView.setColorFilter(new PorterDuffColorFilter(Theme.J0("chat_replyPanelIcons"), PorterDuff.Mode.MULTIPLY));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(R.drawable.group_edit);
        imageView.setContentDescription(LocaleController.getString("AccDescrEditing", R.string.AccDescrEditing));
        frameLayout.addView(imageView, LayoutHelper.createFrame(52, 46, Gravity.TOP | Gravity.LEFT));

        if (message != null) {
            // Messages without media get the EditMessage title, and those with media get
            // EditCaption.
            if (message.isMediaEmpty()) {
                textView.d(LocaleController.getString("EditMessage", R.string.EditMessage));
            } else {
                textView.d(LocaleController.getString("EditCaption", R.string.EditCaption));
            }
            // As in createView's caption check, the caption is preferred; the ternary only reaches
            // messageText when caption is null, and the outer check keeps that branch non-null.
            if (message.messageText != null || message.caption != null) {
                String mess = message.caption != null ? message.caption.toString() : message.messageText.toString();
                // Cuts to the first 150 characters, so a 200-character text shows characters 0 to
                // 149; cutting happens before the newline replacement, so the count includes
                // newlines.
                if (mess.length() > 150) {
                    mess = mess.substring(0, 150);
                }
                // Newlines become spaces so the preview stays on one line within its 18-high row.
                mess = mess.replace('\n', ' ');
                // Emoji are replaced at 14dp using the view's own font metrics, matching the
                // setTextSize(14) above.
                messageTextView.d(Emoji.replaceEmoji(mess, messageTextView.getPaint().getFontMetricsInt(), AndroidUtilities.dp(14), false));
            }
        }
        frameLayout.setBackgroundColor(Theme.J0("chat_messagePanelBackground"));
        // The 48-high header sits above the input view in the vertical layout, and the whole
        // layout is anchored to the bottom of contentLayout.
        layout.addView(frameLayout, LayoutHelper.createFrame(-1, 48.0f, Gravity.LEFT | Gravity.BOTTOM, 0, 0, 0, 0));
        layout.addView(chatEnterView, LayoutHelper.createFrame(-1, -2, Gravity.LEFT | Gravity.BOTTOM));
        contentLayout.addView(layout, LayoutHelper.createFrame(-1, -2, Gravity.BOTTOM));

        // Only n, e, m, j, d and l forward to jp static helpers; every other callback is left
        // empty, so those input events have no effect on this screen.
        chatEnterView.setDelegate(new ChatActivityEnterView.a1() {
            @Override
            public void n() {
                jp.f(this);
            }

            @Override
            public void s(CharSequence message) {

            }

            @Override
            public void t(CharSequence message, boolean fromCaption, int type) {

            }

            @Override
            public void u(int type, boolean clean, int searchCount) {

            }

            @Override
            public void a(int viewType) {

            }

            @Override
            public void e(boolean show) {
                jp.c(this, show);
            }

            @Override
            public void q(boolean fromMessageEdit) {

            }

            @Override
            public void m() {
                jp.d(this);
            }

            @Override
            public boolean j() {
                return jp.b(this);
            }

            @Override
            public void y() {

            }

            @Override
            public void h(boolean hide) {

            }

            @Override
            public void d(float progress) {
                jp.a(this, progress);
            }

            @Override
            public void l() {
                jp.e(this);
            }

            @Override
            public void b() {

            }

            @Override
            public void c(CharSequence message, boolean fromCaption) {

            }

            @Override
            public void p(int height, float progress) {

            }

            @Override
            public void x(boolean show) {

            }

            @Override
            public void w() {

            }

            @Override
            public void z() {

            }

            @Override
            public void g(View emojiView, boolean input, CharSequence stickers) {

            }

            @Override
            public void o(int notifySetting) {

            }

            @Override
            public void i() {

            }

            @Override
            public void f() {

            }

            @Override
            public void r() {

            }

            @Override
            public void k(int height, int fromHeight) {

            }

            @Override
            public void v() {

            }

            @Override
            public void A() {

            }
        });
        // The edit field is filled with captionText after the delegate and R3 call, so the user
        // starts from the message's current text.
        chatEnterView.R3(false, false);
        chatEnterView.getEditField().setText(captionText);
        // This replaces the send button's click handler, so pressing send writes the text into the
        // copy and opens the forward screen instead of sending directly.
        chatEnterView.getSendButton().setOnClickListener((view) -> {
            sendEditedMessage();
        });
        // The first two entries of x are set to GONE.
        for (int a = 0; a < 2; a++) {
            chatEnterView.x[a].setVisibility(View.GONE);
        }
        // Returns the av root assigned to fragmentView above.
        return this.fragmentView;
    }

    /**
     * Only passes through to the base class.
     */
    @Override
    public void S0() {
        super.S0();
    }
}
