// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** An input peer. */
public class x1 extends TLObject {
}
