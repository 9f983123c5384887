// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** A dialog of the chat list. */
public class w0 extends TLObject {
    /** dialog id */
    public long a;
    /** top message id */
    public int e;
    /** unread count */
    public int f;
    /** notify settings */
    public k40 j;
}
