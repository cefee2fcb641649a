/*
 * Event asking the screen to show a dialog for turning on NFC, with a request code.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowEnableNfcDialog(val requestCode: Int) : Event
