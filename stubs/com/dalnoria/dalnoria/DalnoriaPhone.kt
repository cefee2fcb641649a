// Stand-in for the call SDK's connection to its call server (a native library on the device, not
// in the tree and not served). There is no call server here: a connection attempt is reported to
// the callback as failed, so the app shows the call error.
package com.dalnoria.dalnoria

import android.content.Context

class DalnoriaPhone(private val context: Context, private val callback: DalnoriaAPICallback) {

    fun connect() {
        callback.onConnectionFailed("no call server is available")
    }

    fun call(destination: String) = Unit

    fun hangUp() = Unit

    fun disconnect() {
        callback.onConnectionClosed()
    }
}
