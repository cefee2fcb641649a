/*
 * Builds the Toothpick dependency scope for the change-phone screen. A child scope named
 * "change_phone" is opened under the injected parent scope and given the activity, feature, card
 * and OTP modules. The scope is then wrapped as a fragment scope and gets a view model binding
 * built from the fragment arguments. Finally the caller's block runs on the returned scope.
 */
package com.zalsavel.feature.smsinfo.phone.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandler
import com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandlerImpl
import com.zalsavel.feature.smsinfo.common.data.SmsInfoDataRepository
import com.zalsavel.feature.smsinfo.common.data.SmsInfoDataStorage
import com.zalsavel.feature.smsinfo.common.data.SmsInfoStorage
import com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor
import com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository
import com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneFragment
import com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneFragmentArgs
import com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneViewModel
import com.zalsavel.feature.smsinfo.phone.presentation.LocalChangePhoneNavigator
import com.zalsavel.feature.smsinfo.phone.presentation.LocalChangePhoneNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ChangePhoneScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Screen-local bindings; each call builds a new module instance for the new child scope.
     */
    private fun createBindingModule(): Module = module {
        // Unlike the other interfaces here, this binding goes through delegate instead of toClass.
        bind<SmsInfoAnalyticsHandler>().delegate.to(SmsInfoAnalyticsHandlerImpl::class.java)

        bind<SmsInfoStorage>().toClass<SmsInfoDataStorage>()

        bind<SmsInfoRepository>().toClass<SmsInfoDataRepository>()

        bind<LocalChangePhoneNavigator>().toClass<LocalChangePhoneNavigatorImpl>()

        // Bound without a target, so Toothpick injects the concrete interactor class itself.
        bind<ChangeSmsInfoStatusInteractor>()
    }

    internal fun install(fragment: ChangePhoneFragment, args: ChangePhoneFragmentArgs, block: FragmentScope.() -> Unit) {
        val scope = parentScope
            .openSubScope("change_phone")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingModule(),
                CardModule(),
                OtpHandlerModule(),
            )
            .asFragmentScope(fragment)
        // The factory asks the scope for the view model, so its constructor dependencies come from
        // the modules installed above.
        val viewModelFactory = scope.createViewModelFactory { getInternalViewModel(ChangePhoneViewModel::class) }
        scope.installViewModelBinding(ChangePhoneViewModel::class, args) {
            // ViewModelProvider creates the instance through the factory only when the fragment's
            // ViewModelStore lacks one. Otherwise it returns the stored instance.
            ViewModelProvider(scope.getInternalFragment(), viewModelFactory)[ChangePhoneViewModel::class.java]
        }
        // The block runs on the scope that closeOnDestroy returns, so callers configure that scope
        // and not the raw one.
        scope.closeOnDestroy().block()
    }

    companion object
}
