// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

import java.util.ArrayList;

/** The reply to oc: the full chat. */
public class xv extends TLObject {
    public ChatFull a;
    public ArrayList<m0> b = new ArrayList<>();
}
