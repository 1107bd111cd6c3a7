/*
 * Stores a user customization by passing it straight to the local repository, callable as a
 * function through the invoke operator.
 */
package com.games.ball.app.domain.usecase

import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.domain.repository.UserLocalRepository

/**
 * Depends only on the local repository.
 */
class SetUserCustomizationUseCase(
    private val userLocalRepository: UserLocalRepository
) {
    suspend operator fun invoke(userCustomization: UserCustomization) =
        userLocalRepository.setUserCustomization(userCustomization)
}
