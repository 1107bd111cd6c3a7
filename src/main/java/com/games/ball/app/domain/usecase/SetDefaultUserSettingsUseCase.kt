package com.games.ball.app.domain.usecase

import com.games.ball.app.domain.repository.UserLocalRepository
import kotlinx.coroutines.flow.first

/**
 * Depends only on the local repository.
 */
class SetDefaultUserSettingsUseCase(
    private val userLocalRepository: UserLocalRepository
) {
    // At start: writes the defaults only when no settings are stored yet.
    suspend fun execute() {
        if (userLocalRepository.getUserSettings().first() == null) setDefaultUserSettings()
    }

    suspend fun setDefaultUserSettings() = userLocalRepository.setDefaultUserSettings()
}
