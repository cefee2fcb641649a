/*
 * Combines the hasOpenAmIia flag with a BrokerCheckIiaWarning that may be null.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerCheckIia(
    val hasOpenAmIia: Boolean,
    val warning: BrokerCheckIiaWarning?
)
