/*
 * Holds optional color values for the toolbar and the best and recent sections; any field may be
 * null.
 */
package com.games.ball.app.domain.model

data class UserCustomization(
    val toolbarBgColor: Int?,
    val toolbarTextColor: Int?,
    val bestCategoryTitleTextColor: Int?,
    val bestTitleTextColor: Int?,
    val recentCategoryTitleTextColor: Int?,
    val recentTitleBgColor: Int?,
    val recentTitleTextColor: Int?
)
