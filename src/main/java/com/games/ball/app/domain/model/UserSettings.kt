/*
 * Holds a user's theme and sort type, both stored as plain strings.
 */
package com.games.ball.app.domain.model

data class UserSettings(
    val theme: String,
    val sortType: String
)
