// Stand-in for Hilt's FragmentComponentManager: the fragment's component is the app's one component.
package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.soldavik.minecraft.mods.App;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class GeneratedComponentManagerImpl {
    public GeneratedComponentManagerImpl(Fragment fragment) {
    }

    public Object generatedComponent() {
        // Shares App.component; Hilt builds a component per fragment.
        return App.component;
    }

    public static Context getActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
