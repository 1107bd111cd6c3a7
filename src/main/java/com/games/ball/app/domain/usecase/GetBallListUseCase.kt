/*
 * Returns the ball list from the local cache when it is non-empty. Otherwise it fetches from
 * BallRepository and saves the result, then resumes the caller, while refreshBalls runs alongside
 * in a child coroutine.
 */
package com.games.ball.app.domain.usecase

import com.games.ball.app.domain.model.Ball
import com.games.ball.app.domain.repository.BallRepository
import com.games.ball.app.domain.repository.UserLocalRepository
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class GetBallListUseCase(
    private val ballRepository: BallRepository,
    private val userLocalRepository: UserLocalRepository
) {
    suspend fun execute(): List<Ball> {
        val cached = userLocalRepository.getCachedBalls()
        // A stored empty list counts as missing, so it triggers a fetch every call.
        if (cached.isNotEmpty()) return cached

        val context = coroutineContext
        var continuation: CancellableContinuation<List<Ball>>? = null
        val balls = suspendCancellableCoroutine<List<Ball>> { cont ->
            continuation = cont
            // The scope reuses the caller's context, including its job, so this work is cancelled
            // with the caller.
            CoroutineScope(context).launch {
                // The refresh is not awaited before the fetched balls are returned.
                launch { ballRepository.refreshBalls() }

                val result = ballRepository.fetchBalls()
                userLocalRepository.saveBalls(result)
                try {
                    cont.resume(result)
                } catch (e: Exception) {
                    // the continuation may already be completed or cancelled
                }
            }
        }
        continuation?.cancel()
        return balls
    }
}
