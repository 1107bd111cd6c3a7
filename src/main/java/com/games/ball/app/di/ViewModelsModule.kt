/*
 * Builds a Koin module of view model factories using the viewModel DSL. The three inline factories
 * look up their use cases in the container by type with get and pass them straight to the
 * constructors. Some use cases, such as GetUserSettingsUseCase, are passed to more than one view
 * model.
 */
package com.games.ball.app.di

import com.games.ball.app.domain.usecase.GetBallListUseCase
import com.games.ball.app.domain.usecase.GetUserCustomizationUseCase
import com.games.ball.app.domain.usecase.GetUserSettingsUseCase
import com.games.ball.app.domain.usecase.SetDefaultUserSettingsUseCase
import com.games.ball.app.domain.usecase.SetUserCustomizationUseCase
import com.games.ball.app.domain.usecase.SetUserSettingsUseCase
import com.games.ball.app.presentation.screens.MainActivityViewModel
import com.games.ball.app.presentation.screens.customization.CustomizationViewModel
import com.games.ball.app.presentation.screens.settings.SettingsViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val viewModelsModule = module {
    // These two take their definitions from HomeViewModelDefinition and PolicyViewModelDefinition.
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = PolicyViewModelDefinition)
    viewModel {
        SettingsViewModel(
            get<GetUserSettingsUseCase>(),
            get<SetUserSettingsUseCase>(),
            get<SetDefaultUserSettingsUseCase>()
        )
    }
    viewModel {
        // Arguments are positional, so the get calls must follow the constructor's parameter
        // order. Each type must also be declared in the container, or Koin throws when this view
        // model is created.
        MainActivityViewModel(
            get<GetUserSettingsUseCase>(),
            get<GetBallListUseCase>(),
            get<SetDefaultUserSettingsUseCase>(),
            get<GetUserCustomizationUseCase>()
        )
    }
    viewModel {
        CustomizationViewModel(
            get<GetUserCustomizationUseCase>(),
            get<SetUserCustomizationUseCase>()
        )
    }
}
