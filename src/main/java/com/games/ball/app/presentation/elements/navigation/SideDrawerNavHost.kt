/*
 * Builds the app's navigation graph of five destinations addressed by plain string routes,
 * starting at HOME. Every destination gets the scaffold's padding; only HOME also receives the
 * user customization, the shared home view model and a load callback built from onLoaded and the
 * top bar visibility state.
 */
package com.games.ball.app.presentation.elements.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.presentation.screens.customization.CustomizationScreen
import com.games.ball.app.presentation.screens.home.HomeScreen
import com.games.ball.app.presentation.screens.home.HomeViewModel
import com.games.ball.app.presentation.screens.info.InfoScreen
import com.games.ball.app.presentation.screens.policy.PolicyScreen
import com.games.ball.app.presentation.screens.settings.SettingsScreen

// Content of the side drawer's scaffold: the navigation graph of the app's screens.
@Composable
internal fun SideDrawerNavHost(
    navController: NavHostController,
    customization: UserCustomization,
    homeViewModel: HomeViewModel,
    isTopBarVisible: MutableState<Boolean>,
    onLoaded: () -> Unit,
    paddingValues: PaddingValues,
) {
    // Routes are raw strings, so any navigate call must use exactly these spellings, and the start
    // route must match a declared destination.
    NavHost(navController, "HOME") {
        // The view model comes from the caller, so its state is not tied to this destination's
        // back stack entry.
        composable("HOME") {
            // Keyed on isTopBarVisible and onLoaded, so one click handler survives recomposition and is
            // rebuilt only when either changes.
            HomeScreen(
                paddingValues = paddingValues,
                userCustomization = customization,
                viewModel = homeViewModel,
                onLoaded = remember(key1 = isTopBarVisible, key2 = onLoaded) { ShowTopBarOnLoaded(onLoaded, isTopBarVisible) }
            )
        }
        // The remaining destinations take only the padding, so this host passes them no
        // customization or top bar state.
        composable("CUSTOMIZATION") {
            CustomizationScreen(paddingValues)
        }
        composable("INFORMATION") {
            InfoScreen(paddingValues)
        }
        composable("PRIVACY_POLICY") {
            PolicyScreen(paddingValues)
        }
        composable("SETTINGS") {
            SettingsScreen(paddingValues)
        }
    }
}
