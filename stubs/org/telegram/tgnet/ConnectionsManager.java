// Stands in for the host app: its connection to the messaging server. The server itself is not
// rebuilt; requests are answered from an in-memory table (see MessagingServer).
package org.telegram.tgnet;

public class ConnectionsManager {
    private static final ConnectionsManager[] instances = new ConnectionsManager[8];

    public static synchronized ConnectionsManager getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new ConnectionsManager();
        }
        return instances[account];
    }

    public int sendRequest(TLObject request, RequestDelegate delegate) {
        return sendRequest(request, delegate, 0);
    }

    public int sendRequest(TLObject request, RequestDelegate delegate, int flags) {
        TL_error error = new TL_error();
        error.text = "NOT_SERVED";
        delegate.run(null, error);
        return 0;
    }
}
