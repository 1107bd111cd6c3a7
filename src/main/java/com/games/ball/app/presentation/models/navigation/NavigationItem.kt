package com.games.ball.app.presentation.models.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Separate selected and unselected icons allow the item to reflect selection state.
 */
data class NavigationItem(
    val pageTitle: String,
    val navigationTitle: String,
    val route: String,
    val selectedScreenIcon: ImageVector,
    val unselectedScreenIcon: ImageVector,
)
