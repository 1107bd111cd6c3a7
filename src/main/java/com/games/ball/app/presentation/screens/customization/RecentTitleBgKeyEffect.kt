/*
 * Looks up which palette name's color matches the saved recent title background color and stores
 * that name in a Compose state for the picker.
 */
package com.games.ball.app.presentation.screens.customization

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization

class RecentTitleBgKeyEffect(
    val entries: MutableMap<String, Color>,
    val context: Context,
    val customization: UserCustomization,
    val state: MutableState<String>
) {
    suspend operator fun invoke() {
        // Colors are compared as ARGB ints. When names share a color, the first in iteration order
        // wins. If nothing matches, the default-color string resource is used.
        val colorKey = entries.entries.firstOrNull { it.value.toArgb() == customization.recentTitleBgColor }?.key
            ?: context.getString(R.string.default_color)

        state.value = colorKey
    }
}
