/*
 * Holds one log record with its logger and reporter so an executor can later pass them, as a
 * Callable, to RemoteLogger.L6lzCqvdiwr3YKWIyd.
 */
package com.newrelic.agent.android.logging;

import java.util.Map;
import java.util.concurrent.Callable;

public final class RemoteLogCallable implements Callable {
    public final RemoteLogger logger;
    public final LogLevel level;
    public final String message;
    public final Throwable throwable;
    public final Map attributes;
    public final LogReporter reporter;

    public RemoteLogCallable(RemoteLogger logger, LogLevel level, String message, Throwable throwable, Map attributes, LogReporter reporter) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.throwable = throwable;
        this.attributes = attributes;
        this.reporter = reporter;
    }

    @Override
    public final Object call() {
        // Fields pass unchanged, and the static call's return value becomes this Callable's
        // result, so a Future on it yields that value.
        return RemoteLogger.L6lzCqvdiwr3YKWIyd(this.logger, this.level, this.message, this.throwable, this.attributes, this.reporter);
    }
}
