package com.games.ball.app.presentation.screens.customization

import androidx.compose.runtime.MutableState

// Confirm action of the reset dialog: resets the customization and closes the dialog.
internal fun ResetCustomizationAction(
    viewModel: CustomizationViewModel,
    showDialog: MutableState<Boolean>
): () -> Unit {
    return {
        // Requests the reset first, then hides the dialog in the same click handler.
        viewModel.resetCustomization()
        showDialog.value = false
    }
}
// The reset itself runs on the IO dispatcher inside the ViewModel's scope.
