/*
 * Builds the app's side navigation drawer around the main scaffold. It derives the current route
 * from the nav controller's back stack and picks the page title from a fixed list of five
 * navigation entries. The same entry list and route go to the drawer content, while the title goes
 * to the scaffold. One coroutine scope and the caller's drawerState are shared by both sides.
 */
package com.games.ball.app.presentation.elements.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.presentation.models.navigation.NavigationItem
import com.games.ball.app.presentation.screens.home.HomeViewModel

/**
 * None of homeViewModel, userCustomization or onLoaded is read here; each is forwarded unchanged
 * to SideDrawerScaffold.
 */
@Composable
fun SideDrawer(
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    drawerState: DrawerState,
    userCustomization: UserCustomization,
    onLoaded: () -> Unit
) {
    // The list is rebuilt on each recomposition because stringResource must run inside
    // composition. Order matters: the first entry is the title fallback below. Each route string
    // is compared with the destination route, so a spelling mismatch silently selects the Home
    // title.
    val items: List<NavigationItem> = listOf(
        NavigationItem(
            title = stringResource(id = R.string.Home),
            pageTitle = stringResource(id = R.string.CurrentPickFor),
            route = "HOME",
            selectedIcon = Icons.Filled.Home,
            unselectedIcon = Icons.Outlined.Home
        ),
        NavigationItem(
            title = stringResource(id = R.string.Customization),
            pageTitle = stringResource(id = R.string.Customization),
            route = "CUSTOMIZATION",
            selectedIcon = Icons.Filled.Build,
            unselectedIcon = Icons.Outlined.Build,
        ),
        NavigationItem(
            title = stringResource(id = R.string.Information),
            pageTitle = stringResource(id = R.string.Information),
            route = "INFORMATION",
            selectedIcon = Icons.Filled.Info,
            unselectedIcon = Icons.Outlined.Info,
        ),
        NavigationItem(
            title = stringResource(id = R.string.PrivacyPolicy),
            pageTitle = stringResource(id = R.string.PrivacyPolicy),
            route = "PRIVACY_POLICY",
            selectedIcon = Icons.Filled.Warning,
            unselectedIcon = Icons.Outlined.Warning
        ),
        NavigationItem(
            title = stringResource(id = R.string.Settings),
            pageTitle = stringResource(id = R.string.Settings),
            route = "SETTINGS",
            selectedIcon = Icons.Filled.Settings,
            unselectedIcon = Icons.Outlined.Settings
        ),
    )

    // The initial value is null, so the first composition sees no route. Each later back stack
    // change recomposes with the new entry.
    val navBackStackEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
    // this allow us to know the current route
    val currentRoute = navBackStackEntry?.destination?.route

    // For example, route "SETTINGS" yields the Settings title, while a null or unlisted route
    // yields the Home entry's pageTitle (CurrentPickFor). first() cannot throw because the list is
    // never empty.
    var pageTitle = items.firstOrNull { it.route == currentRoute }?.pageTitle ?: items.first().pageTitle

    // This scope survives recompositions and is cancelled when SideDrawer leaves composition. The
    // scope and drawerState go to both drawer content and scaffold.
    val scope = rememberCoroutineScope()

    // SideDrawerContent returns a function that is invoked immediately with (). The drawer gets
    // currentRoute to mark the selected entry, while the scaffold gets only the derived pageTitle.
    ModalNavigationDrawer(
        drawerContent  = {
            SideDrawerContent(
                items,
                currentRoute,
                navController,
                drawerState,
                scope
            )()
        },
        drawerState = drawerState,
        content = {
            SideDrawerScaffold(
                userCustomization,
                pageTitle,
                scope,
                drawerState,
                navController,
                homeViewModel,
                onLoaded
            )
        }
    )
}
