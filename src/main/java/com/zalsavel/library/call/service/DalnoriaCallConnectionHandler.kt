/*
 * Adapts Dalnoria SDK callbacks into a stream of CallEvent values published through one
 * PublishSubject. Connection and call callbacks map to Started, Connected, Finished, Disconnected
 * or Error, and the other callbacks do nothing. Reaching the server also runs onConnected, after
 * Started is emitted. Subscribers receive only the events emitted after they subscribe.
 */
package com.zalsavel.library.call.service

import com.zalsavel.library.call.entity.CallEvent
import com.dalnoria.Call
import com.dalnoria.dalnoria.DalnoriaAPICallback
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DalnoriaCallConnectionHandler(private val onConnected: () -> Unit) : DalnoriaAPICallback,
	CallConnectionHandler {

	/**
	 * toSerialized serializes onNext calls that may come from several SDK threads.
	 */
	private val eventSubject: Subject<CallEvent> = PublishSubject.create<CallEvent>().toSerialized()

	override fun callEvents(): Subject<CallEvent> = eventSubject

	override fun onAuthFailed() {
		eventSubject.onNext(CallEvent.Error)
	}

	override fun onAuthOk(p0: String?) {
	}

	override fun onCallAlerting(p0: Call?) {
	}

	override fun onCallConnected(p0: Call?) {
		eventSubject.onNext(CallEvent.Connected)
	}

	override fun onCallDisconnected(p0: Call?) {
		eventSubject.onNext(CallEvent.Finished)
	}

	override fun onCallFailed(p0: Call?, p1: Int, p2: String?) {
		eventSubject.onNext(CallEvent.Error)
	}

	override fun onCallRinging(p0: Call?) {
	}

	override fun onCallStartAudio(p0: Call?) {
	}

	override fun onConnectedToServer() {
		// Started is emitted before onConnected runs, so existing subscribers see it first.
		eventSubject.onNext(CallEvent.Started)
		onConnected()
	}

	override fun onConnectionClosed() {
		eventSubject.onNext(CallEvent.Disconnected)
	}

	override fun onConnectionFailed(p0: String?) {
		eventSubject.onNext(CallEvent.Error)
	}

	override fun onMessageReceived(call: Call?, message: String?, p2: Map<String, String>?) {
	}

	override fun onSIPInfoReceived(
		call: Call?,
		p1: String?,
		p2: String?,
		p3: String?,
		p4: Map<String, String>?
	) {
	}

	override fun onVoicemail(p0: Call?) {
		// Voicemail is reported as Connected, the same as a live answer.
		eventSubject.onNext(CallEvent.Connected)
	}
}
