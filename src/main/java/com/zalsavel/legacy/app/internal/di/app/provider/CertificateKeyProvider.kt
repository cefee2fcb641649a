/*
 * Supplies, on each injection, the first signature the package manager reports for this app's own
 * package, read through GET_SIGNATURES.
 */
package com.zalsavel.legacy.app.internal.di.app.provider

import android.content.Context
import android.content.pm.PackageManager.GET_SIGNATURES
import android.content.pm.Signature

import javax.inject.Inject
import javax.inject.Provider

class CertificateKeyProvider @Inject constructor(
    private val context: Context
) : Provider<Signature> {

    override fun get(): Signature {
        return context.packageManager
            .getPackageInfo(context.packageName, GET_SIGNATURES)
            .signatures[0]
    }
}
