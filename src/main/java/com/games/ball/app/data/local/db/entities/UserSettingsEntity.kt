package com.games.ball.app.data.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The generated equals compares the same three fields hashCode uses, so the two stay consistent.
 */
@Entity
data class UserSettingsEntity(
    val theme: String,
    @PrimaryKey val id: Int,
    val sortType: String,
) {
    // Hashing and printing start with id, unlike the constructor order
    override fun hashCode(): Int = (id.hashCode() * 31 + theme.hashCode()) * 31 + sortType.hashCode()

    override fun toString(): String = "UserSettingsEntity(id=$id, theme=$theme, sortType=$sortType)"
}
