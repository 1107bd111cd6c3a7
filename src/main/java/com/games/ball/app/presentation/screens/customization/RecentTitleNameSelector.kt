package com.games.ball.app.presentation.screens.customization

import android.content.Context
import androidx.compose.runtime.MutableState
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization

/**
 * Обработчик выбора текущего имени, соответствующего цвету текста недавнего заголовка в настройках кастомизации.
 *
 * Используется при изменении состояния customization.
 * Если соответствующее цветовое имя найдено, оно выбирается, иначе выбирается название по умолчанию ("фиолетовый").
 *
 * @property options Карта доступных цветов и их имен.
 * @property context Контекст приложения, для получения строк.
 * @property customization Объект пользовательских кастомизаций.
 * @property selectedName MutableState с текущим выбором цвета.
 */
class RecentTitleNameSelector(
    private val options: MutableMap<String, out Any?>,
    private val context: Context,
    private val customization: UserCustomization,
    private val selectedName: MutableState<String>
) {
    operator fun invoke() {
        // Reverse lookup by value: the first entry whose value equals recentTitleTextColor wins,
        // so duplicate values resolve in map iteration order. With no match, the violet string is
        // used.
        val name = options.entries.find { it.value == customization.recentTitleTextColor }?.key
            ?: context.getString(R.string.violet)
        selectedName.value = name
    }
}
