/*
 * Translates filter values one to one between the domain AtmsAndOfficesFilter hierarchy and
 * FilterUiEntity, in both directions, so the presentation layer works with objects that carry
 * resources and hands domain values back.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter.mapper

import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.presentation.filter.entity.FilterUiEntity

/**
 * Both when expressions list every object and have no else branch, so adding a filter to either
 * sealed hierarchy stops compilation here until its mapping is written.
 */
internal fun AtmsAndOfficesFilter.toUiEntity(): FilterUiEntity = when (this) {
    AtmsAndOfficesFilter.Required.OpenBankOffices -> FilterUiEntity.Required.OpenBankOffices
    AtmsAndOfficesFilter.Required.OpenBankAtms -> FilterUiEntity.Required.OpenBankAtms
    AtmsAndOfficesFilter.Required.PartnerBankAtms -> FilterUiEntity.Required.PartnerBankAtms
    AtmsAndOfficesFilter.Additional.CashDeposit -> FilterUiEntity.Additional.CashDeposit
    AtmsAndOfficesFilter.Additional.Works24h -> FilterUiEntity.Additional.Works24h
}

internal fun FilterUiEntity.toDomainEntity(): AtmsAndOfficesFilter = when (this) {
    FilterUiEntity.Required.OpenBankOffices -> AtmsAndOfficesFilter.Required.OpenBankOffices
    FilterUiEntity.Required.OpenBankAtms -> AtmsAndOfficesFilter.Required.OpenBankAtms
    FilterUiEntity.Required.PartnerBankAtms -> AtmsAndOfficesFilter.Required.PartnerBankAtms
    FilterUiEntity.Additional.CashDeposit -> AtmsAndOfficesFilter.Additional.CashDeposit
    FilterUiEntity.Additional.Works24h -> AtmsAndOfficesFilter.Additional.Works24h
}
