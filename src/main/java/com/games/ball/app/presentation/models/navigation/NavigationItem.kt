/*
 * Describes one navigation entry: titles, target route, and icons for its selected and unselected
 * states.
 */
package com.games.ball.app.presentation.models.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class NavigationItem(
    val pageTitle: String,
    val title: String,
    val route: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
)
