/*
 * Declares the Room queries for three tables. The settings and customization tables each hold one
 * row, which is read as a Flow and written by upsert. The ball list is written in bulk and read
 * all at once.
 */
package com.games.ball.app.data.local.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.games.ball.app.data.local.db.entities.BallEntity
import com.games.ball.app.data.local.db.entities.UserCustomizationEntity
import com.games.ball.app.data.local.db.entities.UserSettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserSettingsDao {

    /*
     * user settings
     */

    @Upsert
    suspend fun upsertSettings(settings: UserSettingsEntity)

    /**
     * Only the row with id 0 is read, so writers must store settings under id 0. The Flow emits
     * null until that row exists.
     */
    @Query("SELECT * FROM user_settings WHERE id = 0")
    fun observeSettings(): Flow<UserSettingsEntity?>

    /*
     * all balls
     */

    @Upsert
    suspend fun upsertAll(balls: List<BallEntity>)

    /**
     * This is not a suspend function, so the query runs on the caller's thread and blocks it until
     * all rows are read.
     */
    @Query("SELECT * FROM ball_table")
    fun getAllBalls(): List<BallEntity>

    /*
     * customization
     */

    @Upsert
    suspend fun upsertCustomization(customization: UserCustomizationEntity)

    /**
     * As with settings, only id 0 is read, and the Flow emits null until a customization row with
     * that id has been upserted.
     */
    @Query("SELECT * FROM user_customization WHERE id = 0")
    fun observeCustomization(): Flow<UserCustomizationEntity?>

}
