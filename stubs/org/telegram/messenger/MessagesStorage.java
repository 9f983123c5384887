// Stands in for the host app: the account's message store.
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

import org.telegram.tgnet.fj0;
import org.telegram.tgnet.m0;

public class MessagesStorage {
    private static final MessagesStorage[] instances = new MessagesStorage[8];
    /** The flags stored for each dialog. */
    public final HashMap<Long, Long> dialogFlags = new HashMap<>();
    public final ArrayList<m0> chats = new ArrayList<>();
    public final ArrayList<fj0> users = new ArrayList<>();

    public static synchronized MessagesStorage getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new MessagesStorage();
        }
        return instances[account];
    }

    /**
     * Appends to lists and keeps duplicates; the host app writes these to its database, replacing
     * rows by id.
     */
    public void putUsersAndChats(ArrayList<fj0> users, ArrayList<m0> chats, boolean withTransaction, boolean useQueue) {
        if (users != null) {
            this.users.addAll(users);
        }
        if (chats != null) {
            this.chats.addAll(chats);
        }
    }

    public void setDialogFlags(long dialogId, long flags) {
        dialogFlags.put(dialogId, flags);
    }
}
