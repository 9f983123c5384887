// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

import java.util.ArrayList;

/** A list of messages. */
public class mk0 extends TLObject {
    public ArrayList<l2> a = new ArrayList<>();
}
