package com.games.ball.app.presentation.screens.customization

import androidx.compose.runtime.MutableState
import com.games.ball.app.domain.model.UserCustomization

class ThirdColorSelected(
    private val viewModel: CustomizationViewModel,
    private val customization: UserCustomization,
    private val optionIds: Map<String, Int>,
    private val dialogVisible: MutableState<Boolean>,
    private val selectedOption: MutableState<String>
) : (String) -> Unit {

    /**
     * Ignores its argument and saves the id of selectedOption as bestTitleTextColor.
     */
    override fun invoke(it: String) {
        dialogVisible.value = false
        // Throws NoSuchElementException if selectedOption is not a key of optionIds.
        val colorId = optionIds.getValue(selectedOption.value)
        val newCustomization = customization.copy(
            bestTitleTextColor = colorId
        )

        viewModel.updateUserCustomization(newCustomization)
    }
}
