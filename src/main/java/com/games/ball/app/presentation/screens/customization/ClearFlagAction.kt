/*
 * Resets the shared Compose boolean flag to false on every invoke.
 */
package com.games.ball.app.presentation.screens.customization

import androidx.compose.runtime.MutableState

class ClearFlagAction(val flag: MutableState<Boolean>) {
    operator fun invoke() {
        flag.value = false
    }
}
