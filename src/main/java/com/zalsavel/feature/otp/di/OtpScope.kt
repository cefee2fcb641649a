/*
 * Builds the dependency-injection scope for the OTP screen: a named child of the injected parent
 * scope that holds the OTP interactors and repository, extended with activity and handler modules
 * and a view-model binding for one fragment. install is the only entry point; it opens the child
 * scope, installs the modules, turns it into a fragment scope and registers the OtpViewModel
 * binding, and only then runs the caller's block against it.
 */
package com.zalsavel.feature.otp.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.repository.otp.OtpDataRepository
import com.zalsavel.feature.domain.otp.repository.OtpRepository
import com.zalsavel.feature.otp.domain.CancelOtpInteractor
import com.zalsavel.feature.otp.domain.ResendOtpInteractor
import com.zalsavel.feature.otp.domain.RetrieveOtpInteractor
import com.zalsavel.feature.otp.domain.ValidateOtpInteractor
import com.zalsavel.feature.otp.presentation.OtpFragment
import com.zalsavel.feature.otp.presentation.OtpFragmentArgs
import com.zalsavel.feature.otp.presentation.OtpViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class OtpScope
@Inject
constructor(private val parentScope: Scope) {

    private fun openOtpScope(): Scope =
        parentScope.openSubScope(OTP_SCOPE).apply {
            installModules(
                otpModule()
            )
        }

    // Each interactor is bound to itself and built through its @Inject constructor, while requests
    // for OtpRepository are served by OtpDataRepository.
    private fun otpModule() = module {
        bind<ResendOtpInteractor>()
        bind<ValidateOtpInteractor>()
        bind<CancelOtpInteractor>()
        bind<RetrieveOtpInteractor>()
        bind<OtpRepository>().toClass(OtpDataRepository::class)
    }

    internal fun install(
        fragment: OtpFragment,
        args: OtpFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Modules tied to this fragment's activity are added on top of the shared OTP bindings
        // before the scope is attached to the fragment.
        openOtpScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            OtpHandlerModule()
        ).asFragmentScope(fragment)
            .apply {
                val factory = createViewModelFactory { getInternalViewModel(OtpViewModel::class) }
                installViewModelBinding(OtpViewModel::class, args) {
                    // ViewModelProvider returns the instance already kept in the fragment's
                    // ViewModelStore when one exists, so the factory runs only on first creation.
                    ViewModelProvider(getInternalFragment(), factory)[OtpViewModel::class.java]
                }
            }.closeOnDestroy()
            .run(block)
    }
}
