/*
 * One method, taking the SettingsFragment instance to inject.
 */
package settings;

import com.soldavik.minecraft.mods.ui.settings.SettingsFragment;

/**
 * Injects the settings fragment when it is first attached.
 */
public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
