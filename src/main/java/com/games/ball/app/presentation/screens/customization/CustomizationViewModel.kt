/*
 * Keeps the user's customization as observable state and saves changes through the two use cases.
 * On creation it collects the get use case's flow and copies each emitted value into a private
 * flow, which is exposed read-only and holds null until the first value. Update and reset only
 * pass a value to the set use case, so the exposed state changes only when the collected flow
 * emits again.
 */
package com.games.ball.app.presentation.screens.customization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.domain.usecase.GetUserCustomizationUseCase
import com.games.ball.app.domain.usecase.SetUserCustomizationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel, управляющий данными кастомизации пользователя.
 *
 * Отвечает за загрузку и обновление данных о кастомизации.
 * Использует [getUserCustomizationUseCase] для получения текущих настроек и [setUserCustomizationUseCase]
 * для их сохранения.
 */
class CustomizationViewModel(private val getUserCustomizationUseCase: GetUserCustomizationUseCase,
                             private val setUserCustomizationUseCase: SetUserCustomizationUseCase) : ViewModel() {

    private val _customizationState = MutableStateFlow<UserCustomization?>(null)
    val customizationStateFlow: StateFlow<UserCustomization?> = _customizationState.asStateFlow()

    init {
        // This collection runs on the IO dispatcher until viewModelScope is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            getUserCustomizationUseCase().collect {
                _customizationState.value = it
            }
        }
    }

    fun updateUserCustomization(updatedCustomization: UserCustomization) {
        viewModelScope.launch(Dispatchers.IO) {
            // The caller gets no result back, and no completion signal.
            setUserCustomizationUseCase(updatedCustomization)
        }
    }

    /**
     * Сбрасывает все настройки кастомизации, сохраняя объект [UserCustomization] без значений.
     */
    fun resetCustomization() {
        viewModelScope.launch(Dispatchers.IO) {
            // All seven constructor arguments are null.
            val resetCustomization = UserCustomization(null, null, null, null, null, null, null)
            setUserCustomizationUseCase(resetCustomization)
        }
    }
}
