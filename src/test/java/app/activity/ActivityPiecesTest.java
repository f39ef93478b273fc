/*
 * Drives the runnables and the state provider around the activity result registry j_2$a, and the
 * activity j_2, directly, with the registry's maps filled by hand. register puts code to key into
 * a, a callback into e under the key, and the key into d. The tests then check single delivery,
 * parking of results without a callback, failure reporting, saved state, the fully-drawn report
 * and SwitchRunnable's two kinds.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import d.j_2;
import d.j_2$a;

@RunWith(RobolectricTestRunner.class)
public class ActivityPiecesTest {
    private final j_2$a registry = new j_2$a();
    private final List<Object> results = new ArrayList<>();

    private void register(int code, String key) {
        registry.a.put(code, key);
        // The callback pairs results::add with the intent-sender contract, so whatever is
        // delivered under the key ends up in results.
        registry.e.put(key, new f.g_2.a_2(results::add, new ActivityResultContracts.StartIntentSenderForResult()));
        registry.d.add(key);
    }

    @Test
    public void aSynchronousResultIsDeliveredOnceElseKeptPending() {
        register(7, "pick");
        ActivityResultDispatch dispatch = new ActivityResultDispatch(registry, 7, new g.a_2.a_3("done"));
        // Running the same dispatch twice must still deliver once: results holds a single "done".
        dispatch.run();
        dispatch.run();
        assertEquals(List.of("done"), results);

        // Code 8 maps to a key that has no callback in e and is not in d, so the result is
        // expected to be parked in f under that key.
        registry.a.put(8, "later");
        new ActivityResultDispatch(registry, 8, new g.a_2.a_3("kept")).run();
        assertEquals("kept", registry.f.get("later"));
    }

    @Test
    public void aSendFailureIsReportedAsCancelledWithItsException() {
        register(3, "send");
        IntentSender.SendIntentException failure = new IntentSender.SendIntentException("gone");
        // Expected to turn the SendIntentException into a cancelled ActivityResult whose intent
        // carries the intent-sender request action and the exception itself as an extra.
        new IntentSenderFailureRunnable(registry, 3, failure).run();
        ActivityResult result = (ActivityResult) results.get(0);
        assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
        assertEquals(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST, result.getData().getAction());
        assertSame(failure, result.getData().getSerializableExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION));
    }

    @Test
    public void theStateProviderSavesCodesKeysLaunchedAndPending() {
        Menus activity = Robolectric.buildActivity(Menus.class).setup().get();
        activity.D.b.put("pick", 7);
        activity.D.d.add("pick");
        // One pending result is added before saveState and another after it.
        activity.D.g.putString("old", "result");
        Bundle state = new ActivityStateProvider(activity).saveState();
        // The saved pending bundle must still hold one entry, so the state reflects only what g
        // held when saveState ran.
        activity.D.g.putString("new", "result");
        assertEquals(List.of(7), state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS"));
        assertEquals(List.of("pick"), state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS"));
        assertEquals(List.of("pick"), state.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        assertEquals(1, state.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT").size());
    }

    @Test
    public void fullyDrawnAndTheSwitchKinds() {
        Menus activity = Robolectric.buildActivity(Menus.class).setup().get();
        // invoke is expected to report through the activity's FullyDrawnReporter.
        new ReportFullyDrawnAction(activity).invoke();
        assertTrue(activity.getFullyDrawnReporter().isFullyDrawnReported());

        int invalidated = activity.invalidated;
        // Kind 0 takes the activity and must call invalidateOptionsMenu exactly once, counted by
        // Menus.
        new SwitchRunnable(0, activity).run();
        assertEquals(invalidated + 1, activity.invalidated);

        View view = new View(activity);
        // Kind 1 takes a list of views and must make the view in it INVISIBLE.
        new SwitchRunnable(1, new ArrayList<>(List.of(view))).run();
        assertEquals(View.INVISIBLE, view.getVisibility());
    }

    /**
     * Subclass of j_2 that counts invalidateOptionsMenu calls instead of rebuilding a menu.
     */
    public static class Menus extends j_2 {
        int invalidated;

        @Override
        public void invalidateOptionsMenu() {
            invalidated++;
        }
    }
}
