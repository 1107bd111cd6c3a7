/*
 * Suspending contract for reading the device advertising id as a string.
 */
package com.games.ball.app.data.remote.idfetcher

interface UserAdIdFetcher {
    suspend fun fetchAdvertisingId(): String
}
