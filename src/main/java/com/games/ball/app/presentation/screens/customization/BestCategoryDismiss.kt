package com.games.ball.app.presentation.screens.customization

import android.content.Context
import androidx.compose.runtime.MutableState
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization

/**
 * Cancel handler: drops the pending pick by restoring the label of the saved
 * bestCategoryTitleTextColor and leaves the customization unchanged.
 */
internal fun BestCategoryDismiss(
    options: Map<String, Int>,
    context: Context,
    showDialog: MutableState<Boolean>,
    customization: UserCustomization,
    selectedLabel: MutableState<String>
): () -> Unit {
    // Maps the saved color back to its label so the dropdown shows the current selection.
    return {
        showDialog.value = false
        // Reverse-lookup the first label whose color equals the saved value.
        // If no option matches, fall back to the placeholder string.
        val localColorName: String = options.entries.firstOrNull { (_: String, value: Int) -> value == customization.bestCategoryTitleTextColor }?.key ?: context.getString(R.string.select)

        // If two labels share one color, the first one in iteration order is shown.
        selectedLabel.value = localColorName
    }
}
// Cancel: revert the label to the saved customization
