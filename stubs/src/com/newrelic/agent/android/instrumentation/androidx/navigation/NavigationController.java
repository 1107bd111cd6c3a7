// Stand-in (stubs/, see README): the New Relic agent members that the app's files call exist in no published
// agent, so this plain replacement has just those members; it is not the agent.
package com.newrelic.agent.android.instrumentation.androidx.navigation;

import androidx.navigation.NavController;

public final class NavigationController {
    /** Navigates the NavController to the route, as the agent's instrumented navigate does. */
    public static void navigate(NavController navController, String route) {
        navController.navigate(route);
    }
}
