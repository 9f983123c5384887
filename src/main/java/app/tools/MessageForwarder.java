package app.tools;

import android.os.Handler;

import java.util.ArrayList;

import org.telegram.messenger.MessageObject;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.SendMessagesHelper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.fj0;

public class MessageForwarder {
    public static void autoReply(MessageObject msg) {
        if (AppSettings.isAnsweringMachine() && AppSettings.getAnswerMessage().length() > 0) {
            long id = msg.getDialogId();
            fj0 user = MessagesController.getInstance(UserConfig.selectedAccount).getUser((int) id);
            if (id > 0 && user != null && !user.n) {
                sendMessage2(AppSettings.getAnswerMessage(), id, msg);
            }
        }
    }

    public static void sendDelayed(final ArrayList<MessageObject> pmsg) {
        for (int i = 0; i < pmsg.size(); i++) {
            final int position = i;
            try {
                final MessageObject msg = pmsg.get(position);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoReply(msg);
                    }
                }, 2000 * position);
            } catch (Exception e) {
                continue;
            }
        }
    }

    public static void sendMessage2(String message, long did, MessageObject reply_to_msg) {
        SendMessagesHelper.getInstance(UserConfig.selectedAccount).sendMessage(message, did, reply_to_msg, null, null, false, null, null, null, true, 0);
    }

}
