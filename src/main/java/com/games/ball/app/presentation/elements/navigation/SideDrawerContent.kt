/*
 * Builds the inside of a modal navigation drawer: a sheet with a 16 dp top gap and the item list
 * from NavigationInitializer, with the current route marked as selected. Clicking an item
 * navigates to its route through NavigationController and then closes the drawer on the given
 * coroutine scope.
 */
package com.games.ball.app.presentation.elements.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.games.ball.app.presentation.models.navigation.NavigationItem
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal data class SideDrawerContent(
    private val items: List<NavigationItem>,
    private val currentRoute: String?,
    private val navController: NavHostController,
    private val drawerState: DrawerState,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun invoke() {
        ModalDrawerSheet {
            Spacer(modifier = Modifier.height(16.dp))
            // The navigation call runs at once in the click handler. Closing the drawer is a
            // suspending animation, so it is launched on scope and finishes after the route change
            // has been requested.
            NavigationInitializer(
                items = items,
                selectedRoute = currentRoute,
                onItemClick = { item ->
                    NavigationController.navigate(navController, item.route)
                    scope.launch { drawerState.close() }
                }
            )
        }
    }
}
