/*
 * Groups bank products into three lists, classic, sbp and sendToFriend, together with an optional
 * preselected source id.
 */
package com.zalsavel.feature.transferbyphone.domain.entity

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class Sources(
    val preselectedSourceId: String?,
    val classic: List<BankProduct>,
    val sbp: List<BankProduct>,
    val sendToFriend: List<BankProduct>
)
