/*
 * Draws one tappable settings row with an icon on the left and a bold title above a smaller
 * description, and calls the given callback when any part of the row is tapped.
 */
package com.games.ball.app.presentation.elements.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SimpleSetting(leftImage: Painter, textTitle: String, textDescription : String, onSettingChose: () -> Unit){
    Box(modifier = Modifier.fillMaxSize()) {
        // The click handler comes before the padding, so the padded area (16dp at the sides, 24dp
        // above and below) also responds to taps.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onSettingChose)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // The title doubles as the icon's accessibility label, so screen readers announce the
            // setting's name.
            Icon(painter = leftImage, contentDescription = textTitle, modifier = Modifier.size(24.dp))
            // The 16dp horizontal padding sets the gap between icon and text and leaves the same
            // margin at the far side.
            Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start){
                Text(text = textTitle, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // A 16sp line height on 14sp text keeps wrapped descriptions compact.
                Text(text = textDescription, color =MaterialTheme.colorScheme.onSurface , fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
            }
        }
    }
}
