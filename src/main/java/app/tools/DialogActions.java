/*
 * Looks up the dialog's entry in dialogs_dict and passes its bound to the controller's
 * markDialogAsRead.
 */
package app.tools;

import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.w0;

public class DialogActions {

    /** Marks the dialog's messages read, up to its top message. */
    public static void markAsRead(long dialogId) {
        MessagesController controller = MessagesController.getInstance(UserConfig.selectedAccount);
        w0 dialog = controller.dialogs_dict.get(dialogId);
        // An id with no entry gives maxId 0, which is still passed on.
        int maxId = dialog != null ? dialog.e : 0;
        controller.markDialogAsRead(dialogId, maxId, maxId, 0, false, 0, true);
    }
}
