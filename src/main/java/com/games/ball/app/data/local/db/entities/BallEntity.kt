/*
 * Room table row for one ball, keyed by id, holding name, image and article URL strings and an
 * isBest flag.
 */
package com.games.ball.app.data.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BallEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val imageUrl: String,
    val articleUrl: String,
    val isBest: Boolean
)
