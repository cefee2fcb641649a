/*
 * Supplies Toothpick with AllCardsNotificationsNavigatorImpl instances by combining four
 * navigators resolved from the requesting scope: card order, card showcase, notifications
 * activation and notification selection. getTargetScope returns its argument, so every lookup
 * starts in the caller's scope, and all annotation flags return false.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation;

import com.zalsavel.app.cardorder.CardOrderNavigator;
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator;
import com.zalsavel.app.notifications.NotificationSelectionNavigator;
import com.zalsavel.app.notifications.NotificationsActivationNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class AllCardsNotificationsNavigatorImpl__Factory implements Factory<AllCardsNotificationsNavigatorImpl> {
  @Override
  public AllCardsNotificationsNavigatorImpl createInstance(Scope scope) {
    // Each navigator is requested by type, so it must be bound in this scope or a parent; the
    // first missing one makes Toothpick throw and stops construction.
    Scope targetScope = getTargetScope(scope);
    CardOrderNavigator cardOrderNavigator = targetScope.getInstance(CardOrderNavigator.class);
    CardShowcaseNavigator cardShowcaseNavigator = targetScope.getInstance(CardShowcaseNavigator.class);
    NotificationsActivationNavigator notificationsActivationNavigator = targetScope.getInstance(NotificationsActivationNavigator.class);
    NotificationSelectionNavigator notificationSelectionNavigator = targetScope.getInstance(NotificationSelectionNavigator.class);
    // The constructor takes card order, card showcase, activation, then selection; the types all
    // differ, so swapped arguments would not compile.
    AllCardsNotificationsNavigatorImpl allCardsNotificationsNavigatorImpl = new AllCardsNotificationsNavigatorImpl(cardOrderNavigator, cardShowcaseNavigator, notificationsActivationNavigator, notificationSelectionNavigator);
    return allCardsNotificationsNavigatorImpl;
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
