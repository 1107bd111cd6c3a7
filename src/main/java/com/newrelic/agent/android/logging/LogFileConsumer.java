package com.newrelic.agent.android.logging;

import java.io.File;
import java.util.function.Consumer;

public final class LogFileConsumer implements Consumer {
    public final int selector;

    public LogFileConsumer(int selector) {
        this.selector = selector;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The cast comes before the switch, so a non-File argument throws ClassCastException
        // whatever the selector. Only 0 picks L6lzCqvdiwr3YKWIyd.
        File file = (File) obj;
        switch (selector) {
            case 0:
                LogReporter.L6lzCqvdiwr3YKWIyd(file);
                return;
            default:
                LogReporter.yvfidpl0BibfJHPXD6(file);
                return;
        }
    }
}
