package com.games.ball.app.presentation.elements.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A yes/no dialog: the confirm button calls onApply, the close button and a tap outside call
 * onDismissRequest. The caller hides it in both.
 */
@Composable
fun DialogSettings(
    title: String,
    description: String,
    onApply: () -> Unit,
    onDismissRequest: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Text(description) },
        confirmButton = { Button(onClick = onApply, content = confirmButtonLambda) },
        dismissButton = { TextButton(onClick = onDismissRequest, content = textButtonLambda) }
    )
}
