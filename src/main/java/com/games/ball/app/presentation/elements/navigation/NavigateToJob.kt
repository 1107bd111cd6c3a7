package com.games.ball.app.presentation.elements.navigation

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by navigateTo: closes the drawer.
internal fun navigateToJob(drawerState: DrawerState): suspend CoroutineScope.() -> Unit = {
    drawerState.close()
}
