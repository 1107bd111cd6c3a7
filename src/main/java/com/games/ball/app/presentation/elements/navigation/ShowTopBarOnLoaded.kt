package com.games.ball.app.presentation.elements.navigation

import androidx.compose.runtime.MutableState

internal data class DrawerOpenClick(
    private val onClick: () -> Unit,
    private val drawerOpenState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // The flag is set before onClick runs, so onClick already sees it as true.
        drawerOpenState.value = true
        onClick()
    }
}
