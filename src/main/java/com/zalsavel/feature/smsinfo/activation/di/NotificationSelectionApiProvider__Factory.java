/*
 * Supplies NotificationSelectionApiProvider to Toothpick by resolving its ApiFactory from the
 * requesting scope and passing it to the constructor. No scope or singleton flag is reported, so
 * this factory keeps no shared instance of the provider.
 */
package com.zalsavel.feature.smsinfo.activation.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationSelectionApiProvider__Factory implements Factory<NotificationSelectionApiProvider> {
  @Override
  public NotificationSelectionApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike ChangePinApiProvider, which takes UidmApiFactory, this provider takes ApiFactory.
    // Each receives whatever instance the scope binds for its own type.
    ApiFactory param1 = (ApiFactory) targetScope.getInstance(ApiFactory.class);
    return new NotificationSelectionApiProvider(param1);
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
