/*
 * Specializes the generic scanner for EMV card payloads, adding no behaviour of its own.
 */
package com.zalsavel.library.nfc.card

import com.zalsavel.library.nfc.entity.NfcCardPayload
import com.zalsavel.library.nfc.scanner.NfcScanner
import com.zalsavel.library.nfc.util.NfcDataSource

class NfcEmvCardScanner(dataSource: NfcDataSource<NfcCardPayload>) : NfcScanner<NfcCardPayload>(dataSource)
