package com.games.ball.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.games.ball.app.presentation.screens.MainActivityViewModel
import com.games.ball.app.presentation.screens.home.HomeViewModel
import org.koin.androidx.compose.KoinAndroidContext

class MainActivity : ComponentActivity() {
    val viewModelFlow: Lazy<MainActivityViewModel> = lazy(MainActivitySpecialViewModel1(this))
    val homeViewModel: HomeViewModel by lazy(MainActivitySpecialViewModel2(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // KoinAndroidContext hands the running Koin to koinViewModel() in the screens.
        setContent { KoinAndroidContext { MainActivityOnCreate1(this)() } }
    }
}
