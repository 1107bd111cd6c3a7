/*
 * Holds a shared composable that draws the menu icon, with its accessibility label read from a
 * string resource.
 */
package com.games.ball.app.presentation.elements.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.games.ball.app.R

/**
 * The lambda is created when the object is first used, so every caller reuses that single
 * instance.
 */
internal object SideDrawerComposableSingletons {
  // Menu icon shown by the side drawer toggle
  public val menuIcon: @Composable () -> Unit = {
      Icon(imageVector = Icons.Filled.Menu, contentDescription = stringResource(R.string.label_side_drawer)) }
}
