// Stands in for the host app: the default bodies of u0.h_2's callbacks; each does nothing.
package org.telegram.ui.Cells;

import android.text.style.CharacterStyle;

import java.util.ArrayList;

import org.telegram.messenger.MessageObject;
import org.telegram.tgnet.fj0;
import org.telegram.tgnet.j2;
import org.telegram.tgnet.k70;
import org.telegram.tgnet.l60;
import org.telegram.tgnet.m0;

public class v0 {
    public static void n(u0.h_2 delegate, u0 messageCell, k70 data) {
    }

    public static void C(u0.h_2 delegate, MessageObject messageObject) {
    }

    public static boolean d(u0.h_2 delegate, u0 messageCell, fj0 data, float x, float y) {
        return false;
    }

    public static boolean c(u0.h_2 delegate, u0 messageCell, m0 data, int value, float x, float y) {
        return false;
    }

    public static void A(u0.h_2 delegate) {
    }

    public static a4.i_2 w(u0.h_2 delegate) {
        return null;
    }

    public static boolean a(u0.h_2 delegate) {
        return false;
    }

    public static void t(u0.h_2 delegate, u0 messageCell, ArrayList<l60> items, int first, int second, int third) {
    }

    public static void i(u0.h_2 delegate, u0 messageCell) {
    }

    public static void p(u0.h_2 delegate, u0 messageCell) {
    }

    public static void B(u0.h_2 delegate) {
    }

    public static void h(u0.h_2 delegate, u0 messageCell) {
    }

    public static String v(u0.h_2 delegate, int value) {
        return null;
    }

    public static void s(u0.h_2 delegate, u0 messageCell, String text) {
    }

    public static void o(u0.h_2 delegate, u0 messageCell, int value) {
    }

    public static void f(u0.h_2 delegate, u0 messageCell) {
    }

    public static void u(u0.h_2 delegate, MessageObject messageObject) {
    }

    public static boolean x(u0.h_2 delegate) {
        return false;
    }

    public static void e(u0.h_2 delegate, u0 messageCell, j2 data) {
    }

    public static boolean D(u0.h_2 delegate, u0 messageCell) {
        return false;
    }

    public static void b(u0.h_2 delegate, u0 messageCell, float x, float y) {
    }

    public static void r(u0.h_2 delegate, u0 messageCell, fj0 data, float x, float y) {
    }

    public static boolean z(u0.h_2 delegate, MessageObject messageObject) {
        return false;
    }

    public static boolean E(u0.h_2 delegate, MessageObject messageObject) {
        return false;
    }

    public static void y(u0.h_2 delegate, String first, String second, String third, String fourth, int width, int height) {
    }

    public static void F(u0.h_2 delegate) {
    }

    public static void m(u0.h_2 delegate, u0 messageCell, float x, float y) {
    }

    public static void j(u0.h_2 delegate, u0 messageCell, int value) {
    }

    public static void q(u0.h_2 delegate, u0 messageCell, CharacterStyle style, boolean flag) {
    }

    public static void g(u0.h_2 delegate, u0 messageCell, m0 data, int value, float x, float y) {
    }

    public static void l(u0.h_2 delegate, u0 messageCell, int value) {
    }

    public static void k(u0.h_2 delegate, u0 messageCell, float x, float y) {
    }
}
