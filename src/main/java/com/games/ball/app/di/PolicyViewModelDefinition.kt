/*
 * Builds a PolicyViewModel for Koin from the GetUserSettingsUseCase found in the resolving scope;
 * any parameters passed are ignored.
 */
package com.games.ball.app.di

import com.games.ball.app.domain.usecase.GetUserSettingsUseCase
import com.games.ball.app.presentation.screens.policy.PolicyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PolicyViewModelDefinition: Function2<Scope, ParametersHolder, PolicyViewModel> = { scope: Scope, parameters: ParametersHolder ->
    PolicyViewModel(scope.get<GetUserSettingsUseCase>())
}
