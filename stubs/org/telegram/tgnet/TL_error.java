// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** An error reply of the messaging server. */
public class TL_error extends TLObject {
    public int code;
    public String text;
}
