/*
 * Exercises ChannelController for account 0 against an in-process MessagingServer whose channels
 * are created with member ids and posts. Joining by name or by username must add user 1 to the
 * channel and update the locally stored chat. Depending on the flags, the join also mutes the
 * dialog and marks it read. Refused joins leave the local chats untouched. t.me links must add
 * views to the posts of the channel they name, and refreshMessageView must redraw a cell with its
 * message's changed text. Controller work is posted to the main looper, so each test idles it
 * before checking.
 */
package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.MessagesStorage;
import org.telegram.messenger.NotificationsController;
import org.telegram.tgnet.MessagingServer;
import org.telegram.tgnet.l2;
import org.telegram.tgnet.w0;
import org.telegram.ui.Cells.u0;

@RunWith(RobolectricTestRunner.class)
public class ChannelControllerTest {
    private final ChannelController controller = ChannelController.getInstance(0);
    private final MessagesController messages = MessagesController.getInstance(0);

    @Before
    public void setUp() {
        // Only the server's channels, posts and users are cleared here; the local controllers are
        // not reset.
        MessagingServer.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joinByNameMutesAndReads() {
        MessagingServer.Channel channel = MessagingServer.addChannel("news", 2, 3);
        MessagingServer.addPost("news", 4);
        MessagingServer.addPost("news", 9);
        controller.joinChannel("news", 5, true, true);
        idle();
        // A channel's dialog id is its negated chat id. That key is used for dialogs_dict, mute
        // state, stored flags and notifications.
        long did = -channel.chat.a;
        assertTrue(channel.members.contains(1));
        assertFalse(messages.getChat(channel.chat.a).f);
        assertEquals(3, messages.getChat(channel.chat.a).l);
        w0 dialog = messages.dialogs_dict.get(did);
        assertTrue(messages.isDialogMuted(did));
        // Muting is recorded both in memory, where the dialog's j.b becomes Integer.MAX_VALUE, and
        // in storage as flag 1.
        assertEquals(Integer.MAX_VALUE, dialog.j.b);
        assertEquals(1L, (long) MessagesStorage.getInstance(0).dialogFlags.get(did));
        // The dialog's notifications must be both cleared and updated.
        assertTrue(NotificationsController.getInstance(0).cleared.contains(did));
        assertTrue(NotificationsController.getInstance(0).updated.contains(did));
        // Reading marks the dialog up to 9, the highest post id added, and leaves the dialog's f
        // at 0.
        assertEquals(9, (int) messages.readUpTo.get(did));
        assertEquals(0, dialog.f);
    }

    @Test
    public void joinByUsernameMutesOnly() {
        MessagingServer.Channel channel = MessagingServer.addChannel("club", 2);
        MessagingServer.addPost("club", 3);
        // With the fourth argument false the dialog is muted but no read is recorded, so readUpTo
        // has no entry and f stays 1 for the channel's single post.
        controller.joinChannelByUsername("club", 0, true, false);
        idle();
        long did = -channel.chat.a;
        assertTrue(channel.members.contains(1));
        assertFalse(messages.getChat(channel.chat.a).f);
        assertTrue(messages.isDialogMuted(did));
        assertNull(messages.readUpTo.get(did));
        assertEquals(1, messages.dialogs_dict.get(did).f);
    }

    @Test
    public void joinRefused() {
        // The count of locally stored chats shows that none of the three refused joins adds one.
        int stored = MessagesStorage.getInstance(0).chats.size();
        controller.joinChannel("nobody", 0, true, true);
        MessagingServer.Channel joined = MessagingServer.addChannel("joined", 1, 2);
        // User 1 is already listed as a member of "joined", so this join mutes nothing.
        controller.joinChannel("joined", 0, true, true);
        MessagingServer.Channel full = MessagingServer.addChannel("full", 2, 3, 4);
        // "full" has three members and the second argument is 3, and the join is refused. "news"
        // joined with 5 and two members.
        controller.joinChannel("full", 3, true, true);
        idle();
        assertEquals(stored, MessagesStorage.getInstance(0).chats.size());
        assertFalse(messages.isDialogMuted(-joined.chat.a));
        assertFalse(full.members.contains(1));
        assertFalse(messages.isDialogMuted(-full.chat.a));
    }

    @Test
    public void tmeLinkCountsViews() {
        MessagingServer.Channel channel = MessagingServer.addChannel("daily", 2);
        MessagingServer.addPost("daily", 5);
        MessagingServer.addPost("daily", 7, 8, 9);
        // A link to another host counts no view. The bare t.me form without a scheme is accepted.
        controller.handleTmeLink("https://example.com/daily/5", 7);
        idle();
        assertEquals(0, (int) channel.views.get(5));
        controller.handleTmeLink("t.me/daily/5", 7);
        idle();
        // With 7 as the second argument, views land on post 5 and on posts 8 and 9, but not on
        // post 7.
        assertEquals(1, (int) channel.views.get(5));
        assertEquals(0, (int) channel.views.get(7));
        assertEquals(1, (int) channel.views.get(8));
        assertEquals(1, (int) channel.views.get(9));
    }

    @Test
    public void tmeLinkWithoutPostOrToAUserCountsWhatItCan() {
        MessagingServer.Channel channel = MessagingServer.addChannel("daily", 2);
        MessagingServer.addPost("daily", 5);
        MessagingServer.addPost("daily", 7, 8);
        MessagingServer.addUserName("helper");
        // "helper" names a user, not a channel. Over the three links the test expects post 5 to
        // gain one view and post 8 to gain two, so the link without a post and the ?single link
        // both count.
        controller.handleTmeLink("t.me/helper/5", 7);
        controller.handleTmeLink("t.me/daily", 7);
        controller.handleTmeLink("t.me/daily/5?single", 7);
        idle();
        assertEquals(1, (int) channel.views.get(5));
        assertEquals(2, (int) channel.views.get(8));
    }

    @Test
    public void refreshShowsNewText() {
        l2 message = new l2();
        message.f = "old";
        MessageObject msg = new MessageObject(0, message, true, false);
        u0 cell = new u0(RuntimeEnvironment.getApplication());
        cell.S2(msg, null, false, false);
        message.f = "new";
        // The cell was bound while the text was "old" and the message was then changed in place.
        // refreshMessageView must make the cell show "new" without the test binding it again.
        ChannelController.refreshMessageView(msg, cell);
        assertEquals("new", cell.getText().toString());
    }
}
