// Stand-in (stubs/, see README): the New Relic agent members that the app's files call exist in no published
// agent, so this plain replacement has just those members; it is not the agent.
package com.newrelic.agent.android.logging;

public enum LogLevel {
    NONE, ERROR, WARN, INFO, VERBOSE, DEBUG
}
