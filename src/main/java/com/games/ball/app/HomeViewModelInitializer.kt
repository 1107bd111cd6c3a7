/*
 * Resolves the activity's HomeViewModel through Koin when called as a no-argument function, so it
 * can serve as a lazy initializer. It reads the activity's ViewModelStore, default creation extras
 * and Koin scope at call time and passes them to resolveViewModel.
 */
package com.games.ball.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.games.ball.app.presentation.screens.home.HomeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class HomeViewModelInitializer(private val activity: ComponentActivity) :
    Lambda<HomeViewModel>(0),
    Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()

        // With a null key the model is stored under its class, so repeated calls on the same
        // activity return the instance already held in its ViewModelStore; Koin builds a new one
        // only when none is stored.
        return resolveViewModel(
            vmClass = HomeViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = koinScope,
            parameters = null
        )
    }
}
