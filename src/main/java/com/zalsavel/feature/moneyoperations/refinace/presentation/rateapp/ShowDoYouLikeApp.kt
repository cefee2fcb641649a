/*
 * Payload-free event asking the view to show the do-you-like question.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp

import com.zalsavel.base.presentation.viewmodel.Event

object ShowDoYouLikeApp : Event
