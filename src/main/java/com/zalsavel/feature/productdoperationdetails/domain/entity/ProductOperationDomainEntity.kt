/*
 * Holds the details of one product operation as an immutable value: its ids, type and status,
 * amounts, date, display text and icons, merchant category data, available actions and flags. The
 * nullable fields may be absent, while balance, date, description, type, status and
 * availableActions must always be set.
 */
package com.zalsavel.feature.productdoperationdetails.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.ProductOperationServiceAccount
import org.joda.time.DateTime

/**
 * As a data class, equals, hashCode and copy use all twenty-three properties, so two entities with
 * the same id but different comments are not equal.
 */
data class ProductOperationDomainEntity(
    val id: String,
    val relatedMoneyOperationId: String?,
    val subTitle: String?,
    val type: MoneyOperation.Type,
    val status: MoneyOperation.Status,
    val source: MoneyOperation.Participant?,
    val balance: Money,
    val digitalSign: Boolean,
    val date: DateTime,
    val description: String,
    val iconUrl: String?,
    val merchantIconUrl: String?,
    val availableActions: MoneyOperation.AvailableActions,
    val additionalBalance: Money?,
    val category: String?,
    val categoryCode: String?,
    val place: String?,
    val mcc: String?,
    val comment: String?,
    val gracePeriod: Boolean?,
    val isPurchase: Boolean,
    val serviceAccount: ProductOperationServiceAccount?,
    val isPayOperation: Boolean
)
