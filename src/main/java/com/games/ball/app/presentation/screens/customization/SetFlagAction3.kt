/*
 * Sets the shared Compose boolean flag to true on every invoke.
 */
package com.games.ball.app.presentation.screens.customization

import androidx.compose.runtime.MutableState

class SetFlagAction3(val flag: MutableState<Boolean>) {
    operator fun invoke() {
        flag.value = true
    }
}
