// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** A peer as the server names it: the channel id. */
public class Peer extends TLObject {
    public int a;
}
