// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** The callback of ConnectionsManager.sendRequest: a reply, or an error. */
public interface RequestDelegate {
    void run(TLObject response, TL_error error);
}
