/*
 * Contract for exposing call events as a Subject, which callers can both emit into and observe.
 */
package com.zalsavel.library.call.service

import com.zalsavel.library.call.entity.CallEvent
import io.reactivex.subjects.Subject

interface CallConnectionHandler {

	fun callEvents(): Subject<CallEvent>
}
