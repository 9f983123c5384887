package app.tools;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.BaseController;
import org.telegram.messenger.ChatObject;
import org.telegram.messenger.MessageObject;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.MessagesStorage;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.ay;
import org.telegram.tgnet.dj0;
import org.telegram.tgnet.fj0;
import org.telegram.tgnet.k1;
import org.telegram.tgnet.k40;
import org.telegram.tgnet.ln;
import org.telegram.tgnet.m0;
import org.telegram.tgnet.mf;
import org.telegram.tgnet.mk0;
import org.telegram.tgnet.nf;
import org.telegram.tgnet.oc;
import org.telegram.tgnet.vx;
import org.telegram.tgnet.w0;
import org.telegram.tgnet.wy;
import org.telegram.tgnet.x9;
import org.telegram.tgnet.xv;
import org.telegram.ui.Cells.u0;

public class ChannelController extends BaseController {
    private static volatile ChannelController[] instances = new ChannelController[8];

    public ChannelController(int num) {
        super(num);
    }

    public static ChannelController getInstance(int num) {
        ChannelController localInstance = instances[num];
        if (localInstance == null) {
            synchronized (ChannelController.class) {
                localInstance = instances[num];
                if (localInstance == null) {
                    instances[num] = localInstance = new ChannelController(num);
                }
            }
        }
        return localInstance;
    }

    public static void refreshMessageView(MessageObject msgView, u0 view) {
        msgView.forceUpdate = true;
        if (msgView.caption != null) {
            msgView.caption = null;
            msgView.generateCaption();
        }
        msgView.applyNewText();
        msgView.resetLayout();
        view.requestLayout();
        view.invalidate();
    }

    public void joinChannel(String hash, int chatid, boolean muteChannel, boolean readAllChannel) {
        final mf req = new mf();
        req.a = hash;

        getConnectionsManager().sendRequest(req, (response2, error2) -> AndroidUtilities.runOnUIThread(() -> {
            if (error2 == null) {
                nf res2 = (nf) response2;
                getMessagesController().loadFullChat(res2.a.a, 0, ChatObject.isChannel(res2.a.a, currentAccount));
                if (res2.b.isEmpty())
                    return;
                m0 chat = res2.b.get(0);
                if (ChatObject.isChannel(chat) && !(chat instanceof x9) && (ChatObject.isNotInChat(chat)) && (chat.l < chatid || chatid == 0)) {
                    getMessagesController().putChats(res2.b, false);
                    getMessagesStorage().putUsersAndChats(res2.c, res2.b, false, true);
                    fj0 me = UserConfig.getInstance(currentAccount).getCurrentUser();
                    getMessagesController().addUserToChat(chat.a, me, null, 0, null, null, () -> {
                        if (muteChannel) {
                            muteDialog(-chat.a);
                        }
                        if (readAllChannel) {
                            DialogActions.markAsRead(-chat.a);
                        }
                    });
                }
            }
        }));
    }

    public void muteDialog(long dialog_id) {
        boolean isMuted = getMessagesController().isDialogMuted(dialog_id);
        if (!isMuted) {
            SharedPreferences preferences = MessagesController.getNotificationsSettings(currentAccount);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("notify2_" + dialog_id, 2);
            getMessagesStorage().setDialogFlags(dialog_id, 1);
            editor.commit();
            w0 dialog = getMessagesController().dialogs_dict.get(dialog_id);
            if (dialog != null) {
                dialog.j = new k40();
                dialog.j.b = Integer.MAX_VALUE;
            }
            getNotificationsController().removeNotificationsForDialog(dialog_id);
            getNotificationsController().updateServerNotificationsSettings(dialog_id);
        }
    }

    public void joinChannelByUsername(String username, int chatid, boolean muteChannel, boolean readAllChannel) {
        if (username == null)
            return;
        final wy req = new wy();
        req.a = username;
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> {
            if (error == null) {
                MessagesController.getInstance(currentAccount).processUpdates((dj0) response, false);
            }
            AndroidUtilities.runOnUIThread(() -> {
                if (error == null) {
                    dj0 res = (dj0) response;
                    if (res.chats.isEmpty())
                        return;
                    m0 chat = res.chats.get(0);
                    chat.h = false;
                    chat.f = false;
                    k1 inputChannel = MessagesController.getInputChannel(chat);
                    final oc req2 = new oc();
                    req2.a = inputChannel;
                    ConnectionsManager.getInstance(currentAccount).sendRequest(req2, (response1, error1) -> {
                        if (error1 == null) {
                            xv res2 = (xv) response1;
                            if (res2.a.l < chatid || chatid == 0) {
                                MessagesController.getInstance(currentAccount).putChats(res.chats, false);
                                MessagesStorage.getInstance(currentAccount).putUsersAndChats(res.users, res.chats, false, true);
                                fj0 me = UserConfig.getInstance(currentAccount).getCurrentUser();
                                MessagesController.getInstance(currentAccount).addUserToChat(chat.a, me, null, 0, null, null, () -> {
                                    if (muteChannel) {
                                        muteDialog(-chat.a);
                                    }
                                    if (readAllChannel) {
                                        DialogActions.markAsRead(-chat.a);
                                    }
                                });
                            }
                        }
                    });

                }
            });
        }, 2);
    }

    public void handleTmeLink(String link, int messageId) {
        int startIndex = 0;
        if (link.startsWith("https://t.me/")) {
            startIndex = 13;
        } else if (link.startsWith("http://t.me/")) {
            startIndex = 12;
        } else if (link.startsWith("t.me/")) {
            startIndex = 5;
        } else {
            return;
        }
        link = link.substring(startIndex);
        String[] parts = link.split("/");
        String channelUsername = parts[0];
        // No post number reads as 0; text after the number's digits is ignored.
        String post = parts.length > 1 ? parts[1].replaceAll("\\D.*", "") : "";
        int postID = post.isEmpty() ? 0 : Integer.parseInt(post);
        mf req = new mf();
        req.a = channelUsername;
        getConnectionsManager().sendRequest(req, (response, error) -> AndroidUtilities.runOnUIThread(() -> {
            if (error == null) {
                nf resolvedPeer = (nf) response;
                if (resolvedPeer.b.isEmpty())
                    return;
                k1 inputChannel = MessagesController.getInputChannel(resolvedPeer.b.get(0));
                ln id = new ln();
                id.d = inputChannel.b;
                id.c = inputChannel.a;
                if (postID > 0) {
                    ArrayList<Integer> viewsList = new ArrayList<>();
                    viewsList.add(postID);
                    ay req2 = new ay();
                    req2.a = id;
                    req2.c = true;
                    req2.b = viewsList;
                    getConnectionsManager().sendRequest(req2, (viewsResponse, viewsError) -> {

                    });
                }
                vx req2 = new vx();
                req2.e = messageId;
                req2.a = id;
                getConnectionsManager().sendRequest(req2, (getRepliesRes, repliesError) -> {
                    if (getRepliesRes != null) {
                        mk0 getRepliesResponse = (mk0) getRepliesRes;
                        ArrayList<Integer> viewsList = new ArrayList<>();
                        for (int replyIndex = 0; replyIndex < getRepliesResponse.a.size(); replyIndex++) {
                            viewsList.add(getRepliesResponse.a.get(replyIndex).a);
                        }
                        ay req2_1 = new ay();
                        req2_1.a = id;
                        req2_1.c = true;
                        req2_1.b = viewsList;
                        getConnectionsManager().sendRequest(req2_1, (readResponse, readError) -> {

                        });
                    }
                });
            }
        }));
    }
}
