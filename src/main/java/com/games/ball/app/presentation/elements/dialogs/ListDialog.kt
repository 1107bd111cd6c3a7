/*
 * Shows a modal single-choice picker made of a title, a scrollable list of radio rows built from
 * the items set, and a confirm button. The dialog holds no selection state of its own. Tapping a
 * row only reports that row's index through onItemSelected, so the highlighted row changes only
 * when the caller passes a new selectedItem on a later recomposition. onConfirm sends whatever
 * selectedItem holds at that moment, and onDialogDismiss receives the dialog's dismiss requests.
 */
package com.games.ball.app.presentation.elements.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListDialog(
    items: Set<String>,
    title: String,
    selectedItem: String,
    onItemSelected: (Int) -> Unit,
    onDialogDismiss: () -> Unit,
    onConfirm: (selected: String) -> Unit
) {

    AlertDialog(
        onDismissRequest = onDialogDismiss,
        content = {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.surface
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        modifier = Modifier
                            .padding(16.dp),
                        text = title,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Bold
                    )

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 400.dp) // Ограничиваем высоту
                    ) {
                        // Row indices follow the set's iteration order, and elementAt walks the
                        // set from the start on every call, so row k costs k steps. The caller
                        // must resolve an index against that same order: for a set iterating as a,
                        // b, c, tapping the third row reports 2, which means c.
                        items(items.size) { index ->
                            val selected = items.elementAt(index) == selectedItem

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onItemSelected(index) }
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                RadioButton(
                                    selected = selected,
                                    onClick = { onItemSelected(index) },
                                )

                                Spacer(modifier = Modifier.width(8.dp))

                                Text(
                                    text = items.elementAt(index),
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    Button(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(end = 8.dp, bottom = 4.dp),
                        onClick = {
                            onConfirm(selectedItem)
                        },
                    ) {
                        Text(text = "ок")
                    }
                }
            }
        }
    )
}
