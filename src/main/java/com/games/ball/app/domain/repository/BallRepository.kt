/*
 * Declares a suspending contract: fetchBalls returns the balls, refreshBalls returns nothing.
 */
package com.games.ball.app.domain.repository

import com.games.ball.app.domain.model.Ball

interface BallRepository {
    suspend fun fetchBalls(): List<Ball>
    suspend fun refreshBalls()
}
