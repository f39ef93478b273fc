// Shim: util.BundlePair is kotlin.Pair (final, so it is held here and handed on by bundles.BundleUtils).
package util;

import kotlin.Pair;

public final class BundlePair<A, B> {
    public final Pair<A, B> pair;

    public BundlePair(A first, B second) {
        pair = new Pair<>(first, second);
    }
}
