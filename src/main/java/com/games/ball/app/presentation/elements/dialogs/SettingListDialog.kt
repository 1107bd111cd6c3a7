package com.games.ball.app.presentation.elements.dialogs

import androidx.compose.runtime.Composable

/**
 * SettingListItemsDialog over the labels (keys) of options; Apply hands back the selected label.
 */
@Composable
fun SettingListDialog(
    options: Map<String, String>,
    title: String,
    selectedOptionName: String,
    onOptionSelect: (Int) -> Unit,
    onDismissRequest: () -> Unit,
    onClickApply: (String) -> Unit
) {
    SettingListItemsDialog(options.keys.toList(), title, selectedOptionName, onOptionSelect, onDismissRequest,
        onClickApply, settingListDialogLambda)
}
