package B6;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Declares no members of its own. Everything comes from MainCoroutineDispatcher and Delay.
 */
public abstract class f_2 extends MainCoroutineDispatcher implements Delay {
}
