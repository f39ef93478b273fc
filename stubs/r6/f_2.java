// Shim: r6.f_2 is kotlin.jvm.internal.FunctionAdapter; a() is getFunctionDelegate().
package r6;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface f_2 extends FunctionAdapter {
    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
