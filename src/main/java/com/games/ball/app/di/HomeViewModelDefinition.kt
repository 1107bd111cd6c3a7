/*
 * Builds a HomeViewModel for Koin by resolving GetBallListUseCase and GetUserSettingsUseCase from
 * the calling scope and passing them in that order; the parameters are unused.
 */
package com.games.ball.app.di

import com.games.ball.app.domain.usecase.GetBallListUseCase
import com.games.ball.app.domain.usecase.GetUserSettingsUseCase
import com.games.ball.app.presentation.screens.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HomeViewModelDefinition: Function2<Scope, ParametersHolder, HomeViewModel> = { scope: Scope, parameters: ParametersHolder ->
    HomeViewModel(scope.get<GetBallListUseCase>(), scope.get<GetUserSettingsUseCase>())
}
