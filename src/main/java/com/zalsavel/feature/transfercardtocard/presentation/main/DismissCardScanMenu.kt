/*
 * Stateless one-shot event asking the screen to close the card scan menu.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.base.presentation.viewmodel.Event

object DismissCardScanMenu : Event
