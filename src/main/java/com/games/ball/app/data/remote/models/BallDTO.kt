/*
 * Network model of a ball entry, mapped to the domain Ball without its id.
 */
package com.games.ball.app.data.remote.models

import com.games.ball.app.domain.model.Ball

data class BallDTO(
    val id: String,
    val name: String,
    val imageUrl: String,
    val articleUrl: String,
    val isBest: Boolean,
) {
    fun toBall() = Ball(name, imageUrl, articleUrl, isBest)
}
