/*
 * Room table row of optional color ints for the toolbar and for category and title text and
 * backgrounds, keyed by id; each color column may be null.
 */
package com.games.ball.app.data.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserCustomizationEntity(
    @PrimaryKey val id: Int,
    val toolbarBgColor: Int?,
    val toolbarTextColor: Int?,
    val bestCategoryTitleTextColor: Int?,
    val bestTitleTextColor: Int?,
    val recentCategoryTitleTextColor: Int?,
    val recentTitleBgColor: Int?,
    val recentTitleTextColor: Int?,
)
