// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** Get the replies to a message. */
public class vx extends TLObject {
    public x1 a;
    public int e;
}
