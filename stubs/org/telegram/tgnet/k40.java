// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** Notify settings: mute until. */
public class k40 extends TLObject {
    public int b;
}
