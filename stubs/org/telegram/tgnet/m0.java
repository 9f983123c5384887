// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** A chat or channel. */
public class m0 extends TLObject {
    /** id */
    public int a;
    /** access hash */
    public long b;
    /** username */
    public String c;
    /** is a channel */
    public boolean d;
    /** left */
    public boolean f;
    /** kicked */
    public boolean h;
    /** member count */
    public int l;
}
