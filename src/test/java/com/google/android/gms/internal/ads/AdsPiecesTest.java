/*
 * Calls pieces of the ads package directly under plain JUnit, without Robolectric. Two globals are
 * changed by the tests: the map reached as q2.r_2.d.c.t, keyed by gb and filled from qb, and the p
 * field of p2.r_2.A.g.c(). resetFlags clears both after every test, so flag settings never leak
 * into the next one. The other tests check objects made from a name, a check over renderer name
 * lists, and debug logging through java.util.logging.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Test;

public class AdsPiecesTest {
    private final Map<gb, Object> flags = q2.r_2.d.c.t;

    @After
    public void resetFlags() {
        flags.clear();
        p2.r_2.A.g.c().p = null;
    }

    private GI build() {
        // Ignores all four arguments and always builds the same objects, so only the flags decide
        // what build returns.
        ZJ factory = (format, context, config, listener) -> new YJ(new OJ(config), new cK());
        return new II(() -> null, () -> new LJ("rewarded-unit"), () -> factory).a();
    }

    @Test
    public void theRewardedLoaderIsBuiltOnlyWhenTheFlagsAllowIt() {
        // Expected sequence: wI with no flags, pI once C5 is 1 (its d carrying the unit name), wI
        // again with z5 true, pI when p holds qk(true), and still pI after A5 is set.
        assertTrue(build() instanceof wI);
        flags.put(qb.C5, 1);
        assertEquals("rewarded-unit", ((pI) build()).d);
        flags.put(qb.z5, true);
        assertTrue(build() instanceof wI);
        p2.r_2.A.g.c().p = new qk(true);
        assertTrue(build() instanceof pI);
        flags.put(qb.A5, true);
        assertTrue(build() instanceof pI);
    }

    @Test
    public void boxesAreMadeByName() {
        // moov and mvhd map to their own classes; free must give an object whose a field is that
        // name.
        assertTrue(Il.c.a("moov") instanceof e6_2);
        assertTrue(Il.c.a("mvhd") instanceof f6_2);
        assertEquals("free", Il.c.a("free").a);
    }

    @Test
    public void onlyFirstPartyRenderersPass() throws Exception {
        UJ holder = new UJ();
        List<Object> handedOn = new ArrayList<>();
        // The second argument records every future it receives and returns it unchanged.
        lI check = new lI(holder, future -> { handedOn.add(future); return future; });
        nJ good = new nJ(List.of(new gJ(List.of("FirstPartyRenderer", "FirstPartyRendererBanner"))));
        // The list holding FirstPartyRenderer and FirstPartyRendererBanner passes through and is
        // stored in holder.b; one containing Other, or an empty list, yields null. handedOn ends
        // at size 1, so only the accepted list was handed on.
        assertSame(good, check.d(good).get());
        assertSame(good, holder.b);
        assertNull(check.d(new nJ(List.of(new gJ(List.of("FirstPartyRenderer", "Other"))))).get());
        assertNull(check.d(new nJ(List.of())).get());
        assertEquals(1, handedOn.size());
    }

    @Test
    public void theLoggerWritesDebugLinesToJavaLogging() {
        List<LogRecord> records = new ArrayList<>();
        Logger logger = Logger.getLogger("mp4");
        // FINE is below the default INFO threshold, so the level is lowered for the record to
        // reach the handler.
        logger.setLevel(Level.FINE);
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) { records.add(record); }
            public void flush() { }
            public void close() { }
        });
        new o00("mp4").logDebug("box read");
        assertEquals("box read", records.get(0).getMessage());
        assertEquals(Level.FINE, records.get(0).getLevel());
    }
}
