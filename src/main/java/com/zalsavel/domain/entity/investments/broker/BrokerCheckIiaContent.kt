/*
 * Four non-null strings that BrokerCheckIiaWarning nests as its content.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerCheckIiaContent(
    val title: String,
    val subtitle: String,
    val text: String,
    val notice: String,
)
