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
internal fun SideDrawerScaffoldLambda(
    customization: UserCustomization,
    currentRoute: String,
    scope: CoroutineScope,
    drawerState: DrawerState,
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    onClick: () -> Unit,
) {
    // One state object goes to both the top bar and the content, so a toggle in either is seen by
    // the other. It survives recomposition but resets to collapsed when this composable leaves
    // composition.
    val isDropDownExpanded = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            SideDrawerTopBar(
                customization,
                isDropDownExpanded,
                currentRoute,
                scope,
                drawerState
            )()
        },
        content = {
            SideDrawerNavHostLambda(
                navController,
                customization,
                homeViewModel,
                isDropDownExpanded,
                onClick,
                it
            )
        },
    )
}
