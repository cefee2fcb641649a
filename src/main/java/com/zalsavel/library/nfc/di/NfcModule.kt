/*
 * Wires one EMV reader into one scanner: the reader is bound as NfcReader to receive intents and
 * also feeds the scanner, which is bound as RxNfc.
 */
package com.zalsavel.library.nfc.di

import android.app.Application
import com.zalsavel.library.nfc.RxNfc
import com.zalsavel.library.nfc.card.NfcEmvCardReader
import com.zalsavel.library.nfc.card.NfcEmvCardScanner
import com.zalsavel.library.nfc.reader.NfcReader
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * DI module for NFC dependencies.
 */
class NfcModule(application: Application) : Module() {
    init {
        val reader = NfcEmvCardReader()
        // Lifecycle callbacks let the scanner follow the resumed activity.
        val scanner = NfcEmvCardScanner(reader).also(application::registerActivityLifecycleCallbacks)
        bind<NfcReader>().toInstance(reader)
        bind<RxNfc<*>>().toInstance(scanner)
    }
}
