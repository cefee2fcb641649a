/*
 * Tells Toothpick how to build a SmsInfoStatusDataRepository. createInstance pulls the SMS info
 * status storage, the cards storage and the notification selection API from the scope it is given
 * and passes them to the constructor. The flag methods report no scope, singleton or releasable
 * marking.
 */
package com.zalsavel.feature.notifications.selection.data;

import com.zalsavel.feature.data.storage.card.CardsStorage;
import com.zalsavel.feature.data.storage.notification.SmsInfoStatusStorage;
import com.zalsavel.feature.notifications.selection.data.network.NotificationSelectionApi;

import toothpick.Factory;
import toothpick.Scope;

public final class SmsInfoStatusDataRepository__Factory implements Factory<SmsInfoStatusDataRepository> {
  @Override
  public SmsInfoStatusDataRepository createInstance(Scope scope) {
    // getTargetScope returns its argument, so all three lookups happen in the caller's scope and,
    // through Toothpick's normal lookup, its ancestors.
    Scope targetScope = getTargetScope(scope);
    SmsInfoStatusStorage smsInfoStatusStorage = targetScope.getInstance(SmsInfoStatusStorage.class);
    CardsStorage cardsStorage = targetScope.getInstance(CardsStorage.class);
    NotificationSelectionApi notificationSelectionApi = targetScope.getInstance(NotificationSelectionApi.class);
    // The arguments are positional, so they must follow the constructor's parameter order.
    return new SmsInfoStatusDataRepository(smsInfoStatusStorage, cardsStorage, notificationSelectionApi);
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
