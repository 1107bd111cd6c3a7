/*
 * Converts a packed ARGB color Int into a Compose Color.
 */
package com.games.ball.app.presentation.mappers

import android.graphics.Color
import android.os.Build
import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color as ComposeColor

fun @receiver:ColorInt Int.toComposeColor(): ComposeColor {
    // Color.valueOf needs API 26; older versions wrap the Int directly.
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        ComposeColor(Color.valueOf(this).toArgb())
    else
        ComposeColor(this)
}
