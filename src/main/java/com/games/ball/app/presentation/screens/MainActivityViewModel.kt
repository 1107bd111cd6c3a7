/*
 * Holds the main screen's UI state as read-only StateFlows backed by private mutable ones. On
 * creation it starts two coroutines: one mirrors the user customization stream, and the other runs
 * the default-settings step and then streams the settings theme. validateData loads the ball list
 * off the main thread and sets the loading, empty, hasBalls and ballList flags from the result.
 */
package com.games.ball.app.presentation.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.domain.usecase.GetBallListUseCase
import com.games.ball.app.domain.usecase.GetUserCustomizationUseCase
import com.games.ball.app.domain.usecase.GetUserSettingsUseCase
import com.games.ball.app.domain.usecase.SetDefaultUserSettingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityViewModel(
    private val userSettingsUseCase: GetUserSettingsUseCase,
    private val ballListUseCase: GetBallListUseCase,
    private val setDefaultSettingsUseCase: SetDefaultUserSettingsUseCase,
    private val getUserCustomizationUseCase: GetUserCustomizationUseCase
) : ViewModel() {
    private val _settings = MutableStateFlow("")
    val settings: StateFlow<String> = _settings.asStateFlow()

    /**
     * Starts true, so observers see a loading state before validateData has run at all.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _empty = MutableStateFlow(false)
    val empty: StateFlow<Boolean> = _empty.asStateFlow()

    private val _hasBalls = MutableStateFlow(false)
    val hasBalls: StateFlow<Boolean> = _hasBalls.asStateFlow()

    private val _customization = MutableStateFlow<UserCustomization?>(null)
    val customization: StateFlow<UserCustomization?> = _customization.asStateFlow()

    private val _ballList = MutableStateFlow<List<Any>>(emptyList<Any>())
    val ballList: StateFlow<List<Any>> = _ballList.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The collect suspends for as long as the stream emits and ends when viewModelScope is
            // cancelled.
            getUserCustomizationUseCase().collect { userCustomization ->
                _customization.value = userCustomization
            }
        }

        // Both steps run in order inside one coroutine, so settings are collected only after the
        // default-settings call has returned.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                setDefaultSettingsUseCase.execute()
            }
            withContext(Dispatchers.IO) {
                userSettingsUseCase.execute().collect { userSettings ->
                    _settings.value = userSettings.theme
                }
            }
        }
    }

    fun validateData() {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.launch {
            }
            _loading.value = true
            try {
                // Any exception from loading ends up in the same state as an empty result: empty
                // true and hasBalls false.
                val balls = ballListUseCase.execute()
                // On an empty result ballList is not reset, so it keeps whatever list an earlier
                // call stored.
                if (balls.isEmpty()) {
                    _empty.value = true
                    _hasBalls.value = false
                } else {
                    _empty.value = false
                    _hasBalls.value = true
                    _ballList.value = balls
                }
            } catch (e: Exception) {
                _empty.value = true
                _hasBalls.value = false
            } finally {
                // Runs on success, empty result and failure alike, so loading is always cleared
                // once the attempt ends.
                _loading.value = false
            }
        }
    }
}
