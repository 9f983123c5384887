/*
 * Tests MessageForwarder's auto-reply and delayed sending against the sends recorded by
 * SendMessagesHelper. Each test turns the answering machine on with the answer "away", and
 * registers user 100 with n false and user 200 with n true. A reply must go only to a private chat
 * from user 100, and only while the machine is on and the answer is not empty. The reply quotes
 * the incoming message and is sent from the account selected at call time.
 */
package app.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.SendMessagesHelper;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.Peer;
import org.telegram.tgnet.fj0;
import org.telegram.tgnet.l2;

@RunWith(RobolectricTestRunner.class)
public class MessageForwarderTest {
    /**
     * The recorded sends of account 0 are shared, hence cleared before each test.
     */
    private final ArrayList<SendMessagesHelper.Sent> sent = SendMessagesHelper.getInstance(0).sent;

    @Before
    public void setUp() {
        sent.clear();
        AppSettings.setAnsweringMachine(true);
        AppSettings.setAnswerMessage("away");
        user(100, false);
        user(200, true);
    }

    private static void user(int id, boolean bot) {
        fj0 user = new fj0();
        user.a = id;
        user.n = bot;
        MessagesController.getInstance(0).putUser(user);
    }

    private static MessageObject from(int userId, Peer chat) {
        l2 message = new l2();
        message.a = 7;
        message.b = userId;
        message.c = chat;
        // A null chat peer is what these tests use for a private chat.
        message.f = "hi";
        return new MessageObject(0, message, true, false);
    }

    @Test
    public void answersPrivateChat() {
        MessageObject msg = from(100, null);
        MessageForwarder.autoReply(msg);
        assertEquals(1, sent.size());
        assertEquals(100, sent.get(0).dialogId);
        assertEquals("away", sent.get(0).text);
        assertEquals(msg, sent.get(0).replyTo);
    }

    @Test
    public void answersNothingElse() {
        MessageForwarder.autoReply(from(200, null));
        Peer group = new Peer();
        group.a = 100;
        // A non-null peer gets no answer, even though its id equals the sender's.
        MessageForwarder.autoReply(from(100, group));
        AppSettings.setAnswerMessage("");
        MessageForwarder.autoReply(from(100, null));
        // An empty answer sends nothing. The answer is then restored, so that the last call tests
        // only the machine being off.
        AppSettings.setAnswerMessage("away");
        AppSettings.setAnsweringMachine(false);
        MessageForwarder.autoReply(from(100, null));
        assertEquals(0, sent.size());
    }

    @Test
    public void answersFromTheAccountSelectedNow() {
        MessageForwarder.autoReply(from(100, null));
        SendMessagesHelper.getInstance(1).sent.clear();
        MessagesController.getInstance(1).putUser(MessagesController.getInstance(0).getUser(100));
        // selectedAccount is static, so it is restored in finally even if autoReply throws,
        // keeping later tests on account 0.
        UserConfig.selectedAccount = 1;
        try {
            MessageForwarder.autoReply(from(100, null));
        } finally {
            UserConfig.selectedAccount = 0;
        }
        // One send per account: the first call used account 0, the second account 1.
        assertEquals(1, sent.size());
        assertEquals(1, SendMessagesHelper.getInstance(1).sent.size());
    }

    @Test
    public void sendDelayedTwoSecondsApart() {
        // The first message goes out as soon as the looper idles, the second only after 2000 ms of
        // looper time: 1999 ms is not enough, and one more millisecond is.
        MessageForwarder.sendDelayed(new ArrayList<>(Arrays.asList(from(100, null), from(100, null))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(1, sent.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, sent.size());
    }
}
