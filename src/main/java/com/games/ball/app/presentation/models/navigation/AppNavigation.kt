/*
 * Closed set of app screens as singleton objects, letting a when over them be exhaustive.
 */
package com.games.ball.app.presentation.models.navigation

sealed class AppNavigation {
    data object HomeScreen: AppNavigation()
    data object CustomizationScreen: AppNavigation()
    data object InformationScreen: AppNavigation()
    data object SettingsScreen: AppNavigation()
    data object PrivacyPolicyScreen: AppNavigation()
}
