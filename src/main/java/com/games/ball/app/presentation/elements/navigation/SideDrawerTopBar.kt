/*
 * Draws the top app bar with a title and a menu button that opens the drawer on the given
 * coroutine scope. Colors come from UserCustomization when they are set, and from the Material
 * theme otherwise. The bar reads the shared isTopBarVisible state, so it appears or disappears
 * when that state changes.
 */
package com.games.ball.app.presentation.elements.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.presentation.mappers.toComposeColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal data class SideDrawerTopBar(
    private val customization: UserCustomization,
    private val isTopBarVisible: MutableState<Boolean>,
    private val title: String,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) {

    @Composable
    operator fun invoke() {
        // The bar is drawn only while isTopBarVisible is true. When it is false, this composable
        // emits nothing.
        if (isTopBarVisible.value) {
            // When toolbarBgColor is null the container uses primaryContainer from the theme. When
            // it is set, the mapped Compose color is used instead.
            val containerColor = customization.toolbarBgColor?.toComposeColor()
                ?: MaterialTheme.colorScheme.primaryContainer

            // Unspecified colors fall back to the theme's default top bar colors
            val resolvedColors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor)

            // The title color is resolved separately from resolvedColors: a null toolbarTextColor
            // falls back to onPrimaryContainer, so custom and theme colors can be mixed.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        color = customization.toolbarTextColor?.toComposeColor()
                            ?: MaterialTheme.colorScheme.onPrimaryContainer
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = { scope.launch { drawerState.open() } }
                    ) {
                        // With a null contentDescription, accessibility services get no label for
                        // the menu button.
                        Icon(
                            imageVector = Icons.Default.Menu,
                            contentDescription = null
                        )
                    }
                },
                colors = resolvedColors
            )
        }
    }
}
