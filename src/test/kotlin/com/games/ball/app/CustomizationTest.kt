/*
 * Checks the customization screen end to end. A colour row opens a dialog, and a confirmed choice
 * reaches both UserLocalRepository and the screen. A dismissed choice leaves both untouched.
 * stored() reads the first value the repository's flow emits. Tests that need a starting state
 * seed it through the same repository before start(). Two dialog handlers are also called directly
 * to check which colour they write back.
 */
package com.games.ball.app

import android.graphics.Color
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.domain.repository.UserLocalRepository
import com.games.ball.app.presentation.screens.customization.BestCategoryConfirm
import com.games.ball.app.presentation.screens.customization.FirstDialogDismissed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** The customization screen, opened from the drawer. */
class CustomizationTest : AppTest() {
    /**
     * Looked up on every call, since restart() replaces the Koin graph and an older instance would
     * belong to the stopped one.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { GlobalContext.get().get<UserLocalRepository>().getUserCustomization().first() }

    /**
     * Both texts must sit in one clickable node, so this pins a row together with the colour name
     * it shows now; it fails once the row shows another colour.
     */
    private fun row(title: String, colourName: String) = rule.onNode(hasText(title) and hasText(colourName) and hasClickAction())

    /** Opens the row's dialog and picks [colourName] in it. */
    private fun pick(title: String, current: String, colourName: String) {
        row(title, current).performClick()
        rule.onNode(hasText(colourName) and hasClickAction()).performClick()
    }

    private fun openCustomization() {
        start()
        waitForText("Current pick for you")
        navigateTo("Customization")
        waitForText("Toolbar")
    }

    @Test
    fun aConfirmedColourIsStoredShownUsedByTheTopBarAndKeptAfterARestart() {
        openCustomization()
        pick("Background", "Default", "Red")
        // The dialog draws in its own window, outside the activity's decor view, so the dialog's
        // decor view is captured instead.
        screenshot("customization-dialog", ShadowDialog.getLatestDialog().window!!.decorView)
        // The colour dialog's confirm button is matched by the text ок, while the reset dialog
        // below uses OK.
        rule.onNodeWithText("ок").performClick()
        waitForText("Red")
        row("Background", "Red").assertExists()
        assertEquals(Color.RED, stored()!!.toolbarBgColor)
        screenshot("customization")
        navigateTo("Home")
        waitForText("Tennis")
        // Pixel row 5 lies in the top bar, so this pixel must equal Color.RED exactly once the bar
        // takes the stored background.
        assertEquals(Color.RED, screenshot("home-red-bar").getPixel(300, 5))

        // The row must still read Red with a fresh graph and database handle, which shows the
        // choice came from storage.
        restart()
        waitForText("Current pick for you")
        navigateTo("Customization")
        row("Background", "Red").assertExists()
    }

    @Test
    fun dismissingTheDialogKeepsTheSavedColour() {
        openCustomization()
        pick("Title colour", "Default", "Blue")
        // Back closes the dialog without its confirm button, so nothing is written and the row
        // keeps Default.
        Espresso.pressBack()
        rule.waitForIdle()
        row("Title colour", "Default").assertExists()
        assertEquals(null, stored()!!.recentTitleTextColor)
    }

    @Test
    fun theRecentSectionsBackgroundRowEditsTheRecentBackground() {
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<UserLocalRepository>()
                .setUserCustomization(UserCustomization(null, null, null, null, null, Color.GREEN, null))
        }
        openCustomization()
        pick("Background colour", "Green", "Red")
        rule.onNodeWithText("ок").performClick()
        // Saving is asynchronous, so storage is polled rather than read once.
        rule.waitUntil(5_000) { stored()!!.recentTitleBgColor == Color.RED }
        // The other recent-section colour stays null, so this row edits only the recent
        // background.
        assertEquals(null, stored()!!.recentCategoryTitleTextColor)
    }

    @Test
    fun theDialogHandlersRestoreTheirOwnColourAndAPlaceholderConfirmKeepsTheSavedOne() {
        val options = mapOf("Blue" to Color.BLUE, "Red" to Color.RED)
        val saved = UserCustomization(Color.BLUE, Color.RED, Color.RED, null, null, null, null)
        val selected = mutableStateOf("Blue")
        // selected starts at Blue, the first colour in saved; after the call it must be Red, a
        // colour saved holds in its second and third places, turned into a name through options.
        FirstDialogDismissed(options, ApplicationProvider.getApplicationContext(), mutableStateOf(true), saved, selected)()
        assertEquals("Red", selected.value)

        start()
        waitForText("Current pick for you") // the stored row exists once the drawer shows
        // With the selection still at the placeholder Select, confirming must write saved back
        // unchanged, which the wait below checks.
        BestCategoryConfirm(activity().getViewModel(), saved, options, mutableStateOf(true), mutableStateOf("Select"))("")
        rule.waitUntil(5_000) { stored() == saved }
    }

    @Test
    fun resetToDefaultClearsAllSevenColours() {
        runBlocking(Dispatchers.IO) {
            // Values 1 to 7 give every colour a non-null value, so a reset has seven fields to
            // clear.
            GlobalContext.get().get<UserLocalRepository>().setUserCustomization(UserCustomization(1, 2, 3, 4, 5, 6, 7))
        }
        openCustomization()
        rule.onNode(hasText("Reset to default") and hasClickAction()).performClick()
        rule.onNodeWithText("OK").performClick()
        rule.waitUntil(5_000) { stored() == UserCustomization(null, null, null, null, null, null, null) }
        waitForText("Default")
        // One clickable Default row per colour, seven in all.
        assertEquals(7, rule.onAllNodes(hasText("Default") and hasClickAction()).fetchSemanticsNodes().size)
    }
}
