/*
 * Reports a failed intent-sender launch to the registry as the result for requestKey, carrying the
 * exception inside the result intent.
 */
package app.activity;

import android.content.Intent;
import android.content.IntentSender;

import d.j_2$a;

public final class IntentSenderFailureRunnable implements Runnable {
    public final j_2$a registry;
    public final int requestKey;
    public final IntentSender.SendIntentException exception;

    public IntentSenderFailureRunnable(j_2$a registry, int requestKey, IntentSender.SendIntentException exception) {
        this.registry = registry;
        this.requestKey = requestKey;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Result code 0 equals Activity.RESULT_CANCELED; the exception goes in as a Serializable
        // extra under the send-intent-exception key.
        this.registry.a(this.requestKey, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception));
    }
}
