/*
 * Stores user settings by delegating directly to the local repository.
 * SetDefaultUserSettingsUseCase writes defaults only when none are stored.
 */
package com.games.ball.app.domain.usecase

import com.games.ball.app.domain.model.UserSettings
import com.games.ball.app.domain.repository.UserLocalRepository

/**
 * Depends only on the local repository.
 */
class SetUserSettingsUseCase(
    private val userLocalRepository: UserLocalRepository
) {
    suspend fun setUserSettings(userSettings: UserSettings) = userLocalRepository.setUserSettings(userSettings)
}
