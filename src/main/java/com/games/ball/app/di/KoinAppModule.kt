/*
 * Declares the Koin modules that wire the app: an eager network stack, where OkHttp and Retrofit
 * produce the BallApi service, a settings-database module, and lazy modules for repositories, use
 * cases, the install referrer and the ad-ID fetcher. Every definition is a single, so all
 * injection points share one instance, and each Impl registered with bind is also resolvable by
 * its interface type.
 */
package com.games.ball.app.di

import com.games.ball.app.data.local.installreferrer.InstallReferrer
import com.games.ball.app.data.local.installreferrer.InstallReferrerImpl
import com.games.ball.app.data.remote.api.BallApi
import com.games.ball.app.data.remote.idfetcher.UserAdIdFetcher
import com.games.ball.app.data.remote.idfetcher.UserAdIdFetcherImpl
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
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * createdAtStart = true makes Koin build these singletons when it starts, not on first request.
 */
val apiModule: Module = module(createdAtStart = true) {

    single<HttpLoggingInterceptor> {
        HttpLoggingInterceptor().apply {
            // BODY logs headers plus the full request and response bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    single<OkHttpClient> {
        OkHttpClient.Builder().apply {
            // In OkHttp a zero duration means no timeout, so a stalled call waits indefinitely.
            writeTimeout(0, TimeUnit.SECONDS)
            readTimeout(0, TimeUnit.SECONDS)
            connectTimeout(0, TimeUnit.SECONDS)

        }.build()
    }

    // The client comes from the OkHttpClient single above via get(). Retrofit requires the base
    // URL to end with '/', so a property value without one makes baseUrl throw.
    single<Retrofit> {
        Retrofit.Builder()
            // The setting ball.api.url points the app at another backend (the README's stand-in).
            .baseUrl(System.getProperty("ball.api.url") ?: "https://backend.example/mobile/")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(get())
            .build()
    }

    // The BallApi implementation is generated once from the shared Retrofit instance.
    single<BallApi> { get<Retrofit>().create(BallApi::class.java) }
}

val userSettingsDatabaseModule: Module = module(createdAtStart = true){
    // The definitions come from UserSettingsDatabaseModuleBlock, which receives this module to
    // register into.
    UserSettingsDatabaseModuleBlock(this)
}

/**
 * With createdAtStart = false, each instance is built the first time something injects it.
 */
val repositoryModule: Module = module(createdAtStart = false){
    // singleOf resolves every constructor parameter from Koin, and bind also registers the same
    // instance under BallRepository.
    singleOf(::BallRepositoryImpl) bind BallRepository::class
    singleOf(::UserLocalRepositoryImpl) bind UserLocalRepository::class
}

val useCaseModule: Module = module(createdAtStart = false){
    singleOf(::GetBallListUseCase)
    singleOf(::GetUserSettingsUseCase)
    singleOf(::SetDefaultUserSettingsUseCase)
    singleOf(::SetUserSettingsUseCase)
    singleOf(::GetUserCustomizationUseCase)
    singleOf(::SetUserCustomizationUseCase)
}

val referrerModule: Module = module(createdAtStart = false) {
    singleOf(::InstallReferrerImpl) bind InstallReferrer::class
}

val adIdFetcherModule: Module = module(createdAtStart = false) {
    singleOf(::UserAdIdFetcherImpl) bind UserAdIdFetcher::class
}
