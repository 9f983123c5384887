// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** A message's media. */
public class p2 extends TLObject {
    /** caption */
    public String a;
    public int e, b, f, m, n, o, p, r, q, u, v, w, y, z;
}
