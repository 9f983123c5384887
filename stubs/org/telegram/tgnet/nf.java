// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

import java.util.ArrayList;

/** The resolved peer with its chats and users. */
public class nf extends TLObject {
    public Peer a;
    public ArrayList<m0> b = new ArrayList<>();
    public ArrayList<fj0> c = new ArrayList<>();
}
