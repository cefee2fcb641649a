/*
 * Event that carries the app identifier string used by the rate-app action.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.rateapp

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowRateApp(val appId: String) : Event
