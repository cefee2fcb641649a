/*
 * Publishes NFC availability and controls foreground dispatch for payload subscribers. Activity
 * lifecycle callbacks track the resumed activity and refresh the state. Subscribing to payload()
 * turns dispatch on, and disposal or termination turns it off. A flag carries an active request
 * across activity changes, and the state field gates the dispatch calls.
 */
package com.zalsavel.library.nfc.scanner

import android.app.Activity
import com.zalsavel.library.nfc.RxNfc
import com.zalsavel.library.nfc.entity.NfcState
import com.zalsavel.library.nfc.entity.NfcState.Enabled
import com.zalsavel.library.nfc.entity.NfcState.NotSupported
import com.zalsavel.library.nfc.util.NfcDataSource
import com.zalsavel.library.nfc.util.SimpleActivityLifecycleCallbacks
import com.zalsavel.library.nfc.util.getNfcAdapter
import com.zalsavel.library.nfc.util.setupForegroundDispatch
import com.zalsavel.library.nfc.util.stopForegroundDispatch
import com.zalsavel.library.nfc.util.toNfcState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class NfcScanner<T>(
        private val dataSource: NfcDataSource<T>
) : RxNfc<T>, SimpleActivityLifecycleCallbacks {

    /**
     * Replays the latest state to new subscribers, starting from NotSupported.
     */
    private val stateSubject = BehaviorSubject.createDefault<NfcState>(NotSupported).toSerialized()
    private var state: NfcState = NotSupported

    /**
     * Null between a pause and the next resume, so dispatch calls are skipped then.
     */
    private var currentActivity: Activity? = null
    private var foregroundEnabled = false

    override fun payload(): Observable<T> = dataSource.data().attachLifecycle()

    override fun state(): Observable<NfcState> = stateSubject

    /* Ties foreground dispatch to the subscription lifecycle of the data source. */
    private fun Observable<T>.attachLifecycle(): Observable<T> {
        // Completion and errors do not trigger disposal, so doOnTerminate stops dispatch for those
        // cases too.
        return doOnLifecycle(
                { subscription -> startForegroundDispatch() },
                { stopForegroundDispatch() }
        ).doOnTerminate { stopForegroundDispatch() }
    }

    private fun updateState(newState: NfcState) {
        // Drops repeats, so two resumes with NFC still enabled publish Enabled only once.
        if (newState == state) {
            return
        }

        state = newState
        stateSubject.onNext(newState)
    }

    private fun startForegroundDispatch() {
        // Outside Enabled nothing happens and the flag stays false.
        if (state is Enabled) {
            currentActivity?.setupForegroundDispatch()
            foregroundEnabled = true
        }
    }

    /**
     * Stop listening to NFC tag discovery.
     */
    private fun stopForegroundDispatch() {
        if (state is Enabled) {
            currentActivity?.stopForegroundDispatch()
        }
        foregroundEnabled = false
    }

    private fun refreshNfcState(activity: Activity) {
        val adapter = activity.getNfcAdapter()
        updateState(adapter.toNfcState())
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        // The state is refreshed before dispatch is reinstalled, so changes made while the app was
        // away are published.
        refreshNfcState(activity)
        currentActivity = activity

        if (foregroundEnabled) {
            activity.setupForegroundDispatch()
        }
    }

}
