// Stand-in for the consent SDK's internal form component: providers of the app context (c), the
// main handler (d), the consent information (e), the executor (g) and the form manager (h).
package Z2;

public final class e_2 {
    public final e0_2 c;
    public final f0_2 d;
    public final f0_2 e;
    public final f0_2 g;
    public final f0_2 h;

    e_2(a_2 component) {
        c = new e0_2(component.app);
        d = new e0_2(J_2.a);
        e = () -> component.info;
        g = () -> component.manager.b;
        h = () -> component.manager;
    }
}
