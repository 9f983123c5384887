// Stands in for the host app: a type of its messaging protocol (only the fields the add-on uses).
package org.telegram.tgnet;

/** A message. */
public class l2 extends TLObject {
    /** id */
    public int a;
    /** from user id */
    public int b;
    /** peer: the chat, channel or user it was sent to */
    public Peer c;
    /** date */
    public int d;
    public int e;
    /** text */
    public String f;
    /** media */
    public p2 g;
    public int h, i, j, k, l, m, n, o, p, s, t, z, A, B, G, H, I, J, K, L, M, N, O, P, Q, R, T;
}
