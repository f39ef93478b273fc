package app.activity;

import kotlin.jvm.functions.Function0;
import d.j_2;

/**
 * Reports to the system that the activity is fully drawn.
 */
public final class ReportFullyDrawnAction implements Function0 {
    public final j_2 activity;

    public ReportFullyDrawnAction(j_2 activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Returns null because callers need no value from this action.
        activity.reportFullyDrawn();
        return null;
    }
}
