package com.zalsavel.extension.coroutines

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 *  Creates a [Flow] for the [BroadcastReceiver].
 *
 *  @param context A context to listen the broadcast in it.
 *  @param broadcastPermission Optional - The receive permission. Default value: `null`.
 */
fun IntentFilter.broadcastFlow(
    context: Context,
    broadcastPermission: String? = null
): Flow<Intent> = callbackFlow {
    // Each collection of the flow registers its own receiver. trySend never suspends, so when the
    // channel buffer is full the intent is dropped.
    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts that arrive after the collector is cancelled but before unregistering are
            // skipped here.
            if ((intent != null) && !isClosedForSend) {
                trySend(intent)
            }
        }
    }
    // Register the custom broadcast receiver.
    context.run {
        // With a permission, only senders holding it are delivered. A null scheduler keeps
        // delivery on the main thread.
        if (broadcastPermission != null) {
            registerReceiver(
                /* receiver */             broadcastReceiver,
                /* filter */              this@broadcastFlow,
                /* broadcastPermission */ broadcastPermission,
                /* scheduler */           null
            )
        } else {
            registerReceiver(
                /* receiver */             broadcastReceiver,
                /* filter */              this@broadcastFlow
            )
        }
    }
    // Suspends until the collector cancels or the channel closes, so the receiver is unregistered
    // exactly once per collection.
    awaitClose {
        // Unregister the receiver once the channel is closed.
        context.unregisterReceiver(broadcastReceiver)
    }
}
