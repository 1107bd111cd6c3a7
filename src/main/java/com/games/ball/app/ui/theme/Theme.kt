package com.games.ball.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

// The app's theme: the saved setting "Dark" takes the dark colour scheme, anything else the light one.
@Composable
fun BallGamesTheme(config: String, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (config == "Dark") darkColorScheme() else lightColorScheme(), content = content)
}
