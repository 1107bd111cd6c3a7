package com.games.ball.app.presentation.screens.customization

import android.content.Context
import com.games.ball.app.R

/**
 * The label of [value] in [colors]: the first entry with that colour, else default_color.
 */
fun getNameColor(colors: Map<String, Int?>, value: Int?, context: Context): String =
    colors.entries.firstOrNull { it.value == value }?.key ?: context.getString(R.string.default_color)
