// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** A message of the messaging server's newer layout. */
public class zq extends l2 {
}
