package com.games.ball.app.presentation.screens.customization

import android.content.Context
import androidx.compose.runtime.MutableState
import com.games.ball.app.R
import com.games.ball.app.domain.model.UserCustomization

/**
 * Обработчик закрытия диалогового окна выбора фонового цвета.
 *
 * При закрытии снимает видимость диалога и синхронизирует выбранное имя фона с текущими настройками пользователя.
 * Если не найдено соответствующее имя, устанавливает дефолтное значение — "фиолетовый".
 *
 * @property options Карта доступных цветов и их имен.
 * @property context Контекст приложения для получения строк.
 * @property dialogVisible MutableState, управляющее видимостью диалогового окна.
 * @property customization Текущая кастомизация пользователя.
 * @property selectedName MutableState с текущим выбранным фоном.
 */
class CustomizationDialogDismiss(
    private val options: MutableMap<String, out Any?>,
    private val context: Context,
    private val dialogVisible: MutableState<Boolean>,
    private val customization: UserCustomization,
    private val selectedName: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden first. The selection is then set back to the background color of
        // the customization passed in at construction, dropping any pick that was not applied.
        dialogVisible.value = false
        // The first entry whose value equals the color wins. With no match, the violet string is
        // used.
        val name = options.entries.find { it.value == customization.recentTitleBgColor }?.key
            ?: context.getString(R.string.violet) // Устанавливаем дефолт "фиолетовый"
        selectedName.value = name
    }
}
