/*
 * Factory functions that build Toothpick modules for the registration screens, each taking what it
 * must bind by instance as a parameter. fragmentModule only exposes the given Fragment.
 * registrationModule also binds that Fragment and adds the registration repository, storage,
 * analytics and card/NFC interactors. registrationNavigationModule needs no arguments and binds
 * only the navigator. Callers choose which of these to install into their scope.
 */
package com.zalsavel.feature.registration.common.di

import androidx.fragment.app.Fragment
import com.zalsavel.feature.registration.card.domain.GetScannedNfcCardInteractor
import com.zalsavel.feature.registration.card.domain.NfcAvailabilityInteractor
import com.zalsavel.feature.registration.card.domain.RegisterWithCardNumberInteractor
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsSender
import com.zalsavel.feature.registration.common.data.repository.RegistrationDataRepository
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigatorImpl
import com.zalsavel.legacy.model.app.RateAppRequestInteractor
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal fun fragmentModule(fragment: Fragment) = module {

    // Lets classes in the scope inject the hosting Fragment directly.
    bind<Fragment>().toInstance(fragment)

}

internal fun registrationModule(fragment: Fragment) = module {

    bind<Fragment>().toInstance(fragment)

    // Binds RateAppRequestInteractor to itself as an existing value, so every injection gets that
    // same instance.
    bind<RateAppRequestInteractor>().toInstance(RateAppRequestInteractor)
    // Interface-to-implementation bindings without providesSingleton, so each injection point gets
    // a new instance.
    bind<RegistrationRepository>().toClass<RegistrationDataRepository>()
    bind<RegistrationStorage>().toClass<RegistrationDataStorage>()
    bind<RegistrationAnalyticsHandler>().toClass<RegistrationAnalyticsSender>()
    // Self-bindings: these interactors are created through their own @Inject constructors with
    // dependencies from this scope.
    bind<RegisterWithCardNumberInteractor>()
    bind<NfcAvailabilityInteractor>()
    bind<GetScannedNfcCardInteractor>()
}

internal fun registrationNavigationModule() = module {

    // Kept in its own module so the navigator binding can be installed without a Fragment.
    bind<RegistrationNavigator>().toClass<RegistrationNavigatorImpl>()

}
