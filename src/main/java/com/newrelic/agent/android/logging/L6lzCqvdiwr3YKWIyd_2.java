package com.newrelic.agent.android.logging;

import java.io.File;
import java.util.function.Consumer;

public final class L6lzCqvdiwr3YKWIyd_2 implements Consumer {
    public final int QhCCxqErt5hNQSa5Zl;

    public L6lzCqvdiwr3YKWIyd_2(int i) {
        this.QhCCxqErt5hNQSa5Zl = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.QhCCxqErt5hNQSa5Zl;
        // The cast comes before the switch, so a non-File argument throws ClassCastException
        // whatever the selector. Only 0 picks L6lzCqvdiwr3YKWIyd.
        File file = (File) obj;
        switch (i) {
            case 0:
                LogReporter.L6lzCqvdiwr3YKWIyd(file);
                return;
            default:
                LogReporter.yvfidpl0BibfJHPXD6(file);
                return;
        }
    }
}
