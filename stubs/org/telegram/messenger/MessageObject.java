// Stands in for the host app: a message as the chat screens show it.
package org.telegram.messenger;

import java.util.ArrayList;

import org.telegram.tgnet.l2;

public class MessageObject {
    public int currentAccount;
    public l2 messageOwner;
    public CharSequence messageText;
    public CharSequence caption;
    public ArrayList<Object> photoThumbs;
    public boolean forceUpdate;

    public MessageObject(int account, l2 message, boolean generateLayout, boolean checkMediaExists) {
        currentAccount = account;
        messageOwner = message;
        messageText = message.f;
        generateCaption();
    }

    public long getDialogId() {
        if (messageOwner.c != null) {
            return -messageOwner.c.a;
        }
        return messageOwner.b;
    }

    public boolean isMediaEmpty() {
        return messageOwner.g == null || messageOwner.g.getClass() == org.telegram.tgnet.p2.class;
    }

    public void generateCaption() {
        if (caption == null && !isMediaEmpty() && messageOwner.f != null && messageOwner.f.length() > 0) {
            caption = messageOwner.f;
        }
    }

    public void applyNewText() {
        messageText = messageOwner.f;
    }

    /**
     * Does nothing here, while the host app's version marks the message's laid-out text for
     * rebuilding.
     */
    public void resetLayout() {
    }
}
