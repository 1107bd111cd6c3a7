/*
 * Exposes the stored theme and sort order as read-only StateFlows, and passes setting changes and
 * resets on to use cases. Both flows hold fixed defaults until the flow from
 * getUserSettingsUseCase emits. The setters never write the state flows themselves, so the UI sees
 * new values only through that flow.
 */
package com.games.ball.app.presentation.screens.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.games.ball.app.domain.model.UserSettings
import com.games.ball.app.domain.usecase.GetUserSettingsUseCase
import com.games.ball.app.domain.usecase.SetDefaultUserSettingsUseCase
import com.games.ball.app.domain.usecase.SetUserSettingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsViewModel(
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val setUserSettingsUseCase: SetUserSettingsUseCase,
    private val setDefaultUserSettingsUseCase: SetDefaultUserSettingsUseCase,
) : ViewModel() {
    /**
     * Holds "Light" until the first emission replaces it.
     */
    private val themeState: MutableStateFlow<String> = MutableStateFlow("Light")
    val theme: StateFlow<String> = themeState.asStateFlow()

    private val sortOrderState: MutableStateFlow<String> = MutableStateFlow("A to Z")
    val sortType: StateFlow<String> = sortOrderState.asStateFlow()

    /**
     * Two separate coroutines collect the same settings flow, each copying one field on the IO
     * dispatcher; viewModelScope cancels them.
     */
    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getUserSettingsUseCase.execute().collect {
                    themeState.value = it.theme
                }
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getUserSettingsUseCase.execute().collect {
                    sortOrderState.value = it.sortType
                }
            }
        }
    }

    /**
     * Returns at once; the reset runs later in viewModelScope without switching dispatcher.
     */
    fun resetUserSettings() {
        viewModelScope.launch {
            setDefaultUserSettingsUseCase.setDefaultUserSettings()
        }
    }

    /**
     * The whole UserSettings object is passed through unchanged.
     */
    fun setUserSettings(currentSettings: UserSettings) {
        viewModelScope.launch {
            setUserSettingsUseCase.setUserSettings(currentSettings)
        }
    }
}
