/*
 * Builds the Toothpick scope for the OTP validation screen. install opens a child scope of the
 * injected parent and installs the screen's own bindings on it. It then adds the activity, remote
 * registration data and navigation modules and wraps the result as a FragmentScope. Next it binds
 * ValidateOtpViewModel through a ViewModelProvider-backed factory, and finally hands that scope to
 * the caller's block. The parent scope is the only state kept between calls.
 */
package com.zalsavel.feature.registration.validateotp.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsSender
import com.zalsavel.feature.registration.common.data.repository.RegistrationDataRepository
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.di.RemoteRegistrationDataModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.feature.registration.validateotp.analytics.ValidateOtpAnalitycsHandler
import com.zalsavel.feature.registration.validateotp.analytics.ValidateOtpAnalyticsHandlerImpl
import com.zalsavel.feature.registration.validateotp.domain.RetrieveOtpInteractor
import com.zalsavel.feature.registration.validateotp.domain.SendRemoteOtpInteractor
import com.zalsavel.feature.registration.validateotp.domain.ValidateRemoteOtpInteractor
import com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpFragment
import com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpFragmentArgs
import com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpNavigator
import com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpNavigatorImpl
import com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ValidateOtpScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Opens the validate_otp sub-scope under the parent and installs the screen module on it, and
     * install adds its remaining modules to this same returned scope.
     */
    private fun openScope(fragment: ValidateOtpFragment): Scope =
        parentScope.openSubScope("validate_otp")
            .installModules(validateOtpModule(fragment))

    private fun validateOtpModule(fragment: ValidateOtpFragment): Module = module {
        // Binds the exact fragment passed to install, so a Fragment requested in this scope is
        // this screen.
        bind<Fragment>().toInstance(fragment)
        bind<RegistrationRepository>().toClass<RegistrationDataRepository>()
        bind<RegistrationStorage>().toClass<RegistrationDataStorage>()
        bind<RegistrationAnalyticsHandler>().toClass<RegistrationAnalyticsSender>()

        // Bound with no target, so each interactor class itself is what gets constructed.
        bind<SendRemoteOtpInteractor>()
        bind<ValidateRemoteOtpInteractor>()
        bind<RetrieveOtpInteractor>()

        bind<ValidateOtpNavigator>().toClass<ValidateOtpNavigatorImpl>()
        bind<ValidateOtpAnalitycsHandler>().toClass<ValidateOtpAnalyticsHandlerImpl>()
    }

    fun install(
        fragment: ValidateOtpFragment,
        parameters: ValidateOtpFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openScope(fragment)

        // These modules go onto the same scope after the screen module, before it is wrapped as a
        // FragmentScope.
        val fragmentScope = scope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            RemoteRegistrationDataModule(),
            registrationNavigationModule(),
        ).asFragmentScope(
            fragment = fragment
        )

        // The factory defers to getInternalViewModel on this fragment scope whenever a new
        // ValidateOtpViewModel must be created.
        val viewModelFactory = fragmentScope.createViewModelFactory { getInternalViewModel<ValidateOtpViewModel>() }

        fragmentScope.installViewModelBinding(
            viewModelClass = ValidateOtpViewModel::class,
            instance = parameters,
        ) {
            // ViewModelProvider returns the ViewModel already held in the owner's store and calls
            // viewModelFactory only when none exists, so lookups with the same owner share one
            // instance.
            ViewModelProvider(
                fragmentScope.getInternalFragment(),
                viewModelFactory)
                .get(ValidateOtpViewModel::class.java)
        }

        // The caller's block runs last, once every binding is installed, and receives the scope
        // returned by closeOnDestroy.
        block.invoke(fragmentScope.closeOnDestroy())
    }
}
