// Shim: C0.g_2 is profileinstaller's merged lambda; kind 0 with a Context runs ProfileInstaller.writeProfile.
package C0;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class g_2 implements Runnable {
    public final Object u;

    public g_2(int t, Object u) {
        this.u = u;
    }

    @Override
    public void run() {
        ProfileInstaller.writeProfile((Context) u);
    }
}
