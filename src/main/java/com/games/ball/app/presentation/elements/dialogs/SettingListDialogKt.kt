/*
 * Public handle to the internal setting list dialog label showing ok.
 */
package com.games.ball.app.presentation.elements.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val settingListDialogLambda: @Composable RowScope.() -> Unit = SettingListDialogContent
