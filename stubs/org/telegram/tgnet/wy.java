// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** Join a channel by its username. */
public class wy extends TLObject {
    public String a;
}
