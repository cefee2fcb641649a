/*
 * Lists two product kinds; @Keep preserves the enum through code shrinking.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity

import androidx.annotation.Keep

@Keep
enum class UkType {
    STRATEGY,
    FUND
}
