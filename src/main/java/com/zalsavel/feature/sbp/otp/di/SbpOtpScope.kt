/*
 * Builds the Toothpick dependency scope for the SBP OTP screen. install opens a child scope named
 * sbp_otp under the injected parent scope and adds the feature module, which binds storage,
 * interactors, navigator and repository. It then adds an activity module for the fragment's
 * activity, turns the scope into a fragment scope and binds the view model. Finally it registers
 * the scope to close on destroy and hands it to the caller's block.
 */
package com.zalsavel.feature.sbp.otp.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationInMemoryStorage
import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage
import com.zalsavel.feature.sbp.otp.data.SbpOtpDataRepository
import com.zalsavel.feature.sbp.otp.domain.GetOtpOperationInteractor
import com.zalsavel.feature.sbp.otp.domain.OtpTimerInteractor
import com.zalsavel.feature.sbp.otp.domain.RequestOtpInteractor
import com.zalsavel.feature.sbp.otp.domain.SbpOtpRepository
import com.zalsavel.feature.sbp.otp.domain.ValidateOtpInteractor
import com.zalsavel.feature.sbp.otp.presentation.LocalSbpOtpNavigator
import com.zalsavel.feature.sbp.otp.presentation.LocalSbpOtpNavigatorImpl
import com.zalsavel.feature.sbp.otp.presentation.SbpOtpFragment
import com.zalsavel.feature.sbp.otp.presentation.SbpOtpViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class SbpOtpScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun openScope(): Scope = parentScope
        .openSubScope("sbp_otp")
        .installModules(sbpOtpModule())

    private fun sbpOtpModule(): Module = module {
        bind<SbpSetupOtpOperationStorage>().toClass<SbpSetupOtpOperationInMemoryStorage>()
        // A bind call without a target binds the interactor to its own class, which is built
        // through its @Inject constructor.
        bind<OtpTimerInteractor>()
        bind<GetOtpOperationInteractor>()
        bind<RequestOtpInteractor>()
        bind<ValidateOtpInteractor>()
        bind(LocalSbpOtpNavigator::class.java).to(LocalSbpOtpNavigatorImpl::class.java)
        bind(SbpOtpRepository::class.java).to(SbpOtpDataRepository::class.java)
    }

    /**
     * The fragment must already be attached to an activity, because requireActivity throws
     * otherwise.
     */
    internal fun install(fragment: SbpOtpFragment, block: FragmentScope.() -> Unit) {
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        fragmentScope.installViewModelBinding<SbpOtpViewModel>()
        // closeOnDestroy ties the scope's lifetime to the fragment, so the block receives a scope
        // that is closed when the fragment is destroyed.
        block(fragmentScope.closeOnDestroy())
    }

    companion object

}
