// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** A user. */
public class fj0 extends TLObject {
    /** id */
    public int a;
    /** first name */
    public String b;
    /** is a bot */
    public boolean n;
}
