// Stand-in for the consent SDK's internal form presenter factory; the stand-in form needs none of
// its inputs.
package Z2;

public final class z_2 {
    public z_2(Object source, Object loader, Object handler, Object executor, Object delegate, Object dependency) {
    }
}
