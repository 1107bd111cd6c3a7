/*
 * Declares local storage for balls, user settings and user customization. Writes suspend, while
 * settings and customization are read as flows of nullable values.
 */
package com.games.ball.app.domain.repository

import com.games.ball.app.domain.model.Ball
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.domain.model.UserSettings
import kotlinx.coroutines.flow.Flow

interface UserLocalRepository {
    suspend fun saveBalls(balls: List<Ball>)
    /**
     * This read does not suspend. GetBallListUseCase treats an empty list as no cache.
     */
    fun getCachedBalls(): List<Ball>

    suspend fun setUserSettings(userSettings: UserSettings)
    fun getUserSettings(): Flow<UserSettings?>

    suspend fun setUserCustomization(userCustomization: UserCustomization)
    fun getUserCustomization(): Flow<UserCustomization?>

    suspend fun setDefaultUserSettings()
}
