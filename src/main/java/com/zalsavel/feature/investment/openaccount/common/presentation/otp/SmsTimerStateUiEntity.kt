/*
 * States of an SMS code timer: start, a tick carrying ready-made seconds text, end, and expiry.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.otp

sealed class SmsTimerStateUiEntity {
    object Start : SmsTimerStateUiEntity()
    data class Tick(val secondsString: String) : SmsTimerStateUiEntity()
    object End : SmsTimerStateUiEntity()
    object Expired : SmsTimerStateUiEntity()
}
