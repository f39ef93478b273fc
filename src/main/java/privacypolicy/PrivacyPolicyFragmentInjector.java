/*
 * A single-method interface: callers pass the PrivacyPolicyFragment instance to
 * injectPrivacyPolicyFragment.
 */
package privacypolicy;

import com.soldavik.minecraft.mods.ui.privacy_policy.PrivacyPolicyFragment;

/**
 * Injects the privacy policy fragment when it is first attached.
 */
public interface PrivacyPolicyFragmentInjector {
    void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
