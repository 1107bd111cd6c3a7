package com.newrelic.agent.android.util;

import java.util.function.Function;

public final class ToStringFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast makes non-String input throw ClassCastException, and null throws
        // NullPointerException.
        return ((String) obj).toString();
    }
}
