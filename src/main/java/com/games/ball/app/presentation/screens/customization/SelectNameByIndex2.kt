package com.games.ball.app.presentation.screens.customization

import androidx.compose.runtime.MutableState

/**
 * Index counts in the map's key iteration order; an out-of-range index throws
 * IndexOutOfBoundsException.
 */
internal fun SelectNameByIndex2(
    options: Map<String, Int>,
    selectedName: MutableState<String>
): (Int) -> Unit = { index ->
    // Stores the option name at the given index as the current selection.
    selectedName.value = options.keys.elementAt(index)
}
// Dropdown → picked name set in local selection
