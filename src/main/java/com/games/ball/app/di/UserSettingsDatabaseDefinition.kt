/*
 * Opens the Room database named user_settings_database using the Application from the scope as
 * context; each call builds a new instance, and the module block registers it with single.
 */
package com.games.ball.app.di

import android.app.Application
import androidx.room.Room
import com.games.ball.app.data.local.db.UserSettingsDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UserSettingsDatabaseDefinition: Function2<Scope, ParametersHolder, UserSettingsDatabase> = { scope: Scope, parameters: ParametersHolder ->
    Room.databaseBuilder(scope.get<Application>(), UserSettingsDatabase::class.java, "user_settings_database").build()
}
