// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** Resolve a username. */
public class mf extends TLObject {
    public String a;
}
