// Stand-in for the consent SDK's internal form manager: an available form source (c), the loaded
// form (d), and a provider (a) of form-loading builders wired to the component graph.
package Z2;

import com.google.android.gms.internal.ads.Ou;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class p_2 {
    public final f0_2 a;
    public final Executor b = J_2.a::post;
    public final AtomicReference<q_2> c = new AtomicReference<>();
    public final AtomicReference<X3.a_2> d = new AtomicReference<>();

    p_2(a_2 component) {
        e_2 graph = new e_2(component);
        a = () -> {
            Ou builder = new Ou(null, null);
            builder.t = graph;
            return builder;
        };
    }
}
