// Stands in for the host app: a cell whose nested type u0.h_2 hands back.
package org.telegram.ui.Cells;

public class a4 {
    public static class i_2 {
    }
}
