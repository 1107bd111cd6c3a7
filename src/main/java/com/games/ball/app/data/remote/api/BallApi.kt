/*
 * Retrofit service: a GET returns the ball list as DTOs, and a POST sends an OriginDTO.
 */
package com.games.ball.app.data.remote.api

import com.games.ball.app.data.remote.models.BallDTO
import com.games.ball.app.data.remote.models.OriginDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BallApi {
    @GET("data")
    suspend fun fetchBallList(): List<BallDTO>

    /**
     * Declared without a return type, so no response body is mapped.
     */
    @POST("submit/balllist")
    suspend fun submitBallList(
        @Body origin: OriginDTO
    )
}
