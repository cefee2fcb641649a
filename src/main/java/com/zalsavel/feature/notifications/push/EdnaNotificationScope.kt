/*
 * Opens a child scope under an injected parent for handling Edna notification pushes. The child
 * scope binds the storage, repositories, interactors, analytics and API needed there, with
 * EdnaPushHandler as the PushHandler. Callers pass a block that runs with the scope as its
 * receiver. The scope is closed as soon as that block returns. EdnaPushHandler's constructor also
 * needs Context, RegistrationFeature, DeeplinkFeature, ResourceReader and NotificationController.
 * None of these are bound here, so they must come from parentScope or one of its ancestors.
 */
package com.zalsavel.feature.notifications.push

import com.elvevan.android.push_lite.PushSender
import com.zalsavel.feature.notifications.common.data.NotificationsApi
import com.zalsavel.feature.notifications.common.data.NotificationsDataRepository
import com.zalsavel.feature.notifications.common.data.NotificationsDataStorage
import com.zalsavel.feature.notifications.common.data.NotificationsStorage
import com.zalsavel.feature.notifications.common.di.NotificationsApiProvider
import com.zalsavel.feature.notifications.common.domain.ChangeNotificationsStatusInteractor
import com.zalsavel.feature.notifications.common.domain.GetNotificationsStatusInteractor
import com.zalsavel.feature.notifications.common.domain.NotificationsAnalytics
import com.zalsavel.feature.notifications.common.domain.NotificationsAnalyticsImpl
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.feature.notifications.history.domain.CancelPushesInteractor
import com.zalsavel.feature.notifications.history.domain.ClearNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.HandleNotificationPushMessagesInteractor
import com.zalsavel.feature.notifications.history.domain.ImplicitlyTurnOnNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.IsInNotificationHistoryInteractor
import com.zalsavel.feature.notifications.history.domain.NotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.ResetNotificationsInteractor
import com.zalsavel.feature.push.PushHandler
import com.zalsavel.feature.push.data.repository.NotifiedNotificationsDataRepository
import com.zalsavel.feature.push.data.repository.NotifiedNotificationsRepository
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.internal.di.app.SecurityModule
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EdnaNotificationScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * The block runs synchronously with the new scope as its receiver. Anything the caller needs
     * from the scope must be resolved before the block returns.
     */
    internal fun install(block: Scope.() -> Unit) {
        // The subscope is named "edna_notification". Lookups that miss here fall back to
        // parentScope.
        val scope = parentScope
            .openSubScope("edna_notification")
            .installModules(
                SecurityModule(),
                module {
                    bind<NotificationsStorage>().toClass<NotificationsDataStorage>()
                    bind<NotificationsRepository>().toClass<NotificationsDataRepository>()
                    bind<NotifiedNotificationsRepository>().toClass<NotifiedNotificationsDataRepository>()

                    // These interactors are bound to themselves, so Toothpick builds each one from
                    // the bindings in this module and the parent scopes.
                    bind<IsInNotificationHistoryInteractor>()
                    bind<ImplicitlyTurnOnNotificationsInteractor>()
                    bind<GetNotificationsStatusInteractor>()
                    bind<ChangeNotificationsStatusInteractor>()
                    bind<NotificationsInteractor>()

                    // Any request for PushHandler in this scope yields EdnaPushHandler, which
                    // pulls in PushSender, NotifiedNotificationsRepository and
                    // NotificationsAnalytics from the bindings here.
                    bind<PushHandler>().toClass<EdnaPushHandler>()
                    bind<HandleNotificationPushMessagesInteractor>()
                    bind<CancelPushesInteractor>()

                    bind<PushSender>()
                    bind<ResetNotificationsInteractor>()
                    bind<ClearNotificationsInteractor>()

                    // AnalyticsSender is bound to that object itself, so every injection gets the
                    // same instance.
                    bind<AnalyticsSender>().toInstance(AnalyticsSender)
                    bind<NotificationsAnalytics>().toClass<NotificationsAnalyticsImpl>()

                    // One NotificationsApi is provided per opened subscope and shared by every
                    // dependent resolved from it.
                    bind<NotificationsApi>().toProvider<NotificationsApiProvider>().providesSingleton()
                }
            )
        block(scope)
        // Closing here ends the subscope, including its NotificationsApi singleton, before install
        // returns.
        scope.close()
    }

    companion object {}
}
