/*
 * Pairs a title with BrokerCheckIiaContent; BrokerCheckIia holds this warning as nullable.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerCheckIiaWarning(
    val title: String,
    val content: BrokerCheckIiaContent
)
