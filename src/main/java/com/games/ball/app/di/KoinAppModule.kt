package com.games.ball.app.di

import com.games.ball.app.data.repository.BallRepositoryImpl
import com.games.ball.app.data.repository.UserLocalRepositoryImpl
import com.games.ball.app.domain.repository.BallRepository
import com.games.ball.app.domain.repository.UserLocalRepository
import com.games.ball.app.domain.usecase.GetBallListUseCase
import com.games.ball.app.domain.usecase.GetUserCustomizationUseCase
import com.games.ball.app.domain.usecase.GetUserSettingsUseCase
import com.games.ball.app.domain.usecase.SetDefaultUserSettingsUseCase
import com.games.ball.app.domain.usecase.SetUserCustomizationUseCase
import com.games.ball.app.domain.usecase.SetUserSettingsUseCase
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val repositoryModule = module {
    // Each implementation is created once and registered under its interface, so injecting the
    // interface returns this shared instance.
    singleOf(::BallRepositoryImpl) bind BallRepository::class
    singleOf(::UserLocalRepositoryImpl) bind UserLocalRepository::class
}

/**
 * Constructor parameters are resolved from the graph, so every type a use case needs must be
 * declared in a loaded module.
 */
val useCaseModule = module {
    singleOf(::GetBallListUseCase)
    singleOf(::GetUserSettingsUseCase)
    singleOf(::SetDefaultUserSettingsUseCase)
    singleOf(::SetUserSettingsUseCase)
    singleOf(::GetUserCustomizationUseCase)
    singleOf(::SetUserCustomizationUseCase)

}
