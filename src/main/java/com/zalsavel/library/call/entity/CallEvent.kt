/*
 * Closed set of call lifecycle signals; each is a data-free singleton, compared by identity.
 */
package com.zalsavel.library.call.entity

sealed class CallEvent {

    object Initialized : CallEvent()

    object Connected : CallEvent()

    object Started : CallEvent()

    object Finished : CallEvent()

    object Disconnected : CallEvent()

    object Error : CallEvent()
}
