/*
 * Toothpick bindings for the loyalty feature: analytics, interactors, repository, storages and the
 * network API. Both the loyalty and loyalty guide scopes install this module, so each gets its own
 * set of scoped instances.
 */
package com.zalsavel.feature.loyalty.di

import com.zalsavel.feature.cashbackfrompartners.showcase.data.CashbackFromPartnersMemoryStorage
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersStorage
import com.zalsavel.feature.loyalty.analytics.LoyaltyProgramAnalyticsHandler
import com.zalsavel.feature.loyalty.analytics.LoyaltyProgramAnalyticsHandlerImpl
import com.zalsavel.feature.loyalty.data.LoyaltyApi
import com.zalsavel.feature.loyalty.data.LoyaltyDataRepository
import com.zalsavel.feature.loyalty.data.LoyaltyInMemoryStorage
import com.zalsavel.feature.loyalty.data.LoyaltyIntroPreferenceStorage
import com.zalsavel.feature.loyalty.data.LoyaltyNewContractPreferenceStorage
import com.zalsavel.feature.loyalty.domain.GetBonusBalanceLoyaltyInteractor
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor
import com.zalsavel.feature.loyalty.domain.GetLoyaltyInteractor
import com.zalsavel.feature.loyalty.domain.GetNewPartnerProgramsInteractor
import com.zalsavel.feature.loyalty.domain.IsShowLoyaltyIntroRequiredInteractor
import com.zalsavel.feature.loyalty.domain.IsShowLoyaltyNewContractInteractor
import com.zalsavel.feature.loyalty.domain.LoyaltyIntroStorage
import com.zalsavel.feature.loyalty.domain.LoyaltyNewContractStorage
import com.zalsavel.feature.loyalty.domain.LoyaltyRepository
import com.zalsavel.feature.loyalty.domain.LoyaltyStorage
import com.zalsavel.feature.loyalty.domain.SetShownLoyaltyNewContractInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind

class LoyaltyModule : Module() {

    init {
        bind<LoyaltyProgramAnalyticsHandler>().toClass<LoyaltyProgramAnalyticsHandlerImpl>()

        // A bare bind with no target binds the class to itself, built through its own injectable
        // constructor, with a new instance on every injection.
        bind<GetLoyaltyConditionsInteractor>()
        bind<GetNewPartnerProgramsInteractor>()
        bind<GetLoyaltyInteractor>()
        bind<IsShowLoyaltyIntroRequiredInteractor>()
        bind<GetBonusBalanceLoyaltyInteractor>()
        bind<IsShowLoyaltyNewContractInteractor>()
        bind<SetShownLoyaltyNewContractInteractor>()

        // With singleton, one repository is shared by everything injected from the scope that
        // installs this module. A separate scope that installs the module again gets its own
        // repository.
        bind<LoyaltyRepository>().toClass<LoyaltyDataRepository>().singleton()
        // This binding has no singleton marker, so every injection of LoyaltyStorage creates a
        // fresh in-memory storage rather than sharing one. The same holds for the other storages
        // bound below.
        bind<LoyaltyStorage>().toClass<LoyaltyInMemoryStorage>()
        bind<LoyaltyIntroStorage>().toClass<LoyaltyIntroPreferenceStorage>()
        bind<LoyaltyNewContractStorage>()
            .toClass<LoyaltyNewContractPreferenceStorage>()
        bind<CashbackFromPartnersStorage>()
            .toClass<CashbackFromPartnersMemoryStorage>()

        // With providesSingleton, the LoyaltyApiProvider result is created once and reused within
        // the scope, not rebuilt on each injection.
        bind<LoyaltyApi>()
            .toProvider(LoyaltyApiProvider::class)
            .providesSingleton()
    }
}
