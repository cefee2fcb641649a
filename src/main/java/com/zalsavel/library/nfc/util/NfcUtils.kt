package com.zalsavel.library.nfc.util

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import com.zalsavel.library.nfc.entity.NfcState
import io.reactivex.Observable

/** A source of what NFC tags carry, read while it has a subscriber. */
interface NfcDataSource<T> {
    fun data(): Observable<T>
}

/** A tag was read but does not hold the data expected of it. */
class NfcDataFormatException : IllegalStateException("NFC tag data is incomplete")

/** Activity callbacks with empty defaults, so an implementer overrides only what it needs. */
interface SimpleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}

fun Activity.getNfcAdapter(): NfcAdapter? = NfcAdapter.getDefaultAdapter(this)

fun NfcAdapter?.toNfcState(): NfcState = when {
    this == null -> NfcState.NotSupported
    isEnabled -> NfcState.Enabled
    else -> NfcState.NotEnabled
}

/** Sends the tags discovered while this activity is in front to it, as new intents. */
fun Activity.setupForegroundDispatch() {
    val intent = Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
    getNfcAdapter()?.enableForegroundDispatch(this, pendingIntent, null, null)
}

fun Activity.stopForegroundDispatch() {
    getNfcAdapter()?.disableForegroundDispatch(this)
}
