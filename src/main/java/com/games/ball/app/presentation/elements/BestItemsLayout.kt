/*
 * Builds the popular-items section from top to bottom: a divider, a bold title, the horizontal
 * ball row from BestItems, and a closing divider, with spacers between them. The title uses the
 * user's chosen color when one is set. Otherwise it uses the theme's onSurface color.
 */
package com.games.ball.app.presentation.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.domain.model.Ball
import com.games.ball.app.presentation.mappers.toComposeColor

@Composable
fun BestItemsLayout(bestBallsItems: List<Ball>, userCustomization: UserCustomization) {
    // remember has no key, so it keeps the color read on first composition. A later
    // userCustomization with a different title color will not recolor the title until this
    // composable leaves composition and comes back.
    val titleColor by remember { mutableStateOf(userCustomization.bestCategoryTitleTextColor) }
    HorizontalDivider()
    Spacer(modifier = Modifier
        .height(8.dp))

    // A null customized color falls back to onSurface, which is the color meant to sit on the
    // surface background painted behind the title.
    Text(
        text = stringResource(R.string.popular_items),
        fontSize = 21.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            )
            .padding(bottom = 8.dp),
        color = titleColor?.toComposeColor() ?: MaterialTheme.colorScheme.onSurface
    )

    Spacer(modifier = Modifier
        .height(8.dp))

    BestItems(bestBallsItems, userCustomization)
    // The gap below the row is 16 dp, twice the 8 dp gaps above it, before the closing divider.
    Spacer(modifier = Modifier
        .height(16.dp))
    HorizontalDivider()
}
