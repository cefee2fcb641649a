/*
 * Serializable pair of a Long amount and a Double percent passed as a screen argument.
 */
package com.zalsavel.app.closeaccount

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class AccumulationClosingInfoArg(
        val deptAmountAtClosing: Long,
        val percentAtClosing: Double
) : Serializable
