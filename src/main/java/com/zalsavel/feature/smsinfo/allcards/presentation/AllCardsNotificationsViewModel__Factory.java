/*
 * Supplies Toothpick with AllCardsNotificationsViewModel instances by gathering nine dependencies
 * from the requesting scope: five interactors, the screen navigator, the notification feature, a
 * ResourceReader and a ThreadScheduler. The interactors are requested by class, so when no binding
 * exists Toothpick can build each through its own factory, which pulls their repositories and
 * features from the same scope. getTargetScope returns its argument and every annotation flag
 * returns false.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation;

import com.zalsavel.feature.api.notifications.NotificationFeature;
import com.zalsavel.feature.smsinfo.allcards.domain.FetchAllCardsNotificationsInteractor;
import com.zalsavel.feature.smsinfo.allcards.domain.FetchCardNotificationsInteractor;
import com.zalsavel.feature.smsinfo.allcards.domain.FetchDeliveryTypeInteractor;
import com.zalsavel.feature.smsinfo.allcards.domain.GetDeliveryTypeMethodLiveInteractor;
import com.zalsavel.feature.smsinfo.allcards.domain.GetSystemNotificationsStatusInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AllCardsNotificationsViewModel__Factory implements Factory<AllCardsNotificationsViewModel> {
  @Override
  public AllCardsNotificationsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FetchCardNotificationsInteractor fetchCardNotificationsInteractor = targetScope.getInstance(FetchCardNotificationsInteractor.class);
    FetchAllCardsNotificationsInteractor fetchAllCardsNotificationsInteractor = targetScope.getInstance(FetchAllCardsNotificationsInteractor.class);
    GetSystemNotificationsStatusInteractor getSystemNotificationsStatusInteractor = targetScope.getInstance(GetSystemNotificationsStatusInteractor.class);
    // Requested by interface, so the scope must bind AllCardsNotificationsNavigator to an
    // implementation; Toothpick cannot construct an interface and throws without a binding.
    AllCardsNotificationsNavigator allCardsNotificationsNavigator = targetScope.getInstance(AllCardsNotificationsNavigator.class);
    GetDeliveryTypeMethodLiveInteractor getDeliveryTypeMethodLiveInteractor = targetScope.getInstance(GetDeliveryTypeMethodLiveInteractor.class);
    FetchDeliveryTypeInteractor fetchDeliveryTypeInteractor = targetScope.getInstance(FetchDeliveryTypeInteractor.class);
    NotificationFeature notificationFeature = targetScope.getInstance(NotificationFeature.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The two fetch interactors' factories also resolve ThreadScheduler; whether all three share
    // one instance depends on how the scope binds it.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The lookups above run in declaration order, and the first type that cannot be resolved
    // aborts creation; the constructor takes them in the same order they were fetched.
    AllCardsNotificationsViewModel allCardsNotificationsViewModel = new AllCardsNotificationsViewModel(fetchCardNotificationsInteractor, fetchAllCardsNotificationsInteractor, getSystemNotificationsStatusInteractor, allCardsNotificationsNavigator, getDeliveryTypeMethodLiveInteractor, fetchDeliveryTypeInteractor, notificationFeature, resourceReader, threadScheduler);
    return allCardsNotificationsViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
