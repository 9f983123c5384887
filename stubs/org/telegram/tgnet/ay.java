// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

import java.util.ArrayList;

/** Get (and with c, count) the views of posts. */
public class ay extends TLObject {
    public x1 a;
    public ArrayList<Integer> b = new ArrayList<>();
    public boolean c;
}
