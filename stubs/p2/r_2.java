// Stands in for the ads SDK's singleton registry (play-services-ads internals): A.g.c() is the settings manager.
package p2;

import t2.k0_2;

public final class r_2 {
    public static final r_2 A = new r_2();
    public final a_2 g = new a_2();

    public static final class a_2 {
        public final k0_2 t = new k0_2();

        public k0_2 c() {
            return t;
        }
    }
}
