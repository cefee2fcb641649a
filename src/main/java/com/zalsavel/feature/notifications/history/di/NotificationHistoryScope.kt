/*
 * Builds the Toothpick dependency scope for the notification history screen.
 * NotificationHistoryScope branches a child scope named "notification_history" off an injected
 * parent and installs three modules into it: activity bindings, security bindings and this
 * feature's own bindings. It then turns that scope into a fragment scope and registers how
 * NotificationHistoryViewModel is obtained. Finally it passes the scope, after calling
 * closeOnDestroy on it, to a caller-supplied block.
 */
package com.zalsavel.feature.notifications.history.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.notification.SmsInfoStatusInMemoryStorage
import com.zalsavel.feature.data.storage.notification.SmsInfoStatusStorage
import com.zalsavel.feature.notifications.analytics.NotificationsAnalyticsHandler
import com.zalsavel.feature.notifications.analytics.NotificationsAnalyticsHandlerImpl
import com.zalsavel.feature.notifications.common.data.NotificationsApi
import com.zalsavel.feature.notifications.common.data.NotificationsDataRepository
import com.zalsavel.feature.notifications.common.data.NotificationsDataStorage
import com.zalsavel.feature.notifications.common.data.NotificationsStorage
import com.zalsavel.feature.notifications.common.di.NotificationSelectionApiProvider
import com.zalsavel.feature.notifications.common.di.NotificationsApiProvider
import com.zalsavel.feature.notifications.common.domain.NotificationsAnalytics
import com.zalsavel.feature.notifications.common.domain.NotificationsAnalyticsImpl
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.feature.notifications.history.domain.CancelPushesInteractor
import com.zalsavel.feature.notifications.history.domain.FetchNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.GetAllNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.GetDeliveryTypeMethodLiveInteractor
import com.zalsavel.feature.notifications.history.domain.ImplicitlyTurnOnNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.IsAuthorizedInteractor
import com.zalsavel.feature.notifications.history.domain.LoadMoreNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.MarkNotificationsAsReadInteractor
import com.zalsavel.feature.notifications.history.domain.RunUpdateDeviceAddressWorkerInteractor
import com.zalsavel.feature.notifications.history.domain.SetInNotificationHistoryInteractor
import com.zalsavel.feature.notifications.history.domain.UpdateDeviceAddressInteractor
import com.zalsavel.feature.notifications.history.presentation.LocalNotificationHistoryNavigator
import com.zalsavel.feature.notifications.history.presentation.LocalNotificationHistoryNavigatorImpl
import com.zalsavel.feature.notifications.history.presentation.NotificationHistoryFragment
import com.zalsavel.feature.notifications.history.presentation.NotificationHistoryFragmentArgs
import com.zalsavel.feature.notifications.history.presentation.NotificationHistoryViewModel
import com.zalsavel.feature.notifications.push.EdnaPushHandler
import com.zalsavel.feature.notifications.selection.data.SmsInfoStatusDataRepository
import com.zalsavel.feature.notifications.selection.data.network.NotificationSelectionApi
import com.zalsavel.feature.notifications.selection.domain.SmsInfoStatusRepository
import com.zalsavel.feature.push.PushHandler
import com.zalsavel.feature.push.data.repository.NotifiedNotificationsDataRepository
import com.zalsavel.feature.push.data.repository.NotifiedNotificationsRepository
import com.zalsavel.legacy.app.internal.di.app.SecurityModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Receives through injection the parent scope it branches from. Constructing it opens nothing,
 * because the child scope only comes into being when install runs.
 */
class NotificationHistoryScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * Builds a new module on every call. Interactors bound without toClass are bound to their own
     * class, so Toothpick builds them through their injectable constructors. Bindings marked
     * singleton or providesSingleton give one shared instance within this sub-scope, while
     * unmarked ones carry no scoping here.
     */
    private fun createBindingsModule(): Module = module {
        // Binds through the delegate of a CanBeNamed wrapper around the Java-class bind. No name
        // is applied, so this acts as an unnamed interface-to-implementation binding.
        CanBeNamed(bind(NotificationsAnalyticsHandler::class.java)).delegate
            .to(NotificationsAnalyticsHandlerImpl::class.java)
        bind<LocalNotificationHistoryNavigator>().toClass<LocalNotificationHistoryNavigatorImpl>()
        // Storage and repository are both singletons, so every interactor in this scope that
        // injects them works against the same instances.
        bind<NotificationsStorage>().toClass<NotificationsDataStorage>().singleton()
        bind<NotificationsRepository>().toClass<NotificationsDataRepository>().singleton()
        bind<SmsInfoStatusRepository>().toClass<SmsInfoStatusDataRepository>()
        // The provider's result is created once and reused for later injections of the API in this
        // scope.
        bind<NotificationSelectionApi>().toProvider<NotificationSelectionApiProvider>().providesSingleton()
        bind<NotifiedNotificationsRepository>().toClass<NotifiedNotificationsDataRepository>()
        bind<NotificationsApi>().toProvider<NotificationsApiProvider>().providesSingleton()
        bind<IsAuthorizedInteractor>()
        bind<FetchNotificationsInteractor>()
        bind<GetAllNotificationsInteractor>()
        bind<LoadMoreNotificationsInteractor>()
        bind<MarkNotificationsAsReadInteractor>()
        bind<SetInNotificationHistoryInteractor>()
        bind<ImplicitlyTurnOnNotificationsInteractor>()
        bind<RunUpdateDeviceAddressWorkerInteractor>()
        bind<CancelPushesInteractor>()
        bind<UpdateDeviceAddressInteractor>()
        bind<NotificationsAnalytics>().toClass<NotificationsAnalyticsImpl>()
        bind<PushHandler>().toClass<EdnaPushHandler>()
        bind<GetDeliveryTypeMethodLiveInteractor>()
        // Nothing here marks these in-memory storages as singletons, so whether injection points
        // share an instance depends on the classes themselves.
        bind<SmsInfoStatusStorage>().toClass<SmsInfoStatusInMemoryStorage>()
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
    }

    internal fun install(
        fragment: NotificationHistoryFragment,
        arguments: NotificationHistoryFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The with receiver is the fragment scope, so the calls in the block below go to it.
        with(
            parentScope.openSubScope("notification_history")
                .installModules(
                    FragmentActivityModule(fragment.requireActivity()),
                    createBindingsModule(),
                    SecurityModule(),
                )
                .asFragmentScope(fragment)
        ) {
            // The factory pulls the ViewModel from this scope, so its dependencies come from the
            // modules installed above.
            var factory = createViewModelFactory { getInternalViewModel(NotificationHistoryViewModel::class) }
            // ViewModelProvider returns the instance it already stores for the fragment from
            // getInternalFragment. It calls the factory only when it has none, which avoids
            // building a second ViewModel for the same store.
            installViewModelBinding(NotificationHistoryViewModel::class, arguments) {
                ViewModelProvider(getInternalFragment(), factory).get(NotificationHistoryViewModel::class.java)
            }
            // The block runs last, after every binding is installed, so injection done inside it
            // can resolve all of them.
            block(this.closeOnDestroy())
        }
    }

    companion object
}
