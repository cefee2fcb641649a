/*
 * Creates ChangeNotificationsStatusInteractor from five scope lookups: DeviceInfoRepository,
 * NotificationsRepository, PushController, NotificationsAnalytics and ThreadScheduler. They are
 * passed to the constructor in the order fetched. All come from the scope handed to
 * createInstance, since getTargetScope returns it unchanged. The all-false flags mean a new
 * interactor is built for each request.
 */
package com.zalsavel.feature.notifications.common.domain;

import com.elvevan.android.push_lite.PushController;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ChangeNotificationsStatusInteractor__Factory implements Factory<com.zalsavel.feature.notifications.common.domain.ChangeNotificationsStatusInteractor> {
  @Override public com.zalsavel.feature.notifications.common.domain.ChangeNotificationsStatusInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
        DeviceInfoRepository deviceInfoRepository = targetScope.getInstance(DeviceInfoRepository.class);
        // NotificationsRepository and NotificationsAnalytics are requested by those type names, so
        // the scope must bind each of them. An instance bound only under another class does not
        // match these lookups.
        NotificationsRepository notificationsRepository = targetScope.getInstance(NotificationsRepository.class);
        PushController pushController = targetScope.getInstance(PushController.class);
        com.zalsavel.feature.notifications.common.domain.NotificationsAnalytics notificationsAnalytics = targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsAnalytics.class);
        // The ThreadScheduler also comes from the scope, so the interactor uses whatever scheduler
        // that scope supplies.
        ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new com.zalsavel.feature.notifications.common.domain.ChangeNotificationsStatusInteractor(deviceInfoRepository, notificationsRepository, pushController, notificationsAnalytics, threadScheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
