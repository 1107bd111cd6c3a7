/*
 * Exposes the user's theme name to the policy screen as a read-only flow, which starts empty and
 * is updated from the user-settings flow collected on the IO dispatcher from creation on.
 */
package com.games.ball.app.presentation.screens.policy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.games.ball.app.domain.usecase.GetUserSettingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PolicyViewModel(
    val userSettingsUseCase: GetUserSettingsUseCase
): ViewModel() {

    private val mutableTheme: MutableStateFlow<String> = MutableStateFlow("")
    val theme: StateFlow<String> = mutableTheme.asStateFlow()

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Collection lasts until the view model is cleared; each emitted setting replaces
                // the theme, and an unchanged value is not re-emitted.
                userSettingsUseCase.execute().collect {
                    mutableTheme.value = it.theme
                }
            }
        }
    }
}
