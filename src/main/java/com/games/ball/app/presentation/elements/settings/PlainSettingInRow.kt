/*
 * Renders one tappable settings row: an icon, then a title and a subtitle pushed to opposite ends
 * of the remaining width, with a tap anywhere on the row calling the supplied callback.
 */
package com.games.ball.app.presentation.elements.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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

/**
 * The row keeps no state of its own, so each tap simply calls onSettingChose and the caller
 * decides what happens.
 */
@Composable
fun PlainSettingInRow(
    icon: Painter,
    settingTitle: String,
    settingSubtitle: String,
    onSettingChose: () -> Unit,
) {
    // Because clickable comes before padding, the tap area and ripple also cover the 16dp side and
    // 24dp vertical margins.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSettingChose() }
            .padding(start = 16.dp, end = 16.dp)
            .padding(top = 24.dp, bottom = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The setting title doubles as the icon's content description.
        Icon(
            painter = icon,
            contentDescription = settingTitle,
            modifier = Modifier
                .size(24.dp)
        )

        // This inner row fills the width left beside the icon, and SpaceBetween places the title
        // at its start and the subtitle at its end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = settingTitle,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )

            // The line height equals the 16sp font size, which keeps the subtitle's line no taller
            // than its text.
            Text(
                text = settingSubtitle,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
