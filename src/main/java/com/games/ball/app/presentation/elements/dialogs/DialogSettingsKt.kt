/*
 * Republishes the internal button labels as public RowScope composable lambdas.
 */
package com.games.ball.app.presentation.elements.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val confirmButtonLambda: @Composable RowScope.() -> Unit = ConfirmButtonContent

/**
 * Renders the close string rather than ok.
 */
val textButtonLambda: @Composable RowScope.() -> Unit = TextButtonContent
