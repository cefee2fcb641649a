/*
 * Stateless event object asking the view to show the card scan menu.
 */
package com.zalsavel.feature.attached.card.add.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowCardScanMenu : Event
