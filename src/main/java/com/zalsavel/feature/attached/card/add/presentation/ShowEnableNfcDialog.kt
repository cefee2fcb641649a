/*
 * Stateless event object asking the view to show a dialog about enabling NFC.
 */
package com.zalsavel.feature.attached.card.add.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowEnableNfcDialog : Event
