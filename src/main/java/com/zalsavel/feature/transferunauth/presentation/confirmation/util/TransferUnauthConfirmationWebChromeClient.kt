/*
 * Turns WebView page progress into a loading stream: true while loading, false once progress
 * reaches 100.
 */
package com.zalsavel.feature.transferunauth.presentation.confirmation.util

import android.webkit.WebChromeClient
import android.webkit.WebView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TransferUnauthConfirmationWebChromeClient : WebChromeClient() {

    /**
     * A BehaviorSubject replays the latest state to late subscribers and emits nothing before the
     * first progress callback.
     */
    private val loading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val isLoading: Observable<Boolean> = loading

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        loading.onNext(newProgress < 100)
    }
}
