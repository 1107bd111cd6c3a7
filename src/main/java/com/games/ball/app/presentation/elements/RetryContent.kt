/*
 * Shows a full-screen retry screen with a centered image and two text lines, plus a black button
 * near the bottom that forwards taps to the caller's onRetryClick.
 */
package com.games.ball.app.presentation.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.games.ball.app.R

/**
 * onRetryClick is passed straight to the button, so this composable holds no state and what a
 * retry does is wholly up to the caller.
 */
@Composable
fun RetryContent(onRetryClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The Box centers this column, so the image and the two text lines sit in the middle of
        // the screen.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.retry_icon),
                contentDescription = "No WIFI image"
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(text = stringResource(id = R.string.no_wifi),
                fontSize = 26.sp
            )
            Text(text = stringResource(id = R.string.retry),
                fontSize = 26.sp
            )
        }
        // Box stacks its children, so this column overlays the same area as the message, aligned
        // to the bottom center and lifted 50 dp; on a short screen the two can overlap.
        Column (
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 50.dp)
        ) {
            // fillMaxWidth(0.7f) takes 70 percent of the width the Box allows, for example 252 dp
            // on a 360 dp wide screen.
            Button(
                onClick = onRetryClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black
                ),
                modifier = Modifier.fillMaxWidth(0.7f)
            ) {
                // Button content is laid out as a row, so the icon, the 10 dp spacer and the label
                // line up side by side.
                Icon(
                    imageVector = Icons.Rounded.Refresh,
                    contentDescription = stringResource(R.string.retry_button_icon)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(R.string.retry_button)
                )
            }
        }
    }
}
