package com.games.ball.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import com.games.ball.backend.BallBackendStub
import java.nio.file.Paths
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test

/**
 * The README's start (not part of `mvn test`): MainActivity launched by Robolectric against the backend
 * stand-in serving the ball list file given as -Dballs (default stubs/backend/balls.json); prints the
 * screen's texts and saves target/screenshots/app.png.
 */
class AppLauncher : AppTest() {
    companion object {
        lateinit var given: BallBackendStub

        @BeforeClass
        @JvmStatic
        fun serveTheGivenFile() {
            given = BallBackendStub(Paths.get(System.getProperty("balls", "stubs/backend/balls.json")), 0)
            System.setProperty("ball.api.url", given.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = given.close()
    }

    private fun texts() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text))
        .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    @Test
    fun launch() {
        start()
        rule.waitUntil(40_000) { texts().any { it == "Others" || it == "No connection" } }
        screenshot("app")
        println("Screen texts: " + texts().joinToString(" | "))
        println("Screenshot: target/screenshots/app.png")
    }
}
