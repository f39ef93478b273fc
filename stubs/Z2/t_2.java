// Stand-in for the consent SDK's internal form loader factory; the stand-in form needs none of its
// inputs.
package Z2;

public final class t_2 {
    public t_2(f0_2 loader, z_2 presenter) {
    }
}
