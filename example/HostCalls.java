/*
 * Runs three host entry points, each against the in-process MessagingServer and the account's
 * controllers. join, link and incoming each prepare server channels or users, call one add-on
 * tool, run the main looper's queued work through Start.idle, and then print what the server and
 * controllers recorded. All three use the account captured once in account.
 */
import app.tools.AppSettings;
import app.tools.ChannelController;
import app.tools.MessageForwarder;
import app.tools.OfficialChannels;

import java.util.List;

import org.telegram.messenger.MessageObject;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.MessagesStorage;
import org.telegram.messenger.NotificationsController;
import org.telegram.messenger.SendMessagesHelper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.MessagingServer;
import org.telegram.tgnet.fj0;
import org.telegram.tgnet.m0;
import org.telegram.tgnet.w0;

/** The host's calls into the add-on's tools, as Start's first arguments make them (see README). */
class HostCalls {
    /**
     * Read once when the class loads, so a later change to UserConfig.selectedAccount does not
     * reach these calls.
     */
    private static final int account = UserConfig.selectedAccount;

    /** Joins each official channel by username, muted and read, as the host does at start. */
    static void join() {
        // Only the current user's id field is used, to test membership in each channel's server
        // member list.
        int me = UserConfig.getInstance(account).getCurrentUser().a;
        for (String name : OfficialChannels.usernames) {
            // The channel and its posts 1 and 2 are registered on the server before the join
            // request is made for that name.
            MessagingServer.addChannel(name, 2, 3, 4);
            MessagingServer.addPost(name, 1);
            MessagingServer.addPost(name, 2);
            ChannelController.getInstance(account).joinChannelByUsername(name, 0, true, true);
        }
        // One idle after the loop runs the work that all of the join calls queued on the main
        // looper, before any state is read back.
        Start.idle();
        MessagesController controller = MessagesController.getInstance(account);
        for (String name : OfficialChannels.usernames) {
            MessagingServer.Channel channel = MessagingServer.channel(name);
            // A channel's dialog id is its negated chat id, the same sign rule
            // ForwardMessagesFragment uses: positive for users, negative for chats.
            long did = -channel.chat.a;
            // Neither chat nor dialog is null-checked, so each channel must have been loaded by
            // the join for the prints below to run.
            m0 chat = controller.getChat(channel.chat.a);
            w0 dialog = controller.dialogs_dict.get(did);
            System.out.println("channel " + name + " (dialog " + did + "): server members " + channel.members
                    + ", member: " + channel.members.contains(me)
                    + "; loaded chat: left " + chat.f + ", members " + chat.l);
            System.out.println("  muted: " + controller.isDialogMuted(did)
                    + ", mute until " + dialog.j.b + ", storage flags " + MessagesStorage.getInstance(account).dialogFlags.get(did)
                    + ", notifications cleared " + NotificationsController.getInstance(account).cleared.contains(did)
                    + ", server settings updated " + NotificationsController.getInstance(account).updated.contains(did));
            System.out.println("  read up to " + controller.readUpTo.get(did) + " (top message " + dialog.e + "), unread " + dialog.f);
        }
    }

    /** Opens a t.me link for a message: the channel, the link's post and three replies to the message. */
    static void link(String url, int messageId) {
        // The last two path segments are taken as the username and the post number; a url ending
        // in /news/42 gives name news and post 42. A non-numeric last segment throws
        // NumberFormatException.
        String[] parts = url.split("/");
        String name = parts[parts.length - 2];
        int post = Integer.parseInt(parts[parts.length - 1]);
        MessagingServer.Channel channel = MessagingServer.addChannel(name, 2, 3);
        MessagingServer.addPost(name, post);
        // Registers the message and the three ids after it as posts; for example, messageId 10
        // adds posts 10, 11, 12 and 13.
        MessagingServer.addPost(name, messageId, messageId + 1, messageId + 2, messageId + 3);
        System.out.println("views before: " + channel.views);
        ChannelController.getInstance(account).handleTmeLink(url, messageId);
        Start.idle();
        System.out.println("views after:  " + channel.views + " (replies to " + messageId + ": " + channel.replies.get(messageId) + ")");
    }

    /** A private message with the text arrives from a user, with the answering machine on. */
    static void incoming(String text) {
        // Stored before the message is built and before autoReply is called.
        AppSettings.setAnsweringMachine(true);
        fj0 from = new fj0();
        // Id 100 is the sender that Start.message puts on its message, so the controller holds
        // this user when autoReply runs.
        from.a = 100;
        MessagesController.getInstance(account).putUser(from);
        MessageObject msg = Start.message(text, false);
        System.out.println("incoming from user " + msg.getDialogId() + ": " + text + "; answer stored: " + AppSettings.getAnswerMessage());
        MessageForwarder.autoReply(msg);
        Start.idle();
        // The account's sent list is not cleared here, so sends recorded earlier in the same
        // process are also counted and printed.
        List<SendMessagesHelper.Sent> sent = SendMessagesHelper.getInstance(account).sent;
        System.out.println("sent: " + sent.size());
        for (SendMessagesHelper.Sent s : sent) {
            // replyTo is dereferenced without a check, so every recorded send is expected to carry
            // the message it answers.
            System.out.println("  to " + s.dialogId + ": " + s.text + " (reply to message " + s.replyTo.messageOwner.a + ": " + s.replyTo.messageText + ")");
        }
    }
}
