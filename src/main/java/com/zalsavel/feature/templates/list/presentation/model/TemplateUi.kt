/*
 * Display-ready row for one template, built from a domain template by uiMapper.
 */
package com.zalsavel.feature.templates.list.presentation.model

import com.zalsavel.domain.entity.money.Money

data class TemplateUi(
    val id: String,
    val title: String,
    val balance: Money,
    val iconUrl: String?,
    val nextPaymentIn: String?,
    val showClockIcon: Boolean
)
