/*
 * Looks up which palette name's color matches the saved best-category title text color and stores
 * that name in a Compose state, so the picker shows the current choice.
 */
package com.games.ball.app.presentation.screens.customization

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization

class BestCategoryTitleKeyEffect(
    val entries: MutableMap<String, Color>,
    val context: Context,
    val customization: UserCustomization,
    val state: MutableState<String>
) {
    suspend operator fun invoke() {
        // Colors are compared as ARGB ints. If two names share a color, the first in the map's
        // iteration order wins. An empty map or no match yields the default-color string.
        val colorKey = entries.entries.firstOrNull { it.value.toArgb() == customization.bestCategoryTitleTextColor }?.key
            ?: context.getString(R.string.default_color)

        state.value = colorKey
    }
}
