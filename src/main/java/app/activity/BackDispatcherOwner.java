package app.activity;

import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Owners also satisfy LifecycleOwner and expose their back observer.
 */
public interface BackDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getBackObserver();
}
