/*
 * Assembles a NotificationSelectionViewModel for Toothpick from eight collaborators: five
 * notification-selection interactors, a resource reader, an analytics handler and a thread
 * scheduler. Each one is looked up in the same scope, so, unless the scope binds them otherwise,
 * the interactors' own factories pull their feature, repository and scheduler dependencies from
 * that scope as well. The factory keeps no state and reports no scope or singleton marking, so
 * Toothpick does not cache the view model.
 */
package com.zalsavel.feature.notifications.selection.presentation;

import com.zalsavel.feature.notifications.analytics.NotificationsAnalyticsHandler;
import com.zalsavel.feature.notifications.selection.domain.EnableNotificationDeliveryInteractor;
import com.zalsavel.feature.notifications.selection.domain.GetEnabledDeliveryTypesInteractor;
import com.zalsavel.feature.notifications.selection.domain.GetNotificationDeliveryTypesInteractor;
import com.zalsavel.feature.notifications.selection.domain.GetSelectedNotificationTypeInteractor;
import com.zalsavel.feature.notifications.selection.domain.GetSmsInfoActivationStatusInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationSelectionViewModel__Factory implements Factory<NotificationSelectionViewModel> {
  @Override
  public NotificationSelectionViewModel createInstance(Scope scope) {
    // Resolving the target scope once keeps all eight lookups in one scope; since getTargetScope
    // returns its argument, that is the caller's scope.
    Scope targetScope = getTargetScope(scope);
    GetSelectedNotificationTypeInteractor getSelectedNotificationTypeInteractor = targetScope.getInstance(GetSelectedNotificationTypeInteractor.class);
    EnableNotificationDeliveryInteractor enableNotificationDeliveryInteractor = targetScope.getInstance(EnableNotificationDeliveryInteractor.class);
    GetNotificationDeliveryTypesInteractor getNotificationDeliveryTypesInteractor = targetScope.getInstance(GetNotificationDeliveryTypesInteractor.class);
    GetEnabledDeliveryTypesInteractor getEnabledDeliveryTypesInteractor = targetScope.getInstance(GetEnabledDeliveryTypesInteractor.class);
    GetSmsInfoActivationStatusInteractor getSmsInfoActivationStatusInteractor = targetScope.getInstance(GetSmsInfoActivationStatusInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    NotificationsAnalyticsHandler notificationsAnalyticsHandler = targetScope.getInstance(NotificationsAnalyticsHandler.class);
    // The scheduler is also requested by the factories of GetEnabledDeliveryTypesInteractor and
    // GetSmsInfoActivationStatusInteractor; whether these are one object depends on how the scope
    // binds ThreadScheduler.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The arguments are positional, so any change to the constructor's parameter order needs the
    // same change here.
    return new NotificationSelectionViewModel(getSelectedNotificationTypeInteractor, enableNotificationDeliveryInteractor, getNotificationDeliveryTypesInteractor, getEnabledDeliveryTypesInteractor, getSmsInfoActivationStatusInteractor, resourceReader, notificationsAnalyticsHandler, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
