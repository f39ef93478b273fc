// Stand-in for the consent SDK's internal provider of the per-app consent component, read from the
// app context provider.
package Z2;

import android.content.Context;

public final class v_2 implements f0_2 {
    private final e0_2 source;

    public v_2(e0_2 source, int kind) {
        this.source = source;
    }

    @Override
    public Object zza_2() {
        return a_2.a((Context) source.zza_2());
    }
}
