/*
 * Maps eight repository interfaces to their data-layer implementations for the root scope. Seven
 * are interfaces from the legacy domain package bound to classes from the legacy data package; the
 * Google Pay public key repository maps a library interface to a feature data class. Each binding
 * uses toClass with no singleton marker, so Toothpick creates a fresh implementation per injection
 * unless that class declares its own scope. Each implementation's constructor dependencies must be
 * resolvable from the same scope.
 */
package com.zalsavel.app.di.module

import com.zalsavel.feature.data.repository.googlepay.GooglePayPublicKeyRepositoryImpl
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.library.googlepay.GooglePayPublicKeyRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class GlobalRepositoriesModule : Module() {

    init {
        bind(DeviceInfoRepository::class).toClass(DeviceInfoDataRepository::class)
        bind(BankProductsRepository::class).toClass(BankProductsDataRepository::class)
        bind(LegacyCardsRepository::class).toClass(LegacyCardsDataRepository::class)
        bind(DepositsRepository::class).toClass(DepositsDataRepository::class)
        bind(AccountsRepository::class).toClass(AccountsDataRepository::class)
        bind(AccumulationRepository::class).toClass(AccumulationDataRepository::class)
        bind(CreditsRepository::class).toClass(CreditsDataRepository::class)
        // The interface lives in the Google Pay library, while its implementation sits in the
        // feature data layer.
        bind(GooglePayPublicKeyRepository::class)
            .toClass(GooglePayPublicKeyRepositoryImpl::class)
    }
}
