// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

import java.util.ArrayList;

/** Updates, with the chats and users they name. */
public class dj0 extends TLObject {
    public ArrayList<m0> chats = new ArrayList<>();
    public ArrayList<fj0> users = new ArrayList<>();
}
