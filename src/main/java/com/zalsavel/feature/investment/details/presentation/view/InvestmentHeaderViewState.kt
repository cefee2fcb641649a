package com.zalsavel.feature.investment.details.presentation.view

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.investments.InvestmentProductInstruction
import com.zalsavel.domain.entity.investments.InvestmentType
import com.zalsavel.domain.entity.money.Money
import java.math.BigDecimal

/**
 * View state for header info about investment product.
 *
 * @property name - product business name.
 * @property productId - product identifier from API.
 * @property partnerName - broker name that is using.
 * @property type - instance of [InvestmentType].
 * @property iconRes - resource id of product application icon.
 *
 * Offer fields
 * @property totalRevenue - readable number of potential total revenue and actual revenue for portfolio.
 * @property accountNumber - readable iia number.
 * @property investmentsAmount - readable number of investments.
 * @property liabilitiesAmount - readable number of overall profit for offer.
 */
data class InvestmentHeaderViewState(
        val name: String,
        val productId: String,
        val partnerName: String,
        val type: InvestmentType,
        @DrawableRes val iconRes: Int,
        val totalRevenue: Money? = null,
        val accountNumber: String? = null,
        val investmentsAmount: Money? = null,
        val liabilitiesAmount: Money? = null,
        val totalRevenuePercent: BigDecimal? = null,
        val currencies: List<InvestmentHeaderViewState?> = emptyList(),

        val instruction: InvestmentProductInstruction? = null,
        val showRevenue: Boolean = true
)
