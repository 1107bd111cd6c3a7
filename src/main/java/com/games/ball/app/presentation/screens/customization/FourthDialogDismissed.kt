package com.games.ball.app.presentation.screens.customization

import android.content.Context
import androidx.compose.runtime.MutableState
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization

class FourthDialogDismissed(
    private val optionIds: Map<String, Int>,
    private val context: Context,
    private val dialogVisible: MutableState<Boolean>,
    private val customization: UserCustomization,
    private val selectedOption: MutableState<String>
) : () -> Unit {

    /**
     * Hides the dialog and restores selectedOption from bestCategoryTitleTextColor, discarding any
     * unsaved pick.
     */
    override fun invoke() {
        dialogVisible.value = false

        // Reset the selection to the stored color when the dialog closes
        val colorId = customization.bestCategoryTitleTextColor
        // Unmatched ids fall back to the select placeholder. Duplicate ids resolve to
        // the first entry.
        val currentOption = optionIds.entries.find { it.value == colorId }?.key
            ?: context.getString(R.string.select)
        selectedOption.value = currentOption
    }
}
