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
        // A selectedOption that is not a key of optionIds, such as the placeholder, keeps the
        // saved colour.
        val colorId = optionIds[selectedOption.value] ?: customization.bestTitleTextColor
        val newCustomization = customization.copy(
            bestTitleTextColor = colorId
        )

        viewModel.updateUserCustomization(newCustomization)
    }
}
