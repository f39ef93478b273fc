// Shim: i6.a_2 is kotlin.coroutines.AbstractCoroutineContextElement under a scrambled name.
package i6;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class a_2 extends AbstractCoroutineContextElement {
    public a_2(CoroutineContext.Key<?> key) {
        super(key);
    }
}
