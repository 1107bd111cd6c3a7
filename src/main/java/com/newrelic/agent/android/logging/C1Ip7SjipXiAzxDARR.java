package com.newrelic.agent.android.logging;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds every argument from construction so the RemoteLogger call can run later, for example on an
 * executor. call() passes them unchanged and returns that call's result.
 */
public final class C1Ip7SjipXiAzxDARR implements Callable {
    public final RemoteLogger L6lzCqvdiwr3YKWIyd;
    public final LogLevel DZ2YvTWSTPlUv53BZv;
    public final String wxCdKWdh57wCogrZeD;
    public final Throwable SFmXsETy76Z8Eh8hiN;
    public final Map IELAsL7CHibbYnEBEK;
    public final LogReporter yvfidpl0BibfJHPXD6;

    public C1Ip7SjipXiAzxDARR(RemoteLogger remoteLogger, LogLevel logLevel, String str, Throwable th, Map map, LogReporter logReporter) {
        this.L6lzCqvdiwr3YKWIyd = remoteLogger;
        this.DZ2YvTWSTPlUv53BZv = logLevel;
        this.wxCdKWdh57wCogrZeD = str;
        this.SFmXsETy76Z8Eh8hiN = th;
        this.IELAsL7CHibbYnEBEK = map;
        this.yvfidpl0BibfJHPXD6 = logReporter;
    }

    @Override
    public final Object call() {
        return RemoteLogger.L6lzCqvdiwr3YKWIyd(this.L6lzCqvdiwr3YKWIyd, this.DZ2YvTWSTPlUv53BZv, this.wxCdKWdh57wCogrZeD, this.SFmXsETy76Z8Eh8hiN, this.IELAsL7CHibbYnEBEK, this.yvfidpl0BibfJHPXD6);
    }
}
