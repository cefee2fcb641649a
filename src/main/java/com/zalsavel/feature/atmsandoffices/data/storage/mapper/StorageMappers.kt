/*
 * Converts between storage and domain types for ATMs and offices. The Atm, Office, location,
 * Region and BankPoint storage types are typealiases of their domain types, so their mappers
 * return the receiver itself. Only the filter needs a real mapping, done by exhaustive when
 * expressions over both sealed hierarchies. makeIdUnique prefixes ids by subtype, so an ATM and an
 * office with the same id end up with different ids.
 */
package com.zalsavel.feature.atmsandoffices.data.storage.mapper

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.data.storage.entity.AtmStorageEntity
import com.zalsavel.feature.atmsandoffices.data.storage.entity.AtmsAndOfficesFilterStorageEntity
import com.zalsavel.feature.atmsandoffices.data.storage.entity.BankPointStorageEntity
import com.zalsavel.feature.atmsandoffices.data.storage.entity.LocationStorageEntity
import com.zalsavel.feature.atmsandoffices.data.storage.entity.OfficeStorageEntity
import com.zalsavel.feature.atmsandoffices.data.storage.entity.RegionStorageEntity
import com.zalsavel.feature.atmsandoffices.domain.entity.Atm
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.Office
import com.zalsavel.feature.atmsandoffices.domain.entity.Region

/**
 * The alias makes this an identity mapping: the same instance comes back, not a copy.
 */
internal fun AtmStorageEntity.toDomainEntity(): Atm = this

internal fun Atm.toStorageEntity(): AtmStorageEntity = this

internal fun OfficeStorageEntity.toDomainEntity(): Office = this

internal fun Office.toStorageEntity(): OfficeStorageEntity = this

/**
 * The when has no else branch, so adding a filter object to the storage hierarchy stops
 * compilation until a branch is added here. This keeps the two hierarchies in step.
 */
internal fun AtmsAndOfficesFilterStorageEntity.toDomainEntity(): AtmsAndOfficesFilter {
    return when (this) {
        AtmsAndOfficesFilterStorageEntity.Required.OpenBankOffices -> {
            AtmsAndOfficesFilter.Required.OpenBankOffices
        }

        AtmsAndOfficesFilterStorageEntity.Required.OpenBankAtms -> {
            AtmsAndOfficesFilter.Required.OpenBankAtms
        }

        AtmsAndOfficesFilterStorageEntity.Required.PartnerBankAtms -> {
            AtmsAndOfficesFilter.Required.PartnerBankAtms
        }

        AtmsAndOfficesFilterStorageEntity.Additional.CashDeposit -> {
            AtmsAndOfficesFilter.Additional.CashDeposit
        }

        AtmsAndOfficesFilterStorageEntity.Additional.Works24h -> {
            AtmsAndOfficesFilter.Additional.Works24h
        }
    }
}

/**
 * This is the inverse of the mapping above. Each side is a singleton object, so a round trip
 * yields the very same object.
 */
internal fun AtmsAndOfficesFilter.toStorageEntity(): AtmsAndOfficesFilterStorageEntity {
    return when (this) {
        AtmsAndOfficesFilter.Required.OpenBankOffices -> {
            AtmsAndOfficesFilterStorageEntity.Required.OpenBankOffices
        }

        AtmsAndOfficesFilter.Required.OpenBankAtms -> {
            AtmsAndOfficesFilterStorageEntity.Required.OpenBankAtms
        }

        AtmsAndOfficesFilter.Required.PartnerBankAtms -> {
            AtmsAndOfficesFilterStorageEntity.Required.PartnerBankAtms
        }

        AtmsAndOfficesFilter.Additional.CashDeposit -> {
            AtmsAndOfficesFilterStorageEntity.Additional.CashDeposit
        }

        AtmsAndOfficesFilter.Additional.Works24h -> {
            AtmsAndOfficesFilterStorageEntity.Additional.Works24h
        }
    }
}

internal fun LatLng.toStorageEntity(): LocationStorageEntity = this

internal fun LocationStorageEntity.toDomainEntity(): LatLng = this

internal fun Region.toStorageEntity(): RegionStorageEntity = this

internal fun RegionStorageEntity.toDomainEntity(): Region = this

/**
 * Builds a new id through the data-class copy and leaves the receiver unchanged. For example, an
 * Atm with id "7" becomes "atm7" and an Office with id "7" becomes "office7". Calling it twice
 * prefixes twice, giving "atmatm7".
 */
internal fun BankPoint.makeIdUnique(): BankPoint {
    return when (this) {
        is Atm -> copy(id = "atm$id")

        is Office -> copy(id = "office$id")
    }
}

/**
 * This is an identity mapping, and it does not apply makeIdUnique, so callers that need distinct
 * ids must call that separately.
 */
internal fun BankPoint.toStorageEntity(): BankPointStorageEntity = this

internal fun BankPointStorageEntity.toDomainEntity(): BankPoint = this
