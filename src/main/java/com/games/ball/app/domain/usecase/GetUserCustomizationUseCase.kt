/*
 * Exposes the stored user customization as the repository's flow, unchanged. Unlike
 * GetUserSettingsUseCase, it does not filter out null values.
 */
package com.games.ball.app.domain.usecase

import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.domain.repository.UserLocalRepository
import kotlinx.coroutines.flow.Flow

/**
 * Depends only on the local repository.
 */
class GetUserCustomizationUseCase(
    private val userLocalRepository: UserLocalRepository
) {
    operator fun invoke(): Flow<UserCustomization?> = userLocalRepository.getUserCustomization()
}
