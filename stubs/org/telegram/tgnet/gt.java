// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** A kind of media: a photo (the example start uses it as one). */
public class gt extends p2 {
}
