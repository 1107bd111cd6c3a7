// Stand-in (stubs/, see README): the New Relic agent members that the app's files call exist in no published
// agent, so this plain replacement has just those members; it is not the agent.
package com.newrelic.agent.android.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteInstrumentation {
    /** Runs the SQL on the database it is given, as the agent's instrumented execSQL does. */
    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
