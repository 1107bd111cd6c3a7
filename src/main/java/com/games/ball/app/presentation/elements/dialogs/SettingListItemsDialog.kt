/*
 * Draws a single-choice list dialog whose selection lives with the caller. Rows only report
 * indices, and the radio marks follow selectedOptionName, so nothing changes on screen until the
 * caller updates that name and recomposes.
 */
package com.games.ball.app.presentation.elements.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * One radio row per option; the caller holds the selection (a row click reports its index) and
 * hides the dialog. Apply hands back the selected option.
 */
@Composable
fun SettingListItemsDialog(
    options: List<String>,
    title: String,
    selectedOptionName: String,
    onOptionSelect: (Int) -> Unit,
    onDismissRequest: () -> Unit,
    onClickApply: (String) -> Unit,
    applyContent: @Composable RowScope.() -> Unit = settingListItemsDialogLambda
) {
    // There is no dismiss button. The dialog closes through onDismissRequest, on a back press or a
    // tap outside.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = {
            Column {
                // The index is the position in options, so the caller maps it back through the
                // same list. With no options, only the title and Apply show, and Apply still
                // returns selectedOptionName.
                options.forEachIndexed { index, option ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onOptionSelect(index) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The row and the radio report the same index, so a tap anywhere on the
                        // row selects it. Duplicate labels all appear selected.
                        RadioButton(selected = option == selectedOptionName, onClick = { onOptionSelect(index) })
                        Text(option)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onClickApply(selectedOptionName) }, content = applyContent) }
    )
}
