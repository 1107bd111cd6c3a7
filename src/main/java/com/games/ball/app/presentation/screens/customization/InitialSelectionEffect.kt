/*
 * Whenever the customization changes, this syncs the shown option to the saved toolbar text
 * colour, falling back to the select placeholder when no option has that id.
 */
package com.games.ball.app.presentation.screens.customization

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization

/**
 * LaunchedEffect to set initial selection
 */
@Composable
fun InitialSelectionEffect(
    customization: UserCustomization,
    selectedOption: MutableState<String>,
    optionIds: Map<String, Int>,
    context: Context
) {
    // Keyed on customization, so the effect reruns when a different value arrives and cancels any
    // run still going.
    LaunchedEffect(customization) {
        val currentColorId = customization.toolbarTextColor
        // Find the option name that matches the current color ID
        val currentOption = optionIds.entries.find { it.value == currentColorId }?.key ?: context.getString(R.string.select)
        selectedOption.value = currentOption
    }
}
