/*
 * Binds the three entity tables into one Room database at schema version 1, without exporting the
 * schema, and exposes the single DAO through which all of them are read and written.
 */
package com.games.ball.app.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.games.ball.app.data.local.db.entities.BallEntity
import com.games.ball.app.data.local.db.entities.UserCustomizationEntity
import com.games.ball.app.data.local.db.entities.UserSettingsEntity

@Database(
    entities = [
        BallEntity::class,
        UserSettingsEntity::class,
        UserCustomizationEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class UserSettingsDatabase : RoomDatabase() {
    abstract fun userSettingsDao(): UserSettingsDao
}
