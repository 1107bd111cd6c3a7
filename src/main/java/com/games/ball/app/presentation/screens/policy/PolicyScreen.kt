package com.games.ball.app.presentation.screens.policy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.games.ball.app.presentation.elements.PolicyView
import org.koin.androidx.compose.koinViewModel

@Composable
fun PolicyScreen(
    paddingValues: PaddingValues,
    model: PolicyViewModel = koinViewModel()
) {
    val theme: String by model.theme.collectAsState()
    // Only the exact strings "Dark" and "Light" draw anything; the initial empty theme, or any
    // other value, leaves the screen blank. The colour is the text's, set against the theme's background.
    if (theme == "Dark") {
        PolicyView(
            color = Color.White,
            paddingValues = paddingValues
        )
    } else if (theme == "Light") {
        PolicyView(
            color = Color.Black,
            paddingValues = paddingValues
        )
    }
}
