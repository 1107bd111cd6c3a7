package com.newrelic.agent.android;

/**
 * Abstract and without members, so it can be subclassed but never instantiated.
 */
public abstract class L6lzCqvdiwr3YKWIyd_2 {
}
