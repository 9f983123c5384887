// Stands in for the host app's bundled list item animator.
package d.p.a;

public class o {
    private boolean supportsChangeAnimations = true;

    public void h0(boolean value) {
        supportsChangeAnimations = value;
    }
}
