// Stands in for the host app: its connection to the messaging server. The server itself is not
// rebuilt; requests are answered from an in-memory table (see MessagingServer).
package org.telegram.tgnet;

import org.telegram.messenger.UserConfig;

public class ConnectionsManager {
    private static final ConnectionsManager[] instances = new ConnectionsManager[8];

    private final int account;

    private ConnectionsManager(int account) {
        this.account = account;
    }

    public static synchronized ConnectionsManager getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new ConnectionsManager(account);
        }
        return instances[account];
    }

    public int sendRequest(TLObject request, RequestDelegate delegate) {
        return sendRequest(request, delegate, 0);
    }

    public int sendRequest(TLObject request, RequestDelegate delegate, int flags) {
        TLObject answer = MessagingServer.answer(request, UserConfig.getInstance(account).getCurrentUser().a);
        if (answer instanceof TL_error) {
            delegate.run(null, (TL_error) answer);
        } else {
            delegate.run(answer, null);
        }
        return 0;
    }
}
