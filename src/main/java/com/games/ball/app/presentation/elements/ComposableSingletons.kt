/*
 * Holds two composable lambdas as single shared instances, so each caller passes the same object
 * instead of building a new one: a 22 sp retry label for row-scoped content and a 4 dp spacer for
 * lazy list items.
 */
package com.games.ball.app.presentation.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.games.ball.app.R

internal object ComposableSingletons {
  internal val retryContentText: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.retry_content), fontSize = 22.sp) }

  /**
   * The LazyItemScope receiver means this lambda can only be used inside lazy list item content.
   */
  internal val itemSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(4.dp)) }
}
