/*
 * A single stateless Event instance; it carries no data, so every emission is identical.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowCashbackFromPartnersDialogEvent : Event
