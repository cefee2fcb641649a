/*
 * Supplies PhoneAndEmailDataRepository objects to Toothpick: createInstance resolves
 * SessionStorage, UserEmailStorage and PhoneAndEmailApi from the scope it receives. It passes them
 * to the constructor in that order. Every flag method answers false and getTargetScope keeps the
 * caller's scope.
 */
package com.zalsavel.feature.user.phoneandemail.data;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.feature.data.storage.user.UserEmailStorage;
import com.zalsavel.feature.user.phoneandemail.data.network.PhoneAndEmailApi;

import toothpick.Factory;
import toothpick.Scope;

public final class PhoneAndEmailDataRepository__Factory implements Factory<PhoneAndEmailDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public PhoneAndEmailDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionStorage sessionStorage = targetScope.getInstance(SessionStorage.class);
    UserEmailStorage emailStorage = targetScope.getInstance(UserEmailStorage.class);
    PhoneAndEmailApi api = targetScope.getInstance(PhoneAndEmailApi.class);
    // The order is session storage, then email storage, then the API, matching the constructor's
    // parameters.
    return new PhoneAndEmailDataRepository(sessionStorage, emailStorage, api);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Nothing in this factory caches the repository, so whether callers share one instance depends
   * on how the type is bound in the scope.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
