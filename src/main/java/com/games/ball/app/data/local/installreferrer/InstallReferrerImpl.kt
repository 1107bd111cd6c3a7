/*
 * Launches an IO coroutine that builds an install-referrer client and starts its connection,
 * passing the caller's callback to the state listener. The listener later reports the referrer or
 * null, and a failure during setup reports null at once.
 */
package com.games.ball.app.data.local.installreferrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InstallReferrerImpl(
    private val context: Context,
) : InstallReferrer {

    /**
     * The returned Job ends once startConnection returns, so the callback may run after the Job
     * has completed.
     */
    override fun checkConnection(callback: (String?) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val referrerClient = InstallReferrerClient.newBuilder(context).build()
                referrerClient.startConnection(ReferrerStateListener(referrerClient, callback))
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine cancels instead of reporting null.
                if (e is CancellationException) throw e
                e.printStackTrace()
                callback(null)
            }
        }
}
