/*
 * Shows a list of balls as one horizontally scrolling row, 200 dp tall, where each ball is drawn
 * by BestItem with the same user customization.
 */
package com.games.ball.app.presentation.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.games.ball.app.domain.model.Ball
import com.games.ball.app.domain.model.UserCustomization

@Composable
fun BestItems(data: List<Ball>, userCustomization: UserCustomization) {
    // GridCells.Fixed(1) makes a single row, so items run left to right and scroll sideways. With
    // only one row, the vertical spacing has nothing to separate.
    LazyHorizontalGrid(
        rows = GridCells.Fixed(1),
        modifier = Modifier.height(200.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // An empty list still takes up the full 200 dp height, with no items in it.
        items(data) { ball ->
            BestItem(ball, userCustomization)
        }
    }
}
