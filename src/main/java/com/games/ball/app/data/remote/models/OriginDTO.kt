/*
 * Body sent by BallApi.submitBallList, carrying the adId and resource strings.
 */
package com.games.ball.app.data.remote.models

data class OriginDTO(
    val adId: String,
    val resource: String
)
