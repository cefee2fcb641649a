/*
 * Matching rules that BankPointDataStorage uses to decide whether a bank point is in range,
 * matches the active filters and contains the search text. ATMs and offices are matched
 * differently. ATMs pass only if at least one Required filter holds and every Additional filter
 * holds. Offices pass only when OpenBankOffices is selected. Text search is a lowercase substring
 * test over address, bank or legal name and subway fields.
 */
package com.zalsavel.feature.atmsandoffices.data.storage

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.data.storage.entity.AtmsAndOfficesFilterStorageEntity
import com.zalsavel.feature.atmsandoffices.domain.entity.Atm
import com.zalsavel.feature.atmsandoffices.domain.entity.BankAddress
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.Office
import java.util.Locale

internal fun BankAddress.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * Strict bound: 9_999.0 is in range, 10_000.0 is not.
 */
internal fun Double.isWithinRange(): Boolean {
    return this < 10_000
}

/**
 * containsIgnoreCase lowercases only the field, so query must already be lowercase. The caller
 * does this with the default locale.
 */
internal fun BankPoint.matchesQuery(query: String): Boolean {
    return when (this) {
        is Atm -> atmMatchesQuery(query)
        is Office -> officeMatchesQuery(query)
    }
}

private fun Atm.atmMatchesQuery(query: String): Boolean {
    return containsIgnoreCase(address.title, query) ||
            containsIgnoreCase(address.value, query) ||
            containsIgnoreCase(bank.value, query) ||
            containsIgnoreCase(subwayStation?.title, query) ||
            containsIgnoreCase(subwayStation?.value, query)
}

private fun Office.officeMatchesQuery(query: String): Boolean {
    return containsIgnoreCase(address.title, query) ||
            containsIgnoreCase(address.value, query) ||
            containsIgnoreCase(legalName, query) ||
            containsIgnoreCase(subwayStation?.title, query) ||
            containsIgnoreCase(subwayStation?.value, query)
}

/**
 * An empty Required list fails every ATM because any() is false on empty. An empty Additional list
 * passes because all() is true. Example: {PartnerBankAtms, CashDeposit} keeps only partner ATMs
 * that take cash deposits.
 */
private fun Atm.matchesAtmFilters(filters: Set<AtmsAndOfficesFilterStorageEntity>): Boolean {
    return filters.filterIsInstance<AtmsAndOfficesFilterStorageEntity.Required>()
        .matchesAnyRequired(this) &&
            filters.filterIsInstance<AtmsAndOfficesFilterStorageEntity.Additional>()
                .matchesAllAdditional(this)
}

/**
 * Offices ignore the Additional filters entirely.
 */
internal fun BankPoint.matchesFilters(filters: Set<AtmsAndOfficesFilterStorageEntity>): Boolean {
    return when (this) {
        is Atm -> matchesAtmFilters(filters)
        is Office -> filters.hasOpenBankOffices()
    }
}

private fun Set<AtmsAndOfficesFilterStorageEntity>.hasOpenBankOffices(): Boolean {
    return filterIsInstance<AtmsAndOfficesFilterStorageEntity.Required>()
        .contains(AtmsAndOfficesFilterStorageEntity.Required.OpenBankOffices)
}

private fun List<AtmsAndOfficesFilterStorageEntity.Required>.matchesAnyRequired(atm: Atm): Boolean {
    return any { it.matches(atm) }
}

/**
 * The same when serves both lists. OpenBankOffices never matches an ATM, so on its own it selects
 * offices only.
 */
private fun AtmsAndOfficesFilterStorageEntity.matches(atm: Atm): Boolean {
    return when (this) {
        AtmsAndOfficesFilterStorageEntity.Required.PartnerBankAtms -> atm.isPartnerAtm
        AtmsAndOfficesFilterStorageEntity.Required.OpenBankAtms -> !atm.isPartnerAtm
        AtmsAndOfficesFilterStorageEntity.Required.OpenBankOffices -> false
        AtmsAndOfficesFilterStorageEntity.Additional.CashDeposit -> atm.services.deposit.withCash
        AtmsAndOfficesFilterStorageEntity.Additional.Works24h -> atm.isOpenAroundTheClock()
    }
}

private fun List<AtmsAndOfficesFilterStorageEntity.Additional>.matchesAllAdditional(atm: Atm): Boolean {
    return all { it.matches(atm) }
}

/**
 * A null field becomes an empty string. An empty query is contained in any string, so it matches
 * every point.
 */
private fun containsIgnoreCase(value: String?, query: String): Boolean {
    return (value.orEmpty()).toLowerCase(Locale.getDefault()).contains(query)
}

private fun Atm.isOpenAroundTheClock(): Boolean {
    // True if the working-mode title contains the fixed word or the works24h flag is set. A null
    // workingMode gives false for both checks.
    return containsIgnoreCase(workingMode?.title, "круглосуточно") || workingMode?.works24h == true
}
