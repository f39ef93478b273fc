// Shim: Q.k_2 is androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition; a() is shouldKeepOnScreen.
package Q;

import androidx.core.splashscreen.SplashScreen;

public interface k_2 extends SplashScreen.KeepOnScreenCondition {
    boolean a();

    @Override
    default boolean shouldKeepOnScreen() {
        return a();
    }
}
