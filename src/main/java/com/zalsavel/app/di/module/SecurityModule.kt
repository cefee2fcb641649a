/*
 * Registers Toothpick bindings for the encryption helper factories, two named values supplied by
 * providers, and GibAntiFraud. GibAntiFraud is the only provider-built value here whose result is
 * kept once and reused.
 */
package com.zalsavel.app.di.module

import android.content.pm.Signature

import com.zalsavel.app.di.provider.GibAntiFraudProvider
import com.zalsavel.legacy.app.internal.di.app.provider.CertificateKeyProvider
import com.zalsavel.legacy.app.internal.di.app.provider.SsaidProvider
import com.zalsavel.legacy.data.storage.security.CipherFactory
import com.zalsavel.legacy.data.storage.security.EncryptorFactory
import com.zalsavel.legacy.data.storage.security.KeyFactory
import com.zalsavel.library.security.GibAntiFraud

import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.toProvider

class SecurityModule : Module() {
    init {
        bind<EncryptorFactory>()
        bind<CipherFactory>()
        bind<KeyFactory>()
        // Injecting this String or the Signature below requires the matching name qualifier.
        // Neither provider binding sets providesSingleton, so their get runs on each injection.
        bind<String>().withName("ssaid").toProvider<SsaidProvider>()
        bind<Signature>().withName("certificate_key").toProvider<CertificateKeyProvider>()
        bind<GibAntiFraud>().toProvider<GibAntiFraudProvider>().providesSingleton()
    }
}
