// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** An input channel: id and access hash. */
public class k1 extends TLObject {
    public int a;
    public long b;
}
