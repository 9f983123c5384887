// Stands in for the host app: the accounts and the signed-in user of each.
package org.telegram.messenger;

import org.telegram.tgnet.fj0;

public class UserConfig {
    public static int selectedAccount = 0;
    private static final UserConfig[] instances = new UserConfig[8];
    private fj0 currentUser;

    public static synchronized UserConfig getInstance(int account) {
        if (instances[account] == null) {
            instances[account] = new UserConfig();
        }
        return instances[account];
    }

    public fj0 getCurrentUser() {
        if (currentUser == null) {
            currentUser = new fj0();
            currentUser.a = 1;
        }
        return currentUser;
    }
}
