// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** The base of every request and reply. */
public class TLObject {
}
