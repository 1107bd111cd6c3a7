package com.games.ball.app.presentation.screens.customization

import androidx.compose.runtime.MutableState
import com.games.ball.app.domain.model.UserCustomization

/**
 * The String argument is ignored; the chosen label is always read from selectedLabel.
 */
internal fun RecentBgConfirm(
    viewModel: CustomizationViewModel,
    customization: UserCustomization,
    options: Map<String, Int>,
    showDialog: MutableState<Boolean>,
    selectedLabel: MutableState<String>
): (String) -> Unit {
    // Update the recent title background color using the selected name
    return {
        showDialog.value = false
        val recentBgColorName = selectedLabel.value                                                 // Read the user’s chosen label from state.
        // A label that is not a key, such as the placeholder shown when no option matched, keeps
        // the saved colour.
        val recentBgColor = options[recentBgColorName] ?: customization.recentTitleBgColor  // Translate the label to its Int color via the options map.
        // copy keeps every other field of the captured customization, so a stale instance would
        // send its old values too.
        val updated = customization.copy(recentTitleBgColor = recentBgColor )               // Create a NEW UserCustomization with recentTitleBgColor replaced by the Int value.
        viewModel.updateUserCustomization(updated)                                                    // Hand the updated customization to the ViewModel.
    }
}
// Confirm: build a NEW customization (copy), send it to the ViewModel
