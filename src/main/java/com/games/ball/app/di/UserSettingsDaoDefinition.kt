/*
 * Supplies UserSettingsDao for Koin by first resolving UserSettingsDatabase from the scope, so
 * that binding must exist, then returning the DAO it exposes.
 */
package com.games.ball.app.di

import com.games.ball.app.data.local.db.UserSettingsDao
import com.games.ball.app.data.local.db.UserSettingsDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UserSettingsDaoDefinition: Function2<Scope, ParametersHolder, UserSettingsDao> = { scope: Scope, parameters: ParametersHolder ->
    val db: UserSettingsDatabase = scope.get<UserSettingsDatabase>()
    db.userSettingsDao()
}
