package app.activity;

import androidx.lifecycle.q_2;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Owners also satisfy q_2 and expose their back observer.
 */
public interface BackDispatcherOwner extends q_2 {
    OnBackPressedDispatcher getBackObserver();
}
