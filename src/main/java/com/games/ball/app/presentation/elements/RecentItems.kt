/*
 * Shows a lazy column of every ball in ballList, topped by a block of the balls marked isBest and
 * a sticky header, both hidden until some row reports it has loaded. The local showItems flag
 * starts false; any row's onLoaded sets it true and then calls the caller's onLoaded, and the
 * recomposition that follows adds the two top entries.
 */
package com.games.ball.app.presentation.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.games.ball.app.R
import com.games.ball.app.domain.model.Ball
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.presentation.mappers.toComposeColor

@Composable
fun RecentItems(
    ballList: List<Ball>,
    userCustomization: UserCustomization,
    onLoaded: () -> Unit
) {
    // Read once on first composition, so a later change to the "others" header colour
    // (recentCategoryTitleTextColor) is not picked up here.
    val stickyHeaderColor = remember {
        userCustomization.recentCategoryTitleTextColor
    }
    val showItems = remember {
        // Held only while the composable stays in composition, so it starts false again if it
        // leaves and comes back.
        mutableStateOf(false)
    }
    LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (showItems.value) {
            item {
                // Best balls are also listed again below, because the items block does not filter
                // them out.
                BestItemsLayout(
                    bestBallsItems = ballList.filter { it.isBest },
                    userCustomization = userCustomization
                )
            }
        }
        if (showItems.value) {
            stickyHeader {
                val text = stringResource(id = R.string.others)
                // The opaque surface background stops rows from showing through while the header
                // is pinned, and a null colour falls back to onSurface.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface, RectangleShape)
                        .padding(bottom = 8.dp),
                    color = stickyHeaderColor?.toComposeColor() ?: MaterialTheme.colorScheme.onSurface,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        items(ballList.size) { index ->
            val ball = ballList[index]
            // Keyed on the state object and onLoaded, so the same lambda is reused across
            // recompositions unless the caller passes a new onLoaded.
            RecentItem(ballEntity = ball, userCustomization = userCustomization, onLoaded = remember(showItems, onLoaded) {
                {
                    showItems.value = true
                    // Every row's callback forwards here, so the caller may receive this more than
                    // once.
                    onLoaded()
                }
            })
        }
        item {
            // Adds 16dp after the last row, on top of the 12dp column spacing.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
