/*
 * Asynchronous install-referrer lookup whose callback receives the referrer string or null.
 */
package com.games.ball.app.data.local.installreferrer

import kotlinx.coroutines.Job

interface InstallReferrer {
    fun checkConnection(callback: (String?) -> Unit): Job
}
