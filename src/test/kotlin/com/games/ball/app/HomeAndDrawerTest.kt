/*
 * Checks the home list's two sections and every drawer route. rows() splits the on-screen ball
 * names by vertical position at the sticky Others header: best items come first, the sorted full
 * list second. openedArticle() takes the VIEW intent that a tap handed to Robolectric. The privacy
 * policy is read from the view tree rather than from Compose semantics.
 */
package com.games.ball.app

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.games.ball.app.domain.model.UserSettings
import com.games.ball.app.domain.repository.UserLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Home screen and side drawer. */
class HomeAndDrawerTest : AppTest() {
    private val names = setOf("Football", "Basketball", "Volleyball", "Tennis")

    /** The ball names above and below the sticky "Others" header, top to bottom. */
    private fun rows(): Pair<List<String>, List<String>> {
        waitForText("Others")
        val othersTop = rule.onNodeWithText("Others").fetchSemanticsNode().boundsInRoot.top
        // Matches nodes whose first text entry is a ball name, so the header and other labels are
        // left out.
        val nodes = rule.onAllNodes(SemanticsMatcher("a ball") {
            it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text in names
        }).fetchSemanticsNodes().sortedBy { it.boundsInRoot.top }
        // Anything starting above the header is in the best section; with BALLS in A to Z order
        // that gives Football and Volleyball above, and all four below.
        val (best, recent) = nodes.partition { it.boundsInRoot.top < othersTop }
        return best.map { it.config[SemanticsProperties.Text].first().text } to
            recent.map { it.config[SemanticsProperties.Text].first().text }
    }

    private fun openedArticle(): String {
        // nextStartedActivity removes the intent from Robolectric's record, so two taps yield two
        // intents in turn.
        val intent = shadowOf(activity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    @Test
    fun theListIsSortedAToZAndATapOpensTheArticle() {
        start()
        assertEquals(listOf("Football", "Volleyball") to listOf("Basketball", "Football", "Tennis", "Volleyball"), rows())
        rule.onAllNodesWithText("Tennis").onFirst().performClick()
        assertEquals("https://example.org/tennis", openedArticle())
        rule.onAllNodesWithText("Volleyball").onFirst().performClick() // the popular row's tile
        assertEquals("https://example.org/volleyball", openedArticle())
    }

    @Test
    fun theSavedZToAOrderReversesTheList() {
        // Stored before start(), so the first load already uses Z to A.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<UserLocalRepository>().setUserSettings(UserSettings("Light", "Z to A")) }
        start()
        assertEquals(listOf("Volleyball", "Tennis", "Football", "Basketball"), rows().second)
    }

    @Test
    fun theDrawerNavigatesToEveryRouteAndCloses() {
        start()
        waitForText("Current pick for you")
        navigateTo("Customization")
        waitForText("Toolbar")
        // Navigating closes the drawer, so its Customization item is no longer displayed while the
        // top bar title remains.
        rule.onNode(hasText("Customization") and hasClickAction()).assertIsNotDisplayed()
        rule.onNode(hasText("Customization") and !hasClickAction()).assertExists() // the top bar's title
        navigateTo("Information")
        waitForText("Ball Games lists ball games and their articles. Tap a ball to read about it.")
        navigateTo("Privacy Policy")
        // The policy is a TextView in the view tree and may take a moment to fill, hence the
        // polling.
        rule.waitUntil(5_000) { policyText()?.contains("Privacy Policy") == true }
        navigateTo("Settings")
        waitForText("Sort order")
        navigateTo("Home")
        waitForText("Tennis")
        rule.onNode(hasText("Current pick for you")).assertExists()
    }

    private fun policyText(): String? {
        // Depth-first search that returns the first TextView in child order, or null.
        fun find(v: android.view.View): TextView? = when (v) {
            is TextView -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity().window.decorView)?.text?.toString()
    }
}
