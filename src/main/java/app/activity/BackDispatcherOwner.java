package app.activity;

import androidx.lifecycle.q_2;

import app.activity.y_2;

/**
 * Owners also satisfy q_2 and expose their back observer.
 */
public interface BackDispatcherOwner extends q_2 {
    y_2 getBackObserver();
}
