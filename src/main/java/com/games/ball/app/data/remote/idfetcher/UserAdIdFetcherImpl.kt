/*
 * Reads the Google Play services advertising id off the main thread and returns an empty string on
 * any failure except cancellation.
 */
package com.games.ball.app.data.remote.idfetcher

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class UserAdIdFetcherImpl(
    private val context: Context
) : UserAdIdFetcher {

    // Falls back to an empty string when the id cannot be read.
    override suspend fun fetchAdvertisingId(): String {
        return try {
            withContext(Dispatchers.IO) {
                // getAdvertisingIdInfo is a blocking call, so it runs on the IO dispatcher.
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            }.toString()
        } catch (e: Exception) {
            // Rethrows cancellation so the coroutine still stops instead of resuming with an empty
            // id.
            if (e is CancellationException) throw CancellationException()
            ""
        }
    }
}
