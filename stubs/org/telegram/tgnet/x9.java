// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** A chat the user may not see. */
public class x9 extends m0 {
}
