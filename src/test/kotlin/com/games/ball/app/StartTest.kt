/*
 * Launches the app, waits for the first ball, saves a start screenshot and checks that the Popular
 * items heading is displayed.
 */
package com.games.ball.app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun mainActivityShowsTheComposeUi() {
        start()
        waitForText("Football")
        screenshot("start")
        rule.onNodeWithText("Popular items").assertIsDisplayed()
    }
}
