// Shim: A6.s0_2 is kotlinx.coroutines.MainCoroutineDispatcher under a scrambled name.
package A6;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class s0_2 extends MainCoroutineDispatcher {
}
