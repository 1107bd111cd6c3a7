/*
 * Draws a 200dp rounded square tile for one Ball. The ball's image sits in the tile, cropped to
 * fill it. A darkening gradient lies over the image, and the ball's name sits at the bottom left.
 * Tapping anywhere on the tile opens the ball's articleUrl in a Custom Tab. The title color comes
 * from the user's customization and falls back to white when that color is null.
 */
package com.games.ball.app.presentation.elements

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.games.ball.app.domain.model.Ball
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.presentation.mappers.toComposeColor

@Composable
fun BestItem(ball: Ball, customization: UserCustomization) {
    // The context is read during composition so that the click lambda, which runs later, can start
    // the activity.
    val context = LocalContext.current

    // Clipping is applied before clickable, so the press ripple stays inside the rounded corners.
    Box(
        modifier = Modifier
            .size(200.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                // Open the ball's link in a Custom Tab
                val intent = CustomTabsIntent.Builder().build()
                val uri: Uri = Uri.parse(ball.articleUrl)
                // The URL is set on the underlying Intent, so the Custom Tab's animation bundle
                // has to be passed by hand on the next line.
                intent.intent.data = uri
                context.startActivity(intent.intent, intent.startAnimationBundle)
            }
    ) {
        // The image is declared first, so the gradient Box declared after it is drawn on top.
        AsyncImage(
            model = ball.imageUrl,
            contentDescription = ball.name,
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
        )
        // matchParentSize makes the gradient as large as the tile without changing how the tile is
        // measured. It fades from transparent to 60% black, darkening the bottom edge behind the
        // name.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f))
                    )
                )
                .padding(8.dp)
        ) {
            // This padding adds to the parent's 8dp, so the name sits 16dp in from the bottom-left
            // corner. A long name is cut off at the edge on one line, with no ellipsis.
            Text(
                text = ball.name,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(8.dp),
                color = customization.bestTitleTextColor?.toComposeColor() ?: Color.White,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.18.sp,
                fontSize = 16.sp,
                overflow = TextOverflow.Clip,
                maxLines = 1
            )
        }
    }
}
