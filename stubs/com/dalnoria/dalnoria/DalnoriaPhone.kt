// Stand-in for the call SDK's connection to its call server (a native library on the device, not
// in the tree and not served). There is no call server here, so the stand-in answers as one that
// takes every call: the connection and the call are reported connected, on the main thread as the
// SDK reports from its own, and carry no sound; a hang-up or a disconnect ends them.
package com.dalnoria.dalnoria

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dalnoria.Call
import java.util.UUID

class DalnoriaPhone(private val context: Context, private val callback: DalnoriaAPICallback) {

    private val events = Handler(Looper.getMainLooper())
    private var call: Call? = null

    fun connect() {
        events.post { callback.onConnectedToServer() }
    }

    fun call(destination: String) {
        val placed = Call(UUID.randomUUID().toString(), destination).also { call = it }
        events.post { if (call === placed) callback.onCallConnected(placed) }
    }

    fun hangUp() {
        call?.let { ended -> events.post { callback.onCallDisconnected(ended) } }
        call = null
    }

    fun disconnect() {
        events.post { callback.onConnectionClosed() }
    }
}
