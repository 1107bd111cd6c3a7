/*
 * Drives the settings screen's theme and sort dialogs, its reset button and the privacy policy.
 * Each test compares what the screen shows with what UserLocalRepository stores. openSettings()
 * can seed settings before start(), so the screen opens with them. choose() picks an option and
 * confirms with OK. Theme effects are checked by sampling screenshot pixels through isDark().
 */
package com.games.ball.app

import android.graphics.Color
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import com.games.ball.app.domain.model.UserSettings
import com.games.ball.app.domain.repository.UserLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Settings and privacy policy (information is in HomeAndDrawerTest). */
class SettingsScreensTest : AppTest() {
    /**
     * Fetched on each call so it follows the graph that restart() rebuilds.
     */
    private fun repository() = GlobalContext.get().get<UserLocalRepository>()
    private fun stored() = runBlocking(Dispatchers.IO) { repository().getUserSettings().first() }

    private fun openSettings(settings: UserSettings? = null) {
        settings?.let { runBlocking(Dispatchers.IO) { repository().setUserSettings(it) } }
        start()
        waitForText("Current pick for you")
        navigateTo("Settings")
        waitForText("Sort order")
    }

    /** Opens the row's dialog, chooses [option] and applies it. */
    private fun choose(rowTitle: String, option: String) {
        rule.onNode(hasText(rowTitle) and hasClickAction()).performClick()
        rule.onNode(hasText(option) and hasClickAction()).performClick()
        // The option click only selects; the setting changes when OK is pressed.
        rule.onNodeWithText("OK").performClick()
    }

    /**
     * Dark when the three channels sum below 150: black sums to 0, Color.RED to 255, white to 765.
     */
    private fun isDark(colour: Int) = Color.red(colour) + Color.green(colour) + Color.blue(colour) < 150

    @Test
    fun theDarkThemeIsStoredAndSwitchesTheWholeApp() {
        openSettings()
        // Pixel (200, 600) falls on the screen's background.
        assertTrue(!isDark(screenshot("settings-light").getPixel(200, 600)))
        choose("Theme", "Dark")
        rule.waitUntil(5_000) { stored()?.theme == "Dark" }
        rule.onNode(hasText("Theme") and hasText("Dark")).assertExists()
        assertTrue(isDark(screenshot("settings-dark").getPixel(200, 600)))
        // Changing the theme leaves the sort order at its default.
        assertEquals("A to Z", stored()!!.sortType)
    }

    @Test
    fun theSortOrderIsStoredAndReordersHome() {
        openSettings()
        choose("Sort order", "Z to A")
        rule.waitUntil(5_000) { stored()?.sortType == "Z to A" }
        navigateTo("Home")
        waitForText("Tennis")
        val tops = listOf("Volleyball", "Tennis", "Football", "Basketball").map { name ->
            rule.onAllNodes(hasText(name)).fetchSemanticsNodes().maxOf { it.boundsInRoot.top }
        }
        // Ascending tops mean the names appear top to bottom in the listed Z to A order.
        assertEquals(tops.sorted(), tops)
    }

    @Test
    fun resetRestoresTheDefaults() {
        openSettings(UserSettings("Dark", "Z to A"))
        rule.onNode(hasText("Reset settings") and hasClickAction()).performClick()
        rule.onNodeWithText("OK").performClick()
        rule.waitUntil(5_000) { stored() == UserSettings("Light", "A to Z") }
    }

    @Test
    fun dismissingADialogKeepsTheSetting() {
        openSettings()
        rule.onNode(hasText("Theme") and hasClickAction()).performClick()
        rule.onNode(hasText("Dark") and hasClickAction()).performClick()
        Espresso.pressBack()
        // Back dismisses without OK, so both the row and storage must still hold Light.
        rule.waitForIdle()
        rule.onNode(hasText("Theme") and hasText("Light")).assertExists()
        assertEquals(UserSettings("Light", "A to Z"), stored())
    }

    @Test
    fun thePrivacyPolicyIsShownReadablyInBothThemes() {
        for (theme in listOf("Light", "Dark")) {
            // The first pass launches the app; the second must restart() because the first
            // activity and graph are still running.
            if (theme == "Dark") restart() else start()
            // Written after start(), so the running app must follow a stored change.
            runBlocking(Dispatchers.IO) { repository().setUserSettings(UserSettings(theme, "A to Z")) }
            waitForText("Current pick for you")
            navigateTo("Privacy Policy")
            rule.waitUntil(5_000) { policy() != null }
            val policy = policy()!!
            assertTrue(policy.text.contains("The app stores your theme"))
            screenshot("policy-$theme")
            // Text colour against the theme's background
            assertEquals(isDark(screenshot("policy-$theme").getPixel(5, 800)), !isDark(policy.currentTextColor))
        }
    }

    /**
     * Depth-first search that returns the first TextView in the window, or null.
     */
    private fun policy(): TextView? {
        fun find(v: android.view.View): TextView? = when (v) {
            is TextView -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity().window.decorView)
    }
}
