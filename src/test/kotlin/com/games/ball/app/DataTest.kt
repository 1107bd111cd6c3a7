/*
 * Covers the data path: the ball list is fetched from the local backend and cached through
 * UserSettingsDao, and the origin is posted once. It also covers the empty and failing-fetch
 * screens, and settings and customization surviving a restart. dao() and the repository are looked
 * up from Koin at each use, because restart() builds a new graph with a new database handle.
 */
package com.games.ball.app

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.games.ball.app.data.local.db.UserSettingsDao
import com.games.ball.app.domain.model.UserCustomization
import com.games.ball.app.domain.model.UserSettings
import com.games.ball.app.domain.repository.UserLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Start, ball list and persistence. */
class DataTest : AppTest() {
    private fun dao() = GlobalContext.get().get<UserSettingsDao>()
    private fun cachedBalls() = runBlocking(Dispatchers.IO) { dao().getAllBalls() }

    @Test
    fun firstStartWritesTheDefaultSettingsAndTakesTheirTheme() {
        start()
        waitForText("Football")
        val settings = runBlocking(Dispatchers.IO) { dao().observeSettings().first() }!!
        // A first start on an empty database must store Light and A to Z.
        assertEquals("Light" to "A to Z", settings.theme to settings.sortType)
        assertEquals("Light", activity().lazyViewModel.value.settings.value)
    }

    @Test
    fun ballsAreFetchedStoredAndTheOriginPostedThenASecondStartReadsTheCache() {
        start()
        waitForText("Tennis")
        // The origin is posted asynchronously, so the test waits up to 10 s before checking it.
        rule.waitUntil(10_000) { backend.origins.isNotEmpty() }
        assertEquals("""{"adId":"","resource":""}""", backend.origins.single())
        // The cache keeps the order of the JSON list.
        assertEquals(listOf("Football", "Basketball", "Volleyball", "Tennis"), cachedBalls().map { it.name })

        // A fetch would now find nothing and show the retry screen; the cache still has the balls.
        ballsFile.writeText("[]")
        restart()
        waitForText("Tennis")
        assertEquals(4, cachedBalls().size)
        // Still one origin: the second start posts nothing new, and restart() does not clear the
        // log.
        assertEquals(1, backend.origins.size)
    }

    @Test
    fun anEmptyListShowsRetryContentWhoseButtonLoadsAgain() {
        ballsFile.writeText("[]")
        start()
        waitForText("No connection")
        ballsFile.writeText(BALLS)
        rule.onNodeWithText("Retry").performClick()
        waitForText("Tennis")
    }

    @Test
    fun validateDataClearsTheEmptyFlagWhenALaterLoadFindsBalls() {
        ballsFile.writeText("[]")
        start()
        val model = activity().lazyViewModel.value
        model.validateData()
        // The first load must settle to empty with loading finished before the file gets its balls
        // back.
        rule.waitUntil(20_000) { model.empty.value && !model.loading.value }
        ballsFile.writeText(BALLS)
        model.validateData()
        rule.waitUntil(20_000) { model.hasBalls.value && !model.loading.value }
        // A later successful load has to clear empty, not only set hasBalls.
        assertFalse(model.empty.value)
    }

    @Test
    fun aFailingFetchRetriesUntilItGivesUpWithAnEmptyList() {
        ballsFile.delete() // the stand-in answers 500
        val started = System.currentTimeMillis()
        start()
        // 40 s leaves room for the back-off waits plus the requests themselves.
        waitForText("No connection", 40_000)
        // Waits of 1.1, 2.2, 4.4 and 8.8 s between the tries
        assertTrue(System.currentTimeMillis() - started >= 16_500)
        assertEquals(0, cachedBalls().size)
    }

    @Test
    fun settingsAndCustomizationRoundTripThroughTheDaoAndSurviveARestart() {
        start()
        waitForText("Football")
        val repository = GlobalContext.get().get<UserLocalRepository>()
        val colours = UserCustomization(1, 2, 3, 4, 5, 6, -16777216)
        runBlocking(Dispatchers.IO) {
            // Before anything is saved, the repository yields a customization with all seven
            // colours null.
            assertEquals(UserCustomization(null, null, null, null, null, null, null), repository.getUserCustomization().first())
            repository.setUserSettings(UserSettings("Dark", "Z to A"))
            repository.setUserCustomization(colours)
        }
        restart()
        waitForText("Football")
        val again = GlobalContext.get().get<UserLocalRepository>()
        runBlocking(Dispatchers.IO) {
            assertEquals(UserSettings("Dark", "Z to A"), again.getUserSettings().first())
            assertEquals(colours, again.getUserCustomization().first())
        }
        // The activity's model carries the restored theme.
        assertEquals("Dark", activity().lazyViewModel.value.settings.value)
    }
}
