/*
 * Event asking the screen to open the card scan menu, with an integer request code.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowCardScanMenu(val requestCode: Int) : Event
