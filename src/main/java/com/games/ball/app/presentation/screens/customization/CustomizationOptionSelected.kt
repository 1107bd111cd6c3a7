package com.games.ball.app.presentation.screens.customization

import androidx.compose.runtime.MutableState

/**
 * Обработчик выбора цвета по индексу в меню выбора фонового цвета.
 *
 * Находит соответствующее имя фона по переданному индексу и обновляет состояние выбранного фона.
 *
 * @property options Карта доступных цветов и их имен.
 * @property selectedName MutableState с текущим выбором фона.
 */
class CustomizationOptionSelected(
    private val options: MutableMap<String, out Any?>,
    private val selectedName: MutableState<String>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The index follows the map's key iteration order. An index outside 0 until size throws
        // IndexOutOfBoundsException.
        selectedName.value = options.keys.elementAt(index)
    }
}
