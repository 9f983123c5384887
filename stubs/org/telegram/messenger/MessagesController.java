// Stands in for the host app: the account's loaded users, chats and dialogs.
package org.telegram.messenger;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.HashMap;

import org.telegram.tgnet.dj0;
import org.telegram.tgnet.fj0;
import org.telegram.tgnet.k1;
import org.telegram.tgnet.m0;
import org.telegram.tgnet.MessagingServer;
import org.telegram.tgnet.w0;
import org.telegram.ui.ActionBar.BaseFragment;

public class MessagesController extends BaseController {
    private static final MessagesController[] instances = new MessagesController[8];
    public final LongSparseArray<w0> dialogs_dict = new LongSparseArray<>();
    /** The loaded dialogs, in list order. */
    public final ArrayList<w0> dialogs = new ArrayList<>();
    private final HashMap<Integer, fj0> users = new HashMap<>();
    private final HashMap<Integer, m0> chats = new HashMap<>();
    /** The message each dialog was marked read up to. */
    public final HashMap<Long, Integer> readUpTo = new HashMap<>();

    private MessagesController(int num) {
        super(num);
    }

    public static synchronized MessagesController getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new MessagesController(account);
        }
        return instances[account];
    }

    public static SharedPreferences getNotificationsSettings(int account) {
        return ApplicationLoader.applicationContext.getSharedPreferences("Notifications" + account, Context.MODE_PRIVATE);
    }

    public static k1 getInputChannel(m0 chat) {
        k1 inputChannel = new k1();
        inputChannel.a = chat.a;
        inputChannel.b = chat.b;
        return inputChannel;
    }

    public fj0 getUser(Integer id) {
        return users.get(id);
    }

    public m0 getChat(Integer id) {
        return chats.get(id);
    }

    public void putUser(fj0 user) {
        users.put(user.a, user);
    }

    public void putChats(ArrayList<m0> list, boolean fromCache) {
        for (m0 chat : list) {
            chats.put(chat.a, chat);
        }
    }

    /**
     * Only stores the users and chats here; the host app's version also applies each update they
     * carry.
     */
    public void processUpdates(dj0 updates, boolean fromQueue) {
        putChats(updates.chats, false);
        for (fj0 user : updates.users) {
            putUser(user);
        }
    }

    /**
     * Empty here; the host app's version requests the chat's full info from the server.
     */
    public void loadFullChat(int chatId, int classGuid, boolean force) {
    }

    public boolean isDialogMuted(long dialogId) {
        return getNotificationsSettings(currentAccount).getInt("notify2_" + dialogId, 0) == 2;
    }

    /** Marks a dialog read up to a message: its unread count drops to 0. */
    public void markDialogAsRead(long dialogId, int maxPositiveId, int maxNegativeId, int maxDate, boolean popup, int countDiff, boolean readNow) {
        // Only records the mark locally; the host app's version also sends the read mark to the
        // server.
        readUpTo.put(dialogId, maxPositiveId);
        w0 dialog = dialogs_dict.get(dialogId);
        if (dialog != null) {
            dialog.f = 0;
        }
    }

    /** Adds the user to the channel on the server; the loaded chat and the user's dialog follow. */
    public void addUserToChat(int chatId, fj0 user, Object info, int forwardCount, String botHash, BaseFragment fragment, Runnable onFinish) {
        int count = MessagingServer.addMember(chatId, user.a);
        m0 chat = chats.get(chatId);
        if (chat != null && count > 0) {
            chat.f = false;
            chat.l = count;
        }
        w0 dialog = MessagingServer.dialog(chatId, user.a);
        if (dialog != null && dialogs_dict.get(dialog.a) == null) {
            dialogs_dict.put(dialog.a, dialog);
            dialogs.add(dialog);
        }
        if (onFinish != null) {
            onFinish.run();
        }
    }
}
