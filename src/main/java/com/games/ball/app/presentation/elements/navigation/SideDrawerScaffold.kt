package com.games.ball.app.presentation.elements.navigation

import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.presentation.screens.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SideDrawerScaffold(
    customization: UserCustomization,
    title: String,
    scope: CoroutineScope,
    drawerState: DrawerState,
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    onLoaded: () -> Unit,
) {
    // One state object goes to both the top bar and the content, so a toggle in either is seen by
    // the other. It survives recomposition but resets to hidden when this composable leaves
    // composition.
    val isTopBarVisible = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            SideDrawerTopBar(
                customization,
                isTopBarVisible,
                title,
                scope,
                drawerState
            )()
        },
        content = {
            SideDrawerNavHost(
                navController,
                customization,
                homeViewModel,
                isTopBarVisible,
                onLoaded,
                it
            )
        },
    )
}
