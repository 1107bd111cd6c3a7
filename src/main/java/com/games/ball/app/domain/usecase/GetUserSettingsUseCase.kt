package com.games.ball.app.domain.usecase

import com.games.ball.app.domain.model.UserSettings
import com.games.ball.app.domain.repository.UserLocalRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Depends only on the local repository. The stored settings; nothing is emitted until a row exists.
 */
class GetUserSettingsUseCase(
    private val userLocalRepository: UserLocalRepository
) {
    fun execute(): Flow<UserSettings> = userLocalRepository.getUserSettings().filterNotNull()
}
