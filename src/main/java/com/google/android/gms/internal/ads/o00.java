/*
 * Logger adapter that forwards logDebug messages to a java.util.logging Logger named by the
 * constructor argument, at Level.FINE, which the default logging configuration does not print.
 */
package com.google.android.gms.internal.ads;

import java.util.logging.Level;
import java.util.logging.Logger;

import logging.AbstractLogger;

public final class o00 extends AbstractLogger {

    public final Logger u;


    public o00(String str) {
        super(0);
        this.u = Logger.getLogger(str);

    }


    @Override
    public final void logDebug(String message) {
        this.u.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", message);
    }
}
