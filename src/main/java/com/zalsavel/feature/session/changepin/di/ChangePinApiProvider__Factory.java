/*
 * Supplies ChangePinApiProvider to Toothpick and hands it the UidmApiFactory found in the
 * requesting scope. Each annotation query answers false, so Toothpick applies no scope binding or
 * singleton caching to the provider itself.
 */
package com.zalsavel.feature.session.changepin.di;

import com.zalsavel.base.data.network.UidmApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePinApiProvider__Factory implements Factory<ChangePinApiProvider> {
  @Override
  public ChangePinApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UidmApiFactory param1 = (UidmApiFactory) targetScope.getInstance(UidmApiFactory.class);
    return new ChangePinApiProvider(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the incoming scope is returned, dependencies resolve in the scope where the request
    // starts rather than in a named parent scope.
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
