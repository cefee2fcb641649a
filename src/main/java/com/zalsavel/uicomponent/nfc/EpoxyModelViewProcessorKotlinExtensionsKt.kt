/*
 * Lets Epoxy builders add an NfcCardScanView model set up by a lambda.
 */
package com.zalsavel.uicomponent.nfc

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.nfcCardScanView(modelInitializer: NfcCardScanViewModelBuilder.() -> Unit) {
  add(NfcCardScanViewModel_().apply(modelInitializer))
}
