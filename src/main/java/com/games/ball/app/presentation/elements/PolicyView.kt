/*
 * Renders the privacy policy string resource, parsed from HTML, in a classic TextView embedded in
 * Compose through AndroidView, tinted with the given color and padded by the passed insets plus
 * 8dp on each side.
 */
package com.games.ball.app.presentation.elements

import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.games.ball.app.R

@Composable
fun PolicyView(color: Color, paddingValues: PaddingValues) {
    // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with two newlines, turning
    // the resource's markup into a styled Spanned.
    val text = HtmlCompat.fromHtml(stringResource(id = R.string.privacy_policy), HtmlCompat.FROM_HTML_MODE_LEGACY)
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                setText(text)
                // toArgb packs the Compose color into the Int form the View API expects.
                setTextColor(color.toArgb())
                movementMethod = ScrollingMovementMethod()
            }
        }, modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 8.dp)
            .verticalScroll(rememberScrollState())
    )
}
