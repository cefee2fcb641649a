/*
 * Builds the dependency-injection scope for the notifications activation screen as a named child
 * of the injected parent scope. The child scope holds activity, card, OTP and activation-specific
 * bindings. install opens that child, wraps it as a fragment scope and registers the screen's view
 * model with the navigation arguments. It then passes the scope to the caller's block.
 * activationModule maps the screen's interfaces to concrete data, storage, analytics and
 * navigation classes and also registers four interactors by their own types.
 */
package com.zalsavel.feature.smsinfo.activation.di

import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.notification.SmsInfoStatusInMemoryStorage
import com.zalsavel.feature.data.storage.notification.SmsInfoStatusStorage
import com.zalsavel.feature.notifications.selection.data.SmsInfoStatusDataRepository
import com.zalsavel.feature.notifications.selection.data.network.NotificationSelectionApi
import com.zalsavel.feature.notifications.selection.domain.SmsInfoStatusRepository
import com.zalsavel.feature.smsinfo.activation.domain.FetchCardInteractor
import com.zalsavel.feature.smsinfo.activation.domain.FetchSmsInfoInteractor
import com.zalsavel.feature.smsinfo.activation.domain.GetDeliveryMethodInteractor
import com.zalsavel.feature.smsinfo.activation.presentation.LocalNotificationsActivationNavigator
import com.zalsavel.feature.smsinfo.activation.presentation.LocalNotificationsActivationNavigatorImpl
import com.zalsavel.feature.smsinfo.activation.presentation.NotificationsActivationFragment
import com.zalsavel.feature.smsinfo.activation.presentation.NotificationsActivationFragmentArgs
import com.zalsavel.feature.smsinfo.activation.presentation.NotificationsActivationViewModel
import com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandler
import com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandlerImpl
import com.zalsavel.feature.smsinfo.common.data.SmsInfoDataRepository
import com.zalsavel.feature.smsinfo.common.data.SmsInfoDataStorage
import com.zalsavel.feature.smsinfo.common.data.SmsInfoStorage
import com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor
import com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Activation bindings live in a child of parentScope, so they can also resolve anything
 * parentScope provides.
 */
class NotificationsActivationScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * A new module is built on each call, so every opened scope installs its own module instance.
     */
    private fun activationModule() = module {
        bind<LocalNotificationsActivationNavigator>()
            .toClass<LocalNotificationsActivationNavigatorImpl>()
        bind<SmsInfoStorage>().toClass<SmsInfoDataStorage>()
        bind<SmsInfoRepository>().toClass<SmsInfoDataRepository>()
        bind<UserInfoRepository>().toClass<UserInfoDataRepository>()
        bind<SmsInfoStatusRepository>().toClass<SmsInfoStatusDataRepository>()
        bind<SmsInfoStatusStorage>().toClass<SmsInfoStatusInMemoryStorage>()
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
        // providesSingleton makes the scope call NotificationSelectionApiProvider.get once and
        // reuse that instance for every injection in this scope.
        bind<NotificationSelectionApi>()
            .toProvider<NotificationSelectionApiProvider>()
            .providesSingleton()
        bind<SmsInfoAnalyticsHandler>().toClass<SmsInfoAnalyticsHandlerImpl>()
        // These four are bound to themselves with no target, so the scope builds each one from its
        // own injectable constructor.
        bind<FetchCardInteractor>()
        bind<FetchSmsInfoInteractor>()
        bind<ChangeSmsInfoStatusInteractor>()
        bind<GetDeliveryMethodInteractor>()
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * only run while the fragment has an activity.
     */
    private fun openActivationScope(fragment: Fragment): Scope {
        return parentScope
            .openSubScope(ACTIVATION_SCOPE_NAME)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
                OtpHandlerModule(),
                activationModule()
            )
    }

    internal fun install(
        fragment: NotificationsActivationFragment,
        args: NotificationsActivationFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // installViewModelBinding is called on the wrapped FragmentScope, so the wrapping has to
        // come before the view model binding.
        val fragmentScope = openActivationScope(fragment).asFragmentScope(fragment)
        // The navigation args are handed to the view model binding, so the view model is built
        // with this screen's arguments.
        fragmentScope.installViewModelBinding<NotificationsActivationViewModel>(
            args
        )
        // The block receives the value returned by closeOnDestroy, not fragmentScope itself, and
        // it runs only after the view model binding is installed.
        block(fragmentScope.closeOnDestroy())
    }

    companion object {
        /**
         * Every install opens its sub-scope under this one name beneath parentScope.
         */
        private const val ACTIVATION_SCOPE_NAME = "notifications_activations"
    }
}
