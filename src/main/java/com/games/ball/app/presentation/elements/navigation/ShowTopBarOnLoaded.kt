package com.games.ball.app.presentation.elements.navigation

import androidx.compose.runtime.MutableState

internal data class ShowTopBarOnLoaded(
    private val onLoaded: () -> Unit,
    private val isTopBarVisible: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // The flag is set before onLoaded runs, so onLoaded already sees it as true.
        isTopBarVisible.value = true
        onLoaded()
    }
}
