/*
 * Builds the Toothpick dependency scope for the notification delivery selection screen and wires
 * up its ViewModel. A child of parentScope is opened under a fixed name, holding the feature's
 * interactors, repository, storages and API binding. The fragment's activity module is then added,
 * and the result becomes a fragment scope. The ViewModel is bound through a factory and
 * ViewModelProvider, and only after that does the caller's onInstalled block run on the finished
 * scope.
 */
package com.zalsavel.feature.notifications.selection.di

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
import com.zalsavel.feature.notifications.common.di.NotificationSelectionApiProvider
import com.zalsavel.feature.notifications.selection.data.SmsInfoStatusDataRepository
import com.zalsavel.feature.notifications.selection.data.network.NotificationSelectionApi
import com.zalsavel.feature.notifications.selection.domain.EnableNotificationDeliveryInteractor
import com.zalsavel.feature.notifications.selection.domain.GetEnabledDeliveryTypesInteractor
import com.zalsavel.feature.notifications.selection.domain.GetNotificationDeliveryTypesInteractor
import com.zalsavel.feature.notifications.selection.domain.GetSelectedNotificationTypeInteractor
import com.zalsavel.feature.notifications.selection.domain.GetSmsInfoActivationStatusInteractor
import com.zalsavel.feature.notifications.selection.domain.SetNotificationDeliveryMethodInteractor
import com.zalsavel.feature.notifications.selection.domain.SmsInfoStatusRepository
import com.zalsavel.feature.notifications.selection.presentation.NotificationSelectionFragment
import com.zalsavel.feature.notifications.selection.presentation.NotificationSelectionViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class NotificationSelectionScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Interactors bound without a target are built from their own injected constructors, while
     * each interface binding names the implementation class Toothpick should build.
     */
    private fun createNotificationSelectionModule() = module {
        bind<NotificationsAnalyticsHandler>().toClass(NotificationsAnalyticsHandlerImpl::class)
        bind<GetSelectedNotificationTypeInteractor>()
        bind<EnableNotificationDeliveryInteractor>()
        bind<GetNotificationDeliveryTypesInteractor>()
        bind<GetEnabledDeliveryTypesInteractor>()
        bind<GetSmsInfoActivationStatusInteractor>()
        bind<SetNotificationDeliveryMethodInteractor>()
        bind<SmsInfoStatusRepository>().toClass(SmsInfoStatusDataRepository::class)

        // providesSingleton makes the provider create one API instance for this scope, so every
        // injection within the scope receives that same instance.
        bind<NotificationSelectionApi>().toProvider(NotificationSelectionApiProvider::class).providesSingleton()
        bind<SmsInfoStatusStorage>().toClass(SmsInfoStatusInMemoryStorage::class)
        bind<CardsStorage>().toClass(CardsInMemoryStorage::class)
    }

    /**
     * The module is installed on the named sub-scope, so these bindings are visible to this
     * feature and to scopes opened below it, not to parentScope.
     */
    private fun openScope(): Scope =
        parentScope
            .openSubScope("notification_selection")
            .installModules(createNotificationSelectionModule())

    internal fun install(
        fragment: NotificationSelectionFragment,
        onInstalled: FragmentScope.() -> Unit
    ) {
        // requireActivity throws when the fragment is not attached, so install must only be called
        // once the fragment has an activity.
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        // The factory is built before the binding below because the binding's provider captures it
        // to create the ViewModel on first request.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(NotificationSelectionViewModel::class)
        }
        // ViewModelProvider returns the ViewModel already held in the owner's ViewModelStore when
        // there is one, and calls the factory only otherwise, so repeated lookups reuse one
        // instance.
        fragmentScope.installViewModelBinding(NotificationSelectionViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(NotificationSelectionViewModel::class.java)
        }
        // Runs last so the callback receives a scope that already holds the ViewModel binding; the
        // scope it gets is the value returned by closeOnDestroy.
        onInstalled(fragmentScope.closeOnDestroy())
    }

    companion object
}
