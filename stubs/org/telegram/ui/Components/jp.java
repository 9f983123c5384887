// Stands in for the host app: the default bodies of ChatActivityEnterView.a1's callbacks.
package org.telegram.ui.Components;

public class jp {
    public static void a(ChatActivityEnterView.a1 delegate, float progress) {
    }

    public static boolean b(ChatActivityEnterView.a1 delegate) {
        return false;
    }

    public static void c(ChatActivityEnterView.a1 delegate, boolean show) {
    }

    public static void d(ChatActivityEnterView.a1 delegate) {
    }

    public static void e(ChatActivityEnterView.a1 delegate) {
    }

    public static void f(ChatActivityEnterView.a1 delegate) {
    }
}
