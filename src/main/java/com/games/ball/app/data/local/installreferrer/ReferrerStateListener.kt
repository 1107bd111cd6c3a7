/*
 * Handles the install-referrer setup result. On success it reads the referrer string, then ends
 * the client connection, and finally passes the referrer or null to the callback.
 */
package com.games.ball.app.data.local.installreferrer

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

internal class ReferrerStateListener(
    private val client: InstallReferrerClient,
    private val callback: (String?) -> Unit,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val referrer = when (responseCode) {
            // Only an OK response reads the referrer; every other code, and a failed read, yields null.
            InstallReferrerClient.InstallReferrerResponse.OK -> try {
                client.installReferrer.installReferrer
            } catch (e: RemoteException) {
                e.printStackTrace()
                null
            }
            else -> null
        }
        // The connection is ended before the callback runs, on every response code.
        client.endConnection()
        callback(referrer)
    }

    /**
     * A service disconnect reports null and does not call endConnection.
     */
    override fun onInstallReferrerServiceDisconnected() {
        callback(null)
    }

}
