// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** A chat's full info: its member count. */
public class ChatFull extends TLObject {
    public int l;
}
