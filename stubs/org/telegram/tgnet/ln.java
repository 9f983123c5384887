// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** An input peer that is a channel: id and access hash. */
public class ln extends x1 {
    public int c;
    public long d;
}
