// Stands in for the host app: its build constants.
package org.telegram.messenger;

public class BuildVars {
    public static int BUILD_VERSION = 1;
}
