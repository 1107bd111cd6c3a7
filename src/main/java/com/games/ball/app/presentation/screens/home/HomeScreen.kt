/*
 * Shows the home list of balls in a padded, full-size surface, reading the view model's ball list,
 * settings, loading and empty-state flows as Compose state. The list is ordered by name according
 * to the sort type in the settings. Then one branch is drawn: a centered spinner while loading,
 * the recent-items list once balls and settings are both present, or an empty message with a
 * reload button. Clicking an item sets a local flag and calls onLoaded, and the empty message only
 * appears after that flag is set.
 */
package com.games.ball.app.presentation.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.presentation.elements.RecentItems
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to one resolved through Koin, and onLoaded runs each time an item in the
 * recent list is clicked.
 */
@Composable
fun HomeScreen(
    paddingValues: PaddingValues,
    userCustomization: UserCustomization,
    viewModel: HomeViewModel = koinViewModel(),
    onLoaded: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 12.dp)
            .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
    ) {
        val ballList by viewModel.ballListFlow.collectAsState()
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Kept across recompositions by remember and starting false, so the empty branch stays
            // hidden until an item has been clicked.
            var isClicked by remember { mutableStateOf(false) }
            val settings by viewModel.settings.collectAsState()
            val sortType = settings?.sortType
            // Only the exact strings "A to Z" and "Z to A" reorder the list; any other value, or
            // null settings, keeps the flow's order. For example, names ["b", "a"] with "A to Z"
            // become ["a", "b"].
            val list = when (sortType) {
                "A to Z" -> ballList.sortedBy { it.name }
                "Z to A" -> ballList.sortedByDescending { it.name }
                else -> ballList
            }
            val isLoading by viewModel.isLoadingFlow.collectAsState()
            val isEmptyState by viewModel.isEmptyFlow.collectAsState()

            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else if (ballList.isNotEmpty() && settings != null && !isLoading) {
                RecentItems(list, userCustomization) {
                    isClicked = true
                    onLoaded()
                }

            } else if (isEmptyState && !isLoading && isClicked) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        stringResource(id = R.string.empty_list_message),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // The screen changes after loadData only through the flows collected above.
                    Button(onClick = { viewModel.loadData() }, content = {
                        Text(text = "Load data", fontWeight = FontWeight.Bold)
                    })
                }
            }
        }
    }
}
