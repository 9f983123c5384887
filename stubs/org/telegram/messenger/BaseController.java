// Stands in for the host app: the base of its per-account controllers.
package org.telegram.messenger;

import org.telegram.tgnet.ConnectionsManager;

public class BaseController {
    protected int currentAccount;

    public BaseController(int num) {
        currentAccount = num;
    }

    public ConnectionsManager getConnectionsManager() {
        return ConnectionsManager.getInstance(currentAccount);
    }

    public MessagesController getMessagesController() {
        return MessagesController.getInstance(currentAccount);
    }

    public MessagesStorage getMessagesStorage() {
        return MessagesStorage.getInstance(currentAccount);
    }

    public NotificationsController getNotificationsController() {
        return NotificationsController.getInstance(currentAccount);
    }
}
