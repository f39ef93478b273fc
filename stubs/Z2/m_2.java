// Stand-in for the consent SDK's internal form loader: loads the form (kept for the privacy
// options) and shows it on the request's activity with the request's dismiss listener.
package Z2;

import android.app.Activity;

import com.google.android.gms.internal.ads.Ou;
import com.google.android.ump.ConsentForm;

public final class m_2 {
    private final a_2 component;

    m_2(a_2 component) {
        this.component = component;
    }

    public void b(Ou request, t2.T_2 onLoadFailure) {
        X3.a_2 form = new X3.a_2();
        component.manager.d.set(form);
        form.a((Activity) request.t, (ConsentForm.OnConsentFormDismissedListener) request.u);
    }
}
