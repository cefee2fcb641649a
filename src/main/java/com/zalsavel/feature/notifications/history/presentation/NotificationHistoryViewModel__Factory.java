/*
 * Assembles a NotificationHistoryViewModel for Toothpick from fourteen collaborators, each
 * resolved in turn from the requesting scope and then passed to the constructor together. Nothing
 * is cached by the factory, and no scope, singleton or releasable rule is declared, so each call
 * builds a new view model from whatever the scope currently supplies.
 */
package com.zalsavel.feature.notifications.history.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NotificationHistoryViewModel__Factory implements Factory<NotificationHistoryViewModel> {
  public NotificationHistoryViewModel createInstance(Scope scope) {
    // Lookups run in the scope handed in, because getTargetScope leaves it unchanged, so every
    // binding must be reachable from that scope or its parents.
    Scope targetScope = getTargetScope(scope);
    // Dependencies are requested one at a time in this order; if any lookup throws, the later ones
    // are never requested and no view model is built.
    com.zalsavel.feature.notifications.history.domain.FetchDeliveryTypeInteractor fetchDeliveryTypeInteractor = targetScope.getInstance(com.zalsavel.feature.notifications.history.domain.FetchDeliveryTypeInteractor.class);
    com.zalsavel.feature.notifications.history.domain.GetDeliveryTypeMethodLiveInteractor getDeliveryTypeMethodLiveInteractor = targetScope.getInstance(com.zalsavel.feature.notifications.history.domain.GetDeliveryTypeMethodLiveInteractor.class);
    com.zalsavel.feature.notifications.history.domain.MarkNotificationsAsReadInteractor markNotificationsAsReadInteractor = targetScope.getInstance(com.zalsavel.feature.notifications.history.domain.MarkNotificationsAsReadInteractor.class);
    com.zalsavel.feature.notifications.history.domain.FetchNotificationsInteractor fetchNotificationsInteractor = targetScope.getInstance(com.zalsavel.feature.notifications.history.domain.FetchNotificationsInteractor.class);
    com.zalsavel.feature.notifications.history.domain.GetAllNotificationsInteractor getAllNotificationsInteractor = targetScope.getInstance(com.zalsavel.feature.notifications.history.domain.GetAllNotificationsInteractor.class);
    com.zalsavel.feature.notifications.history.domain.LoadMoreNotificationsInteractor loadMoreNotificationsInteractor = targetScope.getInstance(com.zalsavel.feature.notifications.history.domain.LoadMoreNotificationsInteractor.class);
    com.zalsavel.feature.notifications.common.domain.GetNotificationsStatusInteractor getNotificationsStatusInteractor = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.GetNotificationsStatusInteractor.class);
    com.zalsavel.feature.notifications.history.domain.SetInNotificationHistoryInteractor setInNotificationHistoryInteractor = targetScope.getInstance(com.zalsavel.feature.notifications.history.domain.SetInNotificationHistoryInteractor.class);
    com.zalsavel.feature.notifications.history.domain.CancelPushesInteractor cancelPushesInteractor = targetScope.getInstance(com.zalsavel.feature.notifications.history.domain.CancelPushesInteractor.class);
    // An interface type is requested here, so the implementation the view model receives depends
    // entirely on how the scope binds LocalNotificationHistoryNavigator.
    com.zalsavel.feature.notifications.history.presentation.LocalNotificationHistoryNavigator navigator = targetScope.getInstance(com.zalsavel.feature.notifications.history.presentation.LocalNotificationHistoryNavigator.class);
    com.zalsavel.feature.notifications.history.domain.IsAuthorizedInteractor isAuthorizedInteractor = targetScope.getInstance(com.zalsavel.feature.notifications.history.domain.IsAuthorizedInteractor.class);
    com.zalsavel.feature.api.deeplink.DeeplinkFeature deeplinkFeature = targetScope.getInstance(com.zalsavel.feature.api.deeplink.DeeplinkFeature.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.notifications.analytics.NotificationsAnalyticsHandler notificationsAnalyticsHandler = targetScope.getInstance(com.zalsavel.feature.notifications.analytics.NotificationsAnalyticsHandler.class);
    // The fourteen values are passed by position, so this list must follow the constructor's
    // parameter order exactly when either side changes.
    NotificationHistoryViewModel notificationHistoryViewModel = new NotificationHistoryViewModel(
        fetchDeliveryTypeInteractor,
        getDeliveryTypeMethodLiveInteractor,
        markNotificationsAsReadInteractor,
        fetchNotificationsInteractor,
        getAllNotificationsInteractor,
        loadMoreNotificationsInteractor,
        getNotificationsStatusInteractor,
        setInNotificationHistoryInteractor,
        cancelPushesInteractor,
        navigator,
        isAuthorizedInteractor,
        deeplinkFeature,
        threadScheduler,
        notificationsAnalyticsHandler
    );
    // A fresh object is returned on each call, and the factory keeps no reference to it.
    return notificationHistoryViewModel;
  }

  /**
   * Identity mapping: without a scope annotation there is no ancestor scope to redirect to.
   */
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick applies no singleton, releasable or scope rule declared
   * on the class itself.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
