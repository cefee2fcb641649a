/*
 * Builds the dependency scope for the profile fragment. install opens a child Toothpick scope
 * named "profile" under the injected parent and installs the activity module, the screen's own
 * bindings from createFragmentModule, and the avatar, OTP, card and balance modules. It then turns
 * the child into a fragment scope, adds the ProfileViewModel binding, and passes the scope,
 * wrapped by closeOnDestroy, to the caller's block. Bindings in the parent scope stay visible in
 * the child, so only types specific to the profile screen are declared here.
 */
package com.zalsavel.feature.profile.profile.di

import androidx.fragment.app.Fragment

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.avatar.di.AvatarFeatureModule
import com.zalsavel.feature.balance.di.BalanceDataModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.network.api.otp.BaseOtpApi
import com.zalsavel.feature.data.storage.contract.ContractListInMemoryStorage
import com.zalsavel.feature.data.storage.contract.ContractListStorage
import com.zalsavel.feature.profile.domain.GetBonusBalanceInteractor
import com.zalsavel.feature.profile.domain.GetOpenCardInteractor
import com.zalsavel.feature.profile.profile.LocalProfileNavigator
import com.zalsavel.feature.profile.profile.LocalProfileNavigatorImpl
import com.zalsavel.feature.profile.profile.analytics.ProfileAnalyticsHandler
import com.zalsavel.feature.profile.profile.analytics.ProfileAnalyticsHandlerImpl
import com.zalsavel.feature.profile.profile.data.StatusNewBadgeDataStorage
import com.zalsavel.feature.profile.profile.domain.ChangeCentsStatusInteractor
import com.zalsavel.feature.profile.profile.domain.DeactivateFingerprintInteractor
import com.zalsavel.feature.profile.profile.domain.GetProfileClientInfoInteractor
import com.zalsavel.feature.profile.profile.domain.GetShowCentsInteractor
import com.zalsavel.feature.profile.profile.domain.IsFingerprintEnabledInteractor
import com.zalsavel.feature.profile.profile.domain.IsRootedInteractor
import com.zalsavel.feature.profile.profile.domain.StatusNewBadgeStorage
import com.zalsavel.feature.profile.profile.domain.ValidateOtpForChangePinInteractor
import com.zalsavel.feature.profile.profile.presentation.ProfileFragment
import com.zalsavel.feature.profile.profile.presentation.ProfileViewModel
import com.zalsavel.feature.profile.statement.LocalProfileStatementCoordinator
import com.zalsavel.feature.profile.statement.LocalProfileStatementNavigator
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The injected scope becomes the parent of the profile scope that install opens.
 */
class ProfileScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * The fragment must be attached to an activity, because requireActivity throws otherwise. The
     * block receives the finished scope so the caller can inject from it.
     */
    internal fun install(fragment: ProfileFragment, block: FragmentScope.() -> Unit) {
        val fragmentScope = parentScope.openSubScope("profile")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createFragmentModule(fragment),
                AvatarFeatureModule(),
                OtpHandlerModule {
                    // The OTP handler gets its BaseOtpApi from UidmOtpApiProvider, which builds a
                    // UidmOtpApi through UidmApiFactory.
                    bind<BaseOtpApi>().toProvider(UidmOtpApiProvider::class)
                },
                CardModule(),
                BalanceDataModule(),
            )
            .asFragmentScope(fragment)
        // The binding is installed on the finished fragment scope, so the view model can draw on
        // every binding installed above and in the parent scope.
        fragmentScope.installViewModelBinding<ProfileViewModel>()
        block(fragmentScope.closeOnDestroy())
    }

    private fun createFragmentModule(fragment: ProfileFragment) = module {
        // Anything in this scope that asks for Fragment receives this exact ProfileFragment
        // instance.
        bind(Fragment::class).toInstance(fragment)
        bind(LocalProfileNavigator::class).toClass<LocalProfileNavigatorImpl>()
        bind(LocalProfileStatementNavigator::class).toClass<LocalProfileStatementCoordinator>()

        bind<ChangeCentsStatusInteractor>()
        bind<DeactivateFingerprintInteractor>()
        bind<IsFingerprintEnabledInteractor>()
        bind<IsRootedInteractor>()
        bind<GetShowCentsInteractor>()
        bind<GetProfileClientInfoInteractor>()
        bind<ValidateOtpForChangePinInteractor>()

        bind<GetOpenCardInteractor>()
        bind<GetBonusBalanceInteractor>()

        // From here on, the user info, badge, contract list and analytics interfaces are each
        // mapped to the concrete class this scope builds for them.
        bind<UserInfoRepository>().toClass<UserInfoDataRepository>()

        bind<StatusNewBadgeStorage>().toClass<StatusNewBadgeDataStorage>()

        bind<ContractListStorage>().toClass<ContractListInMemoryStorage>()

        bind<ProfileAnalyticsHandler>().toClass<ProfileAnalyticsHandlerImpl>()
    }
}
