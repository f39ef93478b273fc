/*
 * Stores the incoming nJ in a.b, then passes it to b.a only when at least one name exists and
 * every name of every gJ in its b.t list contains "FirstPartyRenderer"; every other case returns
 * aR.q(null).
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;

public final class lI implements OQ {
    public final UJ a;
    public final cr b;


    public lI(UJ a, cr b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final ListenableFuture d(Object obj) {
        nJ firstPartyResponse = (nJ) obj;

        this.a.b = firstPartyResponse;



        Iterator partIterator = ((List) firstPartyResponse.b.t).iterator();
        boolean foundRenderer = false;
        while (partIterator.hasNext()) {
            Iterator nameIterator = ((gJ) partIterator.next()).a.iterator();
            while (nameIterator.hasNext()) {
                // A name without the renderer marker ends the check with an empty result.
                if (!((String) nameIterator.next()).contains("FirstPartyRenderer")) {
                    return aR.q(null);
                }
                foundRenderer = true;
            }
        }
        // Stays false when the list is empty or every gJ has no names, so [[]] gives aR.q(null),
        // while [["FirstPartyRenderer"]] reaches b.a.
        if (foundRenderer) {
            return this.b.a(aR.q(firstPartyResponse));
        }
        return aR.q(null);
    }
}
