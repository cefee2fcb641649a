/*
 * Builds the dependency-injection scope for the all-cards notifications screen.
 * createBindingsModule maps the storage, repository and analytics interfaces to their
 * implementations and registers the interactors. install opens a named child of parentScope,
 * installs that module beside the activity, card and security modules, and turns the result into a
 * fragment scope with a view-model binding. It then hands the finished scope to the caller's
 * block. The bindings module is built anew on each install call, so each opened subscope gets its
 * own module instance.
 */
package com.zalsavel.feature.smsinfo.allcards.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.domain.logger.LogEventsDataRepository
import com.zalsavel.feature.domain.logger.LogEventsRepository
import com.zalsavel.feature.notifications.common.data.NotificationsDataStorage
import com.zalsavel.feature.notifications.common.data.NotificationsStorage
import com.zalsavel.feature.notifications.common.domain.NotificationsAnalytics
import com.zalsavel.feature.notifications.common.domain.NotificationsAnalyticsImpl
import com.zalsavel.feature.smsinfo.allcards.domain.FetchAllCardsNotificationsInteractor
import com.zalsavel.feature.smsinfo.allcards.domain.FetchCardNotificationsInteractor
import com.zalsavel.feature.smsinfo.allcards.domain.FetchDeliveryTypeInteractor
import com.zalsavel.feature.smsinfo.allcards.domain.GetDeliveryTypeMethodLiveInteractor
import com.zalsavel.feature.smsinfo.allcards.domain.GetSystemNotificationsStatusInteractor
import com.zalsavel.feature.smsinfo.allcards.presentation.AllCardsNotificationsFragment
import com.zalsavel.feature.smsinfo.allcards.presentation.AllCardsNotificationsNavigator
import com.zalsavel.feature.smsinfo.allcards.presentation.AllCardsNotificationsNavigatorImpl
import com.zalsavel.feature.smsinfo.allcards.presentation.AllCardsNotificationsViewModel
import com.zalsavel.feature.smsinfo.common.data.SmsInfoDataRepository
import com.zalsavel.feature.smsinfo.common.data.SmsInfoDataStorage
import com.zalsavel.feature.smsinfo.common.data.SmsInfoStorage
import com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.internal.di.app.SecurityModule
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is the scope that every install call branches from, and it stays public on the
 * instance.
 */
class AllCardsNotificationsScope @Inject constructor(val parentScope: Scope) {
    private fun createBindingsModule() = module {
        bind<AllCardsNotificationsNavigator>()
            .toClass<AllCardsNotificationsNavigatorImpl>()

        bind<SmsInfoStorage>()
            .toClass<SmsInfoDataStorage>()

        bind<NotificationsStorage>()
            .toClass<NotificationsDataStorage>()

        bind<SmsInfoRepository>()
            .toClass<SmsInfoDataRepository>()

        bind<UserInfoRepository>()
            .toClass<UserInfoDataRepository>()

        bind<LogEventsRepository>()
            .toClass<LogEventsDataRepository>()

        // AnalyticsSender is used here as a value, so that single existing object is bound as the
        // instance instead of the scope constructing one.
        bind<AnalyticsSender>()
            .toInstance(AnalyticsSender)

        bind<NotificationsAnalytics>()
            .toClass<NotificationsAnalyticsImpl>()

        // A binding with no target makes the scope create the concrete class itself through its
        // injectable constructor, so these interactors can be injected by their own type.
        bind<FetchCardNotificationsInteractor>()
        bind<FetchAllCardsNotificationsInteractor>()
        bind<GetSystemNotificationsStatusInteractor>()
        bind<GetDeliveryTypeMethodLiveInteractor>()
        bind<FetchDeliveryTypeInteractor>()
    }

    /**
     * The fragment must already be attached to an activity, because requireActivity throws
     * otherwise. The block runs last, on the fully prepared scope.
     */
    internal fun install(fragment: AllCardsNotificationsFragment, block: FragmentScope.() -> Unit) {
        // Anything not bound by the modules installed here is looked up in parentScope, as child
        // scopes fall back to their parent.
        parentScope.openSubScope("all_cards_notifications")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
                SecurityModule(),
                createBindingsModule(),
            )
            .asFragmentScope(fragment)
            .apply { installViewModelBinding<AllCardsNotificationsViewModel>() }
            .closeOnDestroy()
            .let(block)
    }

    companion object
}
