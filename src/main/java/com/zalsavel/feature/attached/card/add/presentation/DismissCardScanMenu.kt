/*
 * Stateless event object telling the view to close the card scan menu.
 */
package com.zalsavel.feature.attached.card.add.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object DismissCardScanMenu : Event
