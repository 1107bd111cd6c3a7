/*
 * Draws one drawer entry per navigation item, marks an entry selected when its route equals the
 * current route, and passes taps back to the caller.
 */
package com.games.ball.app.presentation.elements.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.games.ball.app.presentation.models.navigation.NavigationItem

/**
 * Selection uses plain string equality, so a null selectedRoute matches no item whose route is
 * non-null.
 */
@Composable
public fun NavigationInitializer(
  items: List<NavigationItem>,
  selectedRoute: String?,
  onItemClick: (NavigationItem) -> Unit,
) {
  // An empty list draws nothing; one comparison sets both the icon and the selected flag, so they
  // always agree.
  items.forEach { item ->
    NavigationDrawerItem(
        icon = {
            Icon(imageVector = if (selectedRoute ==
                item.route) item.selectedIcon else item.unselectedIcon, contentDescription = item.title)
        }, label = {
            Text(text = item.title)
        }, selected = selectedRoute == item.route, onClick = {
            onItemClick(item)
        })
  }
}
