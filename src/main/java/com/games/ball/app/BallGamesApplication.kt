/*
 * Starts Koin when the Application is created, handing it the application context and the seven
 * modules listed below so that activities and composables can resolve their dependencies from it.
 */
package com.games.ball.app

import android.app.Application
import com.games.ball.app.di.adIdFetcherModule
import com.games.ball.app.di.apiModule
import com.games.ball.app.di.referrerModule
import com.games.ball.app.di.repositoryModule
import com.games.ball.app.di.useCaseModule
import com.games.ball.app.di.userSettingsDatabaseModule
import com.games.ball.app.di.viewModelsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class BallGamesApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // This runs before any activity is created. A second startKoin in the same process throws,
        // because a global Koin is already running.
        startKoin {
            androidContext(this@BallGamesApplication)
            modules(apiModule, userSettingsDatabaseModule, repositoryModule, useCaseModule, referrerModule,
                adIdFetcherModule, viewModelsModule)
        }
    }
}
