// Stands in for the host app: questions about a chat.
package org.telegram.messenger;

import org.telegram.tgnet.m0;

public class ChatObject {
    public static boolean isChannel(m0 chat) {
        return chat != null && chat.d;
    }

    public static boolean isChannel(int chatId, int account) {
        return isChannel(MessagesController.getInstance(account).getChat(chatId));
    }

    public static boolean isNotInChat(m0 chat) {
        return chat == null || chat.f || chat.h;
    }
}
