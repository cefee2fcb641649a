/*
 * Receives NFC intents; implementations extract and process the discovered tag.
 */
package com.zalsavel.library.nfc.reader

import android.content.Intent

interface NfcReader {

    fun accept(nfcIntent: Intent)

}
