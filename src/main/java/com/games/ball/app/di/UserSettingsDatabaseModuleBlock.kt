/*
 * Registers the Room database and its DAO as Koin singletons, so each is created once, on first
 * request, and shared afterwards.
 */
package com.games.ball.app.di

import com.games.ball.app.data.local.db.UserSettingsDao
import com.games.ball.app.data.local.db.UserSettingsDatabase
import kotlin.Unit
import org.koin.core.module.Module

val UserSettingsDatabaseModuleBlock: Function1<Module, Unit> = { module ->
    module.single<UserSettingsDatabase>(definition = UserSettingsDatabaseDefinition)
    module.single<UserSettingsDao>(definition = UserSettingsDaoDefinition)
}
