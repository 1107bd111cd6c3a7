/*
 * Maps between domain models and DAO entities for user settings, UI customization colors and
 * cached balls. Settings and customization are always written with id 1, while every ball entity
 * is written with id 0. Suspend writers catch only IOException and print it. Settings and
 * customization are read as flows, balls as a plain list. When no customization row exists,
 * getUserCustomization first writes an all-null row through initializeUserCustomization and then
 * observes the table again.
 */
package com.games.ball.app.data.repository

import com.games.ball.app.data.local.db.UserSettingsDao
import com.games.ball.app.data.local.db.entities.BallEntity
import com.games.ball.app.data.local.db.entities.UserCustomizationEntity
import com.games.ball.app.data.local.db.entities.UserSettingsEntity
import com.games.ball.app.domain.model.Ball
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.domain.model.UserSettings
import com.games.ball.app.domain.repository.UserLocalRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UserLocalRepositoryImpl(private val dao: UserSettingsDao) :
    UserLocalRepository {

    /**
     * Passes positional arguments, theme "Light", id 1 and sort "A to Z", so their order must
     * match UserSettingsEntity's constructor; setUserSettings writes the same id 1.
     */
    override suspend fun setDefaultUserSettings() {
        try {
            dao.upsertSettings(UserSettingsEntity("Light", 1, "A to Z"))
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception reaches the caller.
            e.printStackTrace()
        }
    }

    /**
     * The id is fixed at 1, the same id initializeUserCustomization writes, and every color is
     * copied field by field.
     */
    override suspend fun setUserCustomization(value: UserCustomization) {
        try {
            dao.upsertCustomization(
                UserCustomizationEntity(
                    id = 1,
                    toolbarBgColor = value.toolbarBgColor,
                    toolbarTextColor = value.toolbarTextColor,
                    bestCategoryTitleTextColor = value.bestCategoryTitleTextColor,
                    bestTitleTextColor = value.bestTitleTextColor,
                    recentCategoryTitleTextColor = value.recentCategoryTitleTextColor,
                    recentTitleBgColor = value.recentTitleBgColor,
                    recentTitleTextColor = value.recentTitleTextColor,
                )
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Not a suspend function, so the DAO query runs on the calling thread.
     */
    override fun getCachedBalls(): List<Ball> {
        return dao.getAllBalls()
            .map { entity ->
                // A missing row invalidates the whole cached list
                if (entity == null) return emptyList()
                // The null check above returns from getCachedBalls itself, not only from the
                // lambda: if the second of three rows is null, the result is an empty list rather
                // than two balls.
                Ball(
                    name = entity.name,
                    imageUrl = entity.imageUrl,
                    articleUrl = entity.articleUrl,
                    isBest = entity.isBest
                )
            }
    }

    /**
     * Each value from observeCustomization is handled in turn by flatMapConcat. A non-null row
     * becomes a single UserCustomization. A null row first triggers the all-null upsert, then a
     * second observation of the same table.
     */
    override fun getUserCustomization(): Flow<UserCustomization> =
        dao.observeCustomization()
            .flatMapConcat { entity ->
                if (entity == null) {
                    // No customization row yet: create an empty one, then observe it
                    initializeUserCustomization()
                        .flowOn(Dispatchers.IO)
                        .flatMapConcat {
                            // The entity!! assertion relies on the upsert above having created the
                            // row; a null here throws, and the catch at the end ends the flow.
                            dao.observeCustomization()
                                .map { entity ->
                                    UserCustomization(
                                        toolbarBgColor = entity!!.toolbarBgColor,
                                        toolbarTextColor = entity.toolbarTextColor,
                                        bestCategoryTitleTextColor = entity.bestCategoryTitleTextColor,
                                        bestTitleTextColor = entity.bestTitleTextColor,
                                        recentCategoryTitleTextColor = entity.recentCategoryTitleTextColor,
                                        recentTitleBgColor = entity.recentTitleBgColor,
                                        recentTitleTextColor = entity.recentTitleTextColor,
                                    )
                                }
                        }
                } else {
                    // Emits exactly one value for this outer emission, so the next database update
                    // is handled as a new outer value.
                    flowOf(
                        UserCustomization(
                            toolbarBgColor = entity.toolbarBgColor,
                            toolbarTextColor = entity.toolbarTextColor,
                            bestCategoryTitleTextColor = entity.bestCategoryTitleTextColor,
                            bestTitleTextColor = entity.bestTitleTextColor,
                            recentCategoryTitleTextColor = entity.recentCategoryTitleTextColor,
                            recentTitleBgColor = entity.recentTitleBgColor,
                            recentTitleTextColor = entity.recentTitleTextColor,
                        )
                    )
                }
            }
            .catch {
                // An upstream error is printed and the flow then completes without emitting
                // anything further.
                it.printStackTrace()
            }

    /**
     * Only theme and sortType come from the caller; the id stays 1, as in setDefaultUserSettings.
     */
    override suspend fun setUserSettings(value: UserSettings) {
        try {
            dao.upsertSettings(
                UserSettingsEntity(
                    value.theme,
                    1,
                    value.sortType
                )
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The mapping keeps list order, and an empty list is passed to upsertAll unchanged.
     */
    override suspend fun saveBalls(balls: List<Ball>) {
        try {
            dao.upsertAll(
                balls.map {
                    BallEntity(
                        id = 0,
                        name = it.name,
                        imageUrl = it.imageUrl,
                        articleUrl = it.articleUrl,
                        isBest = it.isBest
                    )
                }
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The catch sits before map, so it handles only errors from observeSettings, not from the
     * mapping below.
     */
    override fun getUserSettings(): Flow<UserSettings?> =
        dao.observeSettings()
            .catch {
                it.printStackTrace()
            }
            .map { entity ->
                // No settings row yet
                if (entity == null) return@map null
                UserSettings(
                    theme = entity.theme,
                    sortType = entity.sortType,
                )
            }

    /**
     * The flow is cold, so the upsert runs once for each collection, never at creation. Emitting
     * Unit afterwards tells the caller's flatMapConcat to start observing. Because the caller
     * applies flowOn(Dispatchers.IO), the write runs on that dispatcher.
     */
    private fun initializeUserCustomization(): Flow<Unit> {
        return flow {
            dao.upsertCustomization(
                UserCustomizationEntity(
                    id = 1,
                    toolbarBgColor = null,
                    toolbarTextColor = null,
                    bestCategoryTitleTextColor = null,
                    bestTitleTextColor = null,
                    recentCategoryTitleTextColor = null,
                    recentTitleBgColor = null,
                    recentTitleTextColor = null,
                )
            )
            emit(Unit)
        }
    }

}
