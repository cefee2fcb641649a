/*
 * Storage-side mirror of the filter options, split into a Required group and an Additional group.
 * StorageMappers converts each object one-to-one to and from AtmsAndOfficesFilter.
 */
package com.zalsavel.feature.atmsandoffices.data.storage.entity

sealed class AtmsAndOfficesFilterStorageEntity {

    sealed class Required : AtmsAndOfficesFilterStorageEntity() {

        object OpenBankOffices : Required()

        object OpenBankAtms : Required()

        object PartnerBankAtms : Required()

    }

    sealed class Additional : AtmsAndOfficesFilterStorageEntity() {

        object CashDeposit : Additional()

        object Works24h : Additional()

    }

}
