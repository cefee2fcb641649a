/*
 * Event asking for a camera card scan, with an integer request code.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.base.presentation.viewmodel.Event

data class ScanCardWithCamera(val requestCode: Int) : Event
