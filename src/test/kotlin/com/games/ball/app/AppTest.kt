/*
 * Runs the whole app for every test class that extends it. One BallBackendStub per class serves
 * whatever JSON each test writes to ballsFile. Each test launches MainActivity with start() and
 * drives it through the Compose rule. Every test begins with the four-ball list and an empty
 * origins log. It ends with the activity closed, the settings database closed and Koin stopped.
 * restart() runs stop() and start() around a fresh Application.onCreate, so anything fetched from
 * Koin before a restart belongs to the stopped graph.
 */
package com.games.ball.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.games.ball.app.data.local.db.UserSettingsDatabase
import com.games.ball.backend.BallBackendStub
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Four balls, two of them with isBest true (Football and Volleyball); ballsFile is reset to this
 * text before every test.
 */
const val BALLS = """[
 {"id": "1", "name": "Football", "imageUrl": "", "articleUrl": "https://example.org/football", "isBest": true},
 {"id": "2", "name": "Basketball", "imageUrl": "", "articleUrl": "https://example.org/basketball", "isBest": false},
 {"id": "3", "name": "Volleyball", "imageUrl": "", "articleUrl": "https://example.org/volleyball", "isBest": true},
 {"id": "4", "name": "Tennis", "imageUrl": "", "articleUrl": "https://example.org/tennis", "isBest": false}
]"""

/**
 * The app as a user starts it: MainActivity under Robolectric, the app's own Application and Koin graph, and
 * the backend stand-in of stubs/ on 127.0.0.1 (setting ball.api.url), serving [ballsFile].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
abstract class AppTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Set by start(); stop() checks isInitialized because a test may end before launching
     * anything.
     */
    lateinit var scenario: ActivityScenario<MainActivity>

    companion object {
        // The stub reads this file anew on each GET, so a test changes the next answer by
        // rewriting it.
        val ballsFile = File("target/test-balls.json")
        lateinit var backend: BallBackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 lets the system pick a free port, and url() reports the one actually bound.
            backend = BallBackendStub(ballsFile.toPath(), 0)
            System.setProperty("ball.api.url", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.close()
    }

    @Before
    fun serveBalls() {
        ballsFile.writeText(BALLS)
        // Origins collect for the whole class, so clearing here makes each test count only its own
        // posts.
        backend.origins.clear()
    }

    @After
    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        // getOrNull yields null when no Koin graph runs, so a test that never started the app
        // passes through; the database is closed before stopKoin drops the graph.
        GlobalContext.getOrNull()?.get<UserSettingsDatabase>()?.close()
        stopKoin()
    }

    fun start(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { scenario = it }

    /** A restart: the activity and the Koin graph (with its database) go, and the Application starts them again. */
    fun restart() {
        stop()
        ApplicationProvider.getApplicationContext<BallGamesApplication>().onCreate()
        start()
    }

    /**
     * Polls until some node shows the text; waitUntil throws once the timeout, 20 s by default,
     * has passed.
     */
    fun waitForText(text: String, timeout: Long = 20_000) =
        rule.waitUntil(timeout) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Opens the drawer with the top bar's menu button (the only Button on the home screen) and chooses [item]. */
    fun navigateTo(item: String) {
        // onNode fails unless exactly one node matches, which holds only while the menu button is
        // the sole Button on screen.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        rule.onNode(hasText(item) and hasClickAction()).assertIsDisplayed().performClick()
        rule.waitForIdle()
    }

    fun activity(): MainActivity {
        lateinit var a: MainActivity
        // onActivity runs its block on the main thread before returning, so a is set by the next
        // line.
        scenario.onActivity { a = it }
        return a
    }

    /** Draws the window (or the [root] view given) into target/screenshots/[name].png and returns the picture. */
    fun screenshot(name: String, root: View = activity().window.decorView): Bitmap {
        rule.waitForIdle()
        // The bitmap takes the view's laid-out size, and createBitmap rejects a width or height of
        // 0, so the view must already be laid out.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        scenario.onActivity { root.draw(Canvas(bmp)) }
        val px = IntArray(bmp.width * bmp.height)
        // Android bitmaps and BufferedImage TYPE_INT_ARGB both pack one pixel as one ARGB int, so
        // the array copies across unchanged.
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        val img = BufferedImage(bmp.width, bmp.height, BufferedImage.TYPE_INT_ARGB)
        img.setRGB(0, 0, bmp.width, bmp.height, px, 0, bmp.width)
        File("target/screenshots/$name.png").also { it.parentFile.mkdirs() }.let { ImageIO.write(img, "png", it) }
        return bmp
    }
}
