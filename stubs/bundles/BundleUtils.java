// Shim: bundles.BundleUtils is androidx.core.os.BundleKt; bundleOf takes util.BundlePair (kotlin.Pair).
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import util.BundlePair;

public final class BundleUtils {
    public static Bundle bundleOf(BundlePair<String, ?>... pairs) {
        Pair<String, ?>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = (Pair<String, ?>) pairs[i].pair;
        }
        return BundleKt.bundleOf(real);
    }
}
