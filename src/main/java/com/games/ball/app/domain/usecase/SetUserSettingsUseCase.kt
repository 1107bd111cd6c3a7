package com.games.ball.app.domain.usecase

import com.games.ball.app.domain.repository.UserLocalRepository

/**
 * Depends only on the local repository and declares no members.
 */
class SetUserSettingsUseCase(
    private val userLocalRepository: UserLocalRepository
) {
}
