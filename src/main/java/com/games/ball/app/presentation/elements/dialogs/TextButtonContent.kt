package com.games.ball.app.presentation.elements.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.games.ball.app.R

// Label shown inside the settings dialog's TextButton.
internal val TextButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.close))
}
