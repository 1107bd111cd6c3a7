/*
 * Turns a picked list index into its option name and stores it as the selection.
 */
package com.games.ball.app.presentation.screens.customization

import androidx.compose.runtime.MutableState

class SecondOptionPicked(
    private val optionIds: Map<String, Int>,
    private val selectedOption: MutableState<String>
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // The position follows the map's key order, and an out-of-range index throws.
        val optionName = optionIds.keys.elementAt(index)
        selectedOption.value = optionName
    }
}
