/*
 * Enumerates three header identifiers: INFO, GRACE_PERIOD and DEBT.
 */
package com.zalsavel.feature.card.graceperiod.presentation.list

enum class HeaderId {
    INFO,
    GRACE_PERIOD,
    DEBT
}
