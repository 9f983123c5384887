// Stands in for the host app's messaging server (not rebuilt): an in-memory table of channels, their
// members, posts with view counts and replies, and users' names, that a run fills and ConnectionsManager asks.
package org.telegram.tgnet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class MessagingServer {
    /** A channel: its chat, members, views per message id, replies per message id. */
    public static class Channel {
        public final m0 chat;
        public final HashSet<Integer> members = new HashSet<>();
        public final HashMap<Integer, Integer> views = new HashMap<>();
        public final HashMap<Integer, ArrayList<Integer>> replies = new HashMap<>();

        Channel(m0 chat) {
            this.chat = chat;
        }
    }

    private static final HashMap<String, Channel> byName = new HashMap<>();
    private static final HashMap<Integer, Channel> byId = new HashMap<>();
    private static final HashSet<String> userNames = new HashSet<>();
    private static int nextId = 1000;

    public static synchronized void reset() {
        byName.clear();
        byId.clear();
        userNames.clear();
    }

    /** Adds a user's or bot's name: resolving it gives a user peer and no chats. */
    public static synchronized void addUserName(String username) {
        userNames.add(username);
    }

    /** Adds a channel with the given members; ids are never reused within a run. */
    public static synchronized Channel addChannel(String username, Integer... members) {
        m0 chat = new m0();
        chat.a = nextId++;
        chat.b = chat.a * 7919L;
        chat.c = username;
        chat.d = true;
        Channel channel = new Channel(chat);
        for (Integer member : members) {
            channel.members.add(member);
        }
        byName.put(username, channel);
        byId.put(chat.a, channel);
        return channel;
    }

    public static synchronized Channel channel(String username) {
        return byName.get(username);
    }

    /** Adds a post (no views yet) and, when given, its replies (each a message of its own). */
    public static synchronized void addPost(String username, int id, Integer... replyIds) {
        Channel channel = byName.get(username);
        channel.views.putIfAbsent(id, 0);
        ArrayList<Integer> list = channel.replies.computeIfAbsent(id, k -> new ArrayList<>());
        for (Integer reply : replyIds) {
            channel.views.putIfAbsent(reply, 0);
            list.add(reply);
        }
    }

    /** Adds a member; returns the new member count, or -1 for an unknown channel. */
    public static synchronized int addMember(int chatId, int userId) {
        Channel channel = byId.get(chatId);
        if (channel == null) {
            return -1;
        }
        channel.members.add(userId);
        return channel.members.size();
    }

    /** The member's dialog of a channel: top message and unread count, or null when not a member. */
    public static synchronized w0 dialog(int chatId, int userId) {
        Channel channel = byId.get(chatId);
        if (channel == null || !channel.members.contains(userId)) {
            return null;
        }
        w0 dialog = new w0();
        dialog.a = -chatId;
        for (Integer id : channel.replies.keySet()) {
            dialog.e = Math.max(dialog.e, id);
        }
        dialog.f = channel.replies.size();
        return dialog;
    }

    /** Answers a request of the user: the reply, or a TL_error. */
    public static synchronized TLObject answer(TLObject request, int userId) {
        if (request instanceof mf && userNames.contains(((mf) request).a)) {
            nf res = new nf();
            res.a = new Peer();
            return res;
        }
        if (request instanceof mf || request instanceof wy) {
            Channel channel = byName.get(request instanceof mf ? ((mf) request).a : ((wy) request).a);
            if (channel == null) {
                return error("USERNAME_NOT_OCCUPIED");
            }
            if (request instanceof mf) {
                nf res = new nf();
                res.a = new Peer();
                res.a.a = channel.chat.a;
                res.b.add(view(channel, userId));
                return res;
            }
            channel.members.add(userId);
            dj0 res = new dj0();
            res.chats.add(view(channel, userId));
            fj0 user = new fj0();
            user.a = userId;
            res.users.add(user);
            return res;
        }
        if (request instanceof oc) {
            Channel channel = byId.get(((oc) request).a.a);
            if (channel == null || channel.chat.b != ((oc) request).a.b) {
                return error("CHANNEL_INVALID");
            }
            xv res = new xv();
            res.a = new ChatFull();
            res.a.l = channel.members.size();
            res.b.add(view(channel, userId));
            return res;
        }
        ln peer = request instanceof ay ? (ln) ((ay) request).a : (ln) ((vx) request).a;
        Channel channel = byId.get(peer.c);
        if (channel == null || channel.chat.b != peer.d) {
            return error("CHANNEL_INVALID");
        }
        if (request instanceof ay) {
            for (Integer id : ((ay) request).b) {
                if (((ay) request).c && channel.views.containsKey(id)) {
                    channel.views.put(id, channel.views.get(id) + 1);
                }
            }
            return new TLObject();
        }
        ArrayList<Integer> replies = channel.replies.get(((vx) request).e);
        if (replies == null) {
            return error("MSG_ID_INVALID");
        }
        mk0 res = new mk0();
        for (Integer id : replies) {
            l2 message = new l2();
            message.a = id;
            res.a.add(message);
        }
        return res;
    }

    /** The chat as the user sees it: left when not a member, with the member count. */
    private static m0 view(Channel channel, int userId) {
        m0 chat = new m0();
        chat.a = channel.chat.a;
        chat.b = channel.chat.b;
        chat.c = channel.chat.c;
        chat.d = channel.chat.d;
        chat.f = !channel.members.contains(userId);
        chat.l = channel.members.size();
        return chat;
    }

    private static TL_error error(String text) {
        TL_error error = new TL_error();
        error.code = 400;
        error.text = text;
        return error;
    }
}
