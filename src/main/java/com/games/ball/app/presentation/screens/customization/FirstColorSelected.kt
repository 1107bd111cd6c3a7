package com.games.ball.app.presentation.screens.customization

import androidx.compose.runtime.MutableState
import com.games.ball.app.domain.model.UserCustomization

/**
 * WHAT changes when user selects a new color?
 *     a color id when user picks
 *
 * WHAT do we need to make those changes (dependencies)?
 *     viewModel to update customization object
 *
 * WHAT state changes on selection?
 *     close the dialog
 *
 * WHAT is the side effect of selection?
 *     update customization object in viewModel
 *
 */
class FirstColorSelected(
    private val viewModel: CustomizationViewModel,
    private val customization: UserCustomization,
    private val optionIds: Map<String, Int>,
    private val dialogVisible: MutableState<Boolean>,
    private val selectedOption: MutableState<String>
) : (String) -> Unit {

    /**
     * The argument is ignored. The color comes from selectedOption.
     */
    override fun invoke(it: String) {
        dialogVisible.value = false
        // A selectedOption that is not a key of optionIds, such as the placeholder, keeps the
        // saved colour.
        val colorId = optionIds[selectedOption.value] ?: customization.toolbarTextColor
        // Only toolbarTextColor changes. Other fields keep the values captured at construction.
        val newCustomization = customization.copy(
            toolbarTextColor = colorId
        )

        viewModel.updateUserCustomization(newCustomization)
    }
}
