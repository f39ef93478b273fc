package B6;

import A6.M;
import A6.s0_2;

/**
 * Declares no members of its own. Everything comes from s0_2 and M.
 */
public abstract class f_2 extends s0_2 implements M {
}
