/*
 * Declares an empty Themes class with no members, state or behavior.
 */
package com.games.ball.app.domain.utils

class Themes {

}
