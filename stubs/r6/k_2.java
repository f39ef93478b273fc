// Shim: r6.k_2 is kotlin.jvm.internal.Lambda under a scrambled name.
package r6;

import kotlin.jvm.internal.Lambda;

public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
