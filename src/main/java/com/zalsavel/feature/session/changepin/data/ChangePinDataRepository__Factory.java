/*
 * Creates ChangePinDataRepository for Toothpick by resolving its SessionStorage and ChangePinApi
 * dependencies from the requesting scope and passing them to the constructor in that order. All
 * five annotation queries return false, so this factory neither scopes the repository nor keeps it
 * as a singleton.
 */
package com.zalsavel.feature.session.changepin.data;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.feature.session.changepin.data.network.ChangePinApi;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePinDataRepository__Factory implements Factory<ChangePinDataRepository> {
  @Override
  public ChangePinDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups run in constructor argument order. If either one cannot be resolved, the
    // constructor is never reached.
    SessionStorage param1 = (SessionStorage) targetScope.getInstance(SessionStorage.class);
    ChangePinApi param2 = (ChangePinApi) targetScope.getInstance(ChangePinApi.class);
    return new ChangePinDataRepository(param1, param2);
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
