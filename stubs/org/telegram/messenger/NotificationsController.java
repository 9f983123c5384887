// Stands in for the host app: the account's shown notifications and server notify settings.
package org.telegram.messenger;

import java.util.ArrayList;

public class NotificationsController {
    private static final NotificationsController[] instances = new NotificationsController[8];
    /** Dialogs whose notifications were cleared, and whose settings were sent, in order. */
    public final ArrayList<Long> cleared = new ArrayList<>();
    public final ArrayList<Long> updated = new ArrayList<>();

    public static synchronized NotificationsController getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new NotificationsController();
        }
        return instances[account];
    }

    public void removeNotificationsForDialog(long dialogId) {
        cleared.add(dialogId);
    }

    public void updateServerNotificationsSettings(long dialogId) {
        updated.add(dialogId);
    }
}
