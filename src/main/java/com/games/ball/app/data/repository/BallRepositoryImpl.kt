/*
 * Builds origin data from the advertising ID and the install referrer, uploads it, and downloads
 * the ball list, retrying each network call with growing delays. getOriginData gathers both values
 * on separate IO coroutines, which hand their results back through channels. refreshBalls and
 * fetchBalls keep their jobs in shared fields, so when one gives up retrying it cancels the
 * other's job.
 */
package com.games.ball.app.data.repository

import com.games.ball.app.data.local.installreferrer.InstallReferrer
import com.games.ball.app.data.remote.api.BallApi
import com.games.ball.app.data.remote.idfetcher.UserAdIdFetcher
import com.games.ball.app.data.remote.models.OriginDTO
import com.games.ball.app.domain.model.Ball
import com.games.ball.app.domain.repository.BallRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

class BallRepositoryImpl(
    private val api: BallApi,
    private val installReferrer: InstallReferrer,
    private val userAdIdFetcher: UserAdIdFetcher
) : BallRepository {

    private var postJob: Job? = null
    private var ballJob: Job? = null

    /**
     * Both lookups start at once, so waiting for the ad ID first still lets the referrer lookup
     * run alongside it; a null from either becomes an empty string in the DTO.
     */
    private suspend fun getOriginData(): OriginDTO {
        val adIdChannel = Channel<String?>()
        val referrerChannel = Channel<String?>()
        CoroutineScope(Dispatchers.IO).launch {
            val adId = userAdIdFetcher.fetchAdvertisingId()
            adIdChannel.send(adId)
            adIdChannel.close()
        }
        CoroutineScope(Dispatchers.IO).launch {
            val referrerChannelLocal = Channel<String?>()
            // The referrer arrives through a callback, so a local channel turns it into a value
            // this coroutine can suspend on.
            installReferrer.checkConnection { value ->
                CoroutineScope(Dispatchers.IO).launch {
                    referrerChannelLocal.send(value)
                    referrerChannelLocal.close()
                }
            }
            val value = referrerChannelLocal.receive()
            referrerChannel.send(value)
            referrerChannel.close()
        }

        val adId = adIdChannel.receive()
        val value = referrerChannel.receive()
        return OriginDTO(adId ?: "", value ?: "")
    }

    override suspend fun refreshBalls() {
        withContext(Dispatchers.IO) {
            // Stored in postJob so fetchBalls can cancel it; the join below keeps refreshBalls
            // suspended until the upload succeeds or its retries run out.
            postJob = launch {
                val originData = getOriginData()
                var delayMillis = 1100L
                // Retry with a doubling delay until it exceeds 10 seconds
                while (true) {
                    try {
                        api.submitBallList(originData)
                        return@launch
                    } catch (e: Exception) {
                        // Rethrown so that cancellation ends the job instead of counting as a
                        // failed attempt.
                        if (e is CancellationException) throw CancellationException()
                        e.printStackTrace()
                        delay(delayMillis)
                        // The waits run 1100, 2200, 4400 and 8800 ms; the next doubling reaches
                        // 17600 and ends the loop after four failed attempts.
                        delayMillis *= 2
                        if (delayMillis > 10000L) break
                    }
                }
                ballJob?.cancel()
            }
            postJob?.join()
        }
    }

    override suspend fun fetchBalls(): List<Ball> {
        var ret = emptyList<Ball>()
        withContext(Dispatchers.IO) {
            ballJob = launch {
                var delayMillis = 1100L
                // Retry with a doubling delay until it exceeds 10 seconds
                while (true) {
                    ensureActive()
                    try {
                        // Assigned inside the child coroutine; the join below makes sure it is set
                        // before ret is returned.
                        ret = api.fetchBallList().map { it.toBall() }
                        return@launch
                    } catch (e: Exception) {
                        if (e is CancellationException) throw CancellationException()
                        e.printStackTrace()
                        ensureActive()
                        delay(delayMillis)
                        delayMillis *= 2
                        if (delayMillis > 10000L) break
                    }
                }
                // When all retries fail, the caller gets an empty list.
                postJob?.cancel()
                ret = emptyList()
            }
            ballJob?.join()
        }
        return ret
    }
}
