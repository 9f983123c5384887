// Stands in for the host app: sending messages. Nothing leaves the machine; each message sent is
// recorded with the chat it went to.
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

public class SendMessagesHelper {
    private static final SendMessagesHelper[] instances = new SendMessagesHelper[8];

    /** One message sent: to which dialog, its text, what it replies to or forwards. */
    public static class Sent {
        public long dialogId;
        public String text;
        public MessageObject replyTo;
        public MessageObject forwarded;
        public boolean withoutQuote;
        public boolean hideCaption;
    }

    public final ArrayList<Sent> sent = new ArrayList<>();

    public static synchronized SendMessagesHelper getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new SendMessagesHelper();
        }
        return instances[account];
    }

    public void sendMessage(String message, long peer, MessageObject replyToMsg, MessageObject replyToTopMsg, Object webPage, boolean searchLinks, ArrayList<Object> entities, Object replyMarkup, HashMap<String, String> params, boolean notify, int scheduleDate) {
        Sent s = new Sent();
        s.dialogId = peer;
        s.text = message;
        s.replyTo = replyToMsg;
        sent.add(s);
    }

    /**
     * Forwards messages to a dialog, each recorded with the text it arrives with: a media
     * message's caption is left out when hideCaption is set.
     */
    public void sendMessage(ArrayList<MessageObject> messages, long peer, boolean forwardFromMyName, boolean hideCaption, boolean notify, int scheduleDate) {
        for (MessageObject message : messages) {
            Sent s = new Sent();
            s.dialogId = peer;
            s.text = hideCaption && !message.isMediaEmpty() ? "" : message.messageOwner.f;
            s.forwarded = message;
            s.withoutQuote = forwardFromMyName;
            s.hideCaption = hideCaption;
            sent.add(s);
        }
    }
}
