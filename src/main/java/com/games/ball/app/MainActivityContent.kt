/*
 * Builds the activity's root Compose UI: the theme comes from the settings flow, and the body is
 * either the navigation side drawer or a centered retry or loading placeholder. Settings and
 * customization are collected from lazyViewModel, and the empty and error flags from
 * homeViewModel. Any change in these collected values recomposes the content.
 */
package com.games.ball.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.games.ball.app.presentation.elements.RetryContent
import com.games.ball.app.presentation.elements.navigation.SideDrawer
import com.games.ball.app.ui.theme.BallGamesTheme

internal class MainActivityContent(private val activity: MainActivity) {
    @Composable
    operator fun invoke() {
        // collectAsState subscribes to the settings flow, so a new config recomposes
        // BallGamesTheme with it.
        val appConfig = with(activity) { lazyViewModel.value.settings.collectAsState().value }
        val style = with(activity) { lazyViewModel.value.customization.collectAsState().value }

        BallGamesTheme(config = appConfig) {

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background,
            ) {
                val controller = rememberNavController()

                // Remembered across recompositions and starts closed; the same state object is
                // handed to SideDrawer.
                val drawerState = androidx.compose.material3.rememberDrawerState(DrawerValue.Closed)

                val isEmpty = with(activity) {
                    homeViewModel.isEmptyFlow.collectAsState()
                }

                val hasError = with(activity) {
                    homeViewModel.hasErrorFlow.collectAsState()
                }

                // Set to true only by the drawer's callback and never reset here, so once the
                // drawer has called back, later returns to the fallback branch no longer show the
                // spinner for that reason alone.
                val hasRespondedFirstTime = remember { mutableStateOf(false) }

                // The drawer is shown once the customization is known and the data is not empty
                if(style != null && !isEmpty.value) {
                    with(activity) {
                        SideDrawer(
                            controller,
                            homeViewModel,
                            drawerState,
                            style,
                        ){
                            hasRespondedFirstTime.value = true
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Branch order decides the placeholder: empty data shows retry even when
                        // an error is flagged. With data present but style null, a spinner shows
                        // while hasError is true or before the first callback. For example, style
                        // null, no error and hasRespondedFirstTime true leave the box blank.
                        when {
                            // The bound reference makes retry call loadData on this same
                            // homeViewModel instance.
                            isEmpty.value -> RetryContent(with(activity) { homeViewModel::loadData })
                            hasError.value || !hasRespondedFirstTime.value ->
                                CircularProgressIndicator()
                        }
                    }
                }
            }
        }
    }

}
