/*
 * Makes the internal list dialog label, which renders the ok string, public.
 */
package com.games.ball.app.presentation.elements.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val listDialogLambda: @Composable RowScope.() -> Unit = ListDialogContent
