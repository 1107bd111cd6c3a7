/*
 * Resolves the activity's MainActivityViewModel through Koin when called as a no-argument
 * function, for use as a lazy initializer.
 */
package com.games.ball.app

import androidx.activity.ComponentActivity
import com.games.ball.app.presentation.screens.MainActivityViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.scope.Scope

class MainActivityViewModelInitializer(private val activity: ComponentActivity) :
    Lambda<MainActivityViewModel>(0),
    Function0<MainActivityViewModel> {
    override fun invoke(): MainActivityViewModel {
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val koinScope: Scope = activity.getKoinScope()

        // The store, creation extras and Koin scope come from the activity at call time. With a
        // null key and no qualifier, the instance already held under this class in the activity's
        // ViewModelStore is returned, and Koin creates one only if it is missing.
        return resolveViewModel(
            vmClass = MainActivityViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = koinScope,
            parameters = null
        )
    }
}
