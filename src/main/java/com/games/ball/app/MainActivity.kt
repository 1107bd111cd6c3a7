/*
 * Hosts the Compose UI and holds two view models that are resolved lazily from the activity's
 * ViewModelStore and Koin scope. The content reads both of them during composition.
 */
package com.games.ball.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.games.ball.app.presentation.screens.MainActivityViewModel
import com.games.ball.app.presentation.screens.home.HomeViewModel
import org.koin.androidx.compose.KoinAndroidContext

class MainActivity : ComponentActivity() {
    /**
     * Kept as a Lazy object rather than a delegate, so readers go through .value. The first read
     * happens during composition in onCreate, and nothing is resolved before that.
     */
    val lazyViewModel: Lazy<MainActivityViewModel> = lazy(MainActivityViewModelInitializer(this))
    val homeViewModel: HomeViewModel by lazy(HomeViewModelInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // KoinAndroidContext hands the running Koin to koinViewModel() in the screens.
        setContent { KoinAndroidContext { MainActivityContent(this)() } }
    }
}
