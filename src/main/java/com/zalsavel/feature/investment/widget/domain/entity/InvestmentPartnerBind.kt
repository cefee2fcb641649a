/*
 * Pairs two flags, brokerBind and ukBind, in one immutable value.
 */
package com.zalsavel.feature.investment.widget.domain.entity

data class InvestmentPartnerBind(val brokerBind: Boolean, val ukBind: Boolean)
