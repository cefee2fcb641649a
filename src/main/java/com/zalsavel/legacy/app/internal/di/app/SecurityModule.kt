/*
 * Binds the encryption types of the legacy scope. The three factory classes bind to themselves,
 * and Encryptor resolves to EncryptorImpl. Two named values, a String and a Signature, come from
 * provider classes.
 */
package com.zalsavel.legacy.app.internal.di.app

import android.content.pm.Signature
import com.zalsavel.legacy.app.internal.di.app.provider.CertificateKeyProvider
import com.zalsavel.legacy.app.internal.di.app.provider.SsaidProvider
import com.zalsavel.legacy.data.storage.security.CipherFactory
import com.zalsavel.legacy.data.storage.security.Encryptor
import com.zalsavel.legacy.data.storage.security.EncryptorFactory
import com.zalsavel.legacy.data.storage.security.EncryptorImpl
import com.zalsavel.legacy.data.storage.security.KeyFactory
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SecurityModule : Module() {
    init {
        bind<EncryptorFactory>()
        bind<CipherFactory>()
        bind<KeyFactory>()
        // Without singleton(), each Encryptor request builds a fresh EncryptorImpl.
        bind<Encryptor>().toClass<EncryptorImpl>()

        // The name qualifies the binding, so only String requests named ssaid get the
        // SsaidProvider value, and unnamed String injections are unaffected; the certificate_key
        // Signature below works the same way.
        bind<String>().withName("ssaid").toProvider<SsaidProvider>()
        bind<Signature>().withName("certificate_key").toProvider<CertificateKeyProvider>()
    }
}
