// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** Get a channel's full info. */
public class oc extends TLObject {
    public k1 a;
}
