/*
 * Returns the device's Settings.Secure.ANDROID_ID string; the lint suppression covers the
 * HardwareIds warning that reading this identifier triggers.
 */
package com.zalsavel.legacy.app.internal.di.app.provider

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import javax.inject.Inject
import javax.inject.Provider

class SsaidProvider @Inject constructor(
    private val context: Context
) : Provider<String> {

    @SuppressLint("HardwareIds")
    override fun get(): String = Settings.Secure
        .getString(context.contentResolver, Settings.Secure.ANDROID_ID)

}
