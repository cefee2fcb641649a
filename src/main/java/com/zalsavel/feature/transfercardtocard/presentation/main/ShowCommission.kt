/*
 * Event carrying a ready-to-display commission message for the screen to show.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowCommission(val message: String) : Event
