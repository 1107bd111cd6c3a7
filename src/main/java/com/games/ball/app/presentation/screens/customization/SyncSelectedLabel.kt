package com.games.ball.app.presentation.screens.customization

import android.content.Context
import androidx.compose.runtime.MutableState
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization
import kotlinx.coroutines.CoroutineScope

/**
 * Effect block that keeps the selected label in sync with the saved toolbar text color.
 */
internal fun syncSelectedLabel(
    options: Map<String, Int>,
    context: Context,
    customization: UserCustomization,
    selectedLabel: MutableState<String>
): suspend CoroutineScope.() -> Unit = {
    // Reverse-lookup the first label whose color equals the saved value.
    // If no option matches, fall back to the placeholder string.
    val localColorName: String = options.entries.firstOrNull { (_: String, value: Int) -> value == customization.toolbarTextColor }?.key ?: context.getString(R.string.select)

    // Push the resolved name into Compose state so the picker shows it as selected.
    selectedLabel.value = localColorName

}
