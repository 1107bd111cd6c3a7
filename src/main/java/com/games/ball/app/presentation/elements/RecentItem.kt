/*
 * Renders one ball as a rounded, full-size card whose image is loaded with Coil and whose article
 * URL opens in a Custom Tab when the card is tapped. A local itemLoaded flag is set by the image
 * callbacks and controls both the card background and the title text. onLoaded tells the caller
 * when the card switches to its loaded look.
 */
package com.games.ball.app.presentation.elements

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.games.ball.app.domain.model.Ball
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.presentation.mappers.toComposeColor
import java.util.UUID
import kotlin.text.isBlank

@Composable
fun RecentItem(
    ballEntity: Ball,
    userCustomization: UserCustomization,
    onLoaded: () -> Unit
) {
    val context = LocalContext.current
    // Starts false and is only set true from the AsyncImage callbacks. remember keeps it across
    // recompositions, but it starts false again if the item leaves composition.
    var itemLoaded by remember { mutableStateOf(false) }

    val baseModifier = Modifier
        .fillMaxSize()
        .clip(RoundedCornerShape(16))
        .clickable {
            // Each tap builds a default Custom Tabs intent, and its start animation bundle is
            // passed as the activity options.
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.intent.data = Uri.parse(ballEntity.articleUrl)
            context.startActivity(
                customTabsIntent.intent,
                customTabsIntent.startAnimationBundle
            )
        }

    // The background stays transparent while loading. After loading it uses the user's colour, or
    // the theme surface colour when that setting is null.
    val bgColor = if (itemLoaded) {
        userCustomization.recentTitleBgColor?.toComposeColor() ?: MaterialTheme.colorScheme.surface
    } else Color.Transparent
    val bgModifier = baseModifier.background(bgColor, RectangleShape)

    Box(
        modifier = bgModifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A blank image URL is replaced by a random model so the request fails and onError runs
            val model =if (ballEntity.imageUrl.isBlank()) UUID.randomUUID().toString() else ballEntity.imageUrl
            // With Crop scaling the image fills the whole box and is trimmed instead of
            // letterboxed.
            AsyncImage(
                model = model,
                contentDescription = ballEntity.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                onSuccess = {
                    itemLoaded = true
                    onLoaded()
                },
                onError = {
                    if (ballEntity.name.isNotBlank()) {
                        // A failed image with a non-blank name still counts as loaded, so the
                        // title appears over an empty image slot.
                        onLoaded()
                        itemLoaded = true
                    } else {
                        // When the image fails and the name is blank, the article opens right away
                        // with no tap, using the same intent setup as the click handler.
                        val customTabsIntent = CustomTabsIntent.Builder().build()
                        customTabsIntent.intent.data = Uri.parse(ballEntity.articleUrl)
                        context.startActivity(
                            customTabsIntent.intent,
                            customTabsIntent.startAnimationBundle
                        )
                    }
                }
            )
            // The title is composed only after loading and is kept to one ellipsized line.
            if (itemLoaded) {
                // Falls back to onSurface so the title contrasts with the default surface
                // background.
                val textColor =userCustomization.recentTitleTextColor?.toComposeColor() ?: MaterialTheme.colorScheme.onSurface
                Text(
                    text = ballEntity.name,
                    modifier = Modifier.padding(8.dp),
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.18.em,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
