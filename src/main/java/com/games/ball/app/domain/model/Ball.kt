/*
 * Models a ball with a name, image and article links and a best flag, and overrides equality and
 * toString.
 */
package com.games.ball.app.domain.model

import java.util.UUID

class Ball(
    val name: String,
    val imageUrl: String,
    val articleUrl: String,
    val isBest: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this.name == "" && this.imageUrl == "")
            return false

        // For other balls this is Any's identity check, so two instances with the same fields are
        // never equal.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        if (this.name == "" && this.imageUrl == "")
            return UUID.randomUUID().hashCode()

        return super.hashCode()
    }

    override fun toString(): String {
        return "Ball(name=$name, imageUrl=$imageUrl, articleUrl=$articleUrl, isBest=$isBest)"
    }
}
