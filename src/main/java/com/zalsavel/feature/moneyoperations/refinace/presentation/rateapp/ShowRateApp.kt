/*
 * Event carrying the application id the view uses to open rating.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowRateApp(val appId: String) : Event
