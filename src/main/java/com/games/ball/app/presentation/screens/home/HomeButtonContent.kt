package com.games.ball.app.presentation.screens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.games.ball.app.R

// Content of the home screen's button: a single text label.
internal val homeButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.load_data))
}
