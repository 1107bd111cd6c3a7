/*
 * Shows one fixed string resource filling the screen, inset by the scaffold's padding.
 */
package com.games.ball.app.presentation.screens.info

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.games.ball.app.R

@Composable
fun InfoScreen(paddingValues: PaddingValues) {
    // The scaffold padding is applied first and the 12 dp horizontal inset adds on top of it, so
    // the text clears the bars and keeps off the side edges.
    Text(
        text = stringResource(R.string.info_text),
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 12.dp)
    )
}
