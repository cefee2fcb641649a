/*
 * Creates a ChangeEmailDataRepository for the Toothpick injector from user email storage and the
 * change-email API. Both are resolved from the caller's scope in the constructor's parameter
 * order, and a failure to resolve either one stops creation before the constructor runs. The false
 * flags mark the instance as neither scoped nor singleton.
 */
package com.zalsavel.feature.user.change.email.data;

import com.zalsavel.feature.data.storage.user.UserEmailStorage;
import com.zalsavel.feature.user.change.email.data.network.ChangeEmailApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeEmailDataRepository__Factory implements Factory<ChangeEmailDataRepository> {
  @Override
  public ChangeEmailDataRepository createInstance(Scope scope) {
    // The target scope is the given scope itself, so both lookups use the same scope.
    Scope targetScope = getTargetScope(scope);
    UserEmailStorage userEmailStorage = targetScope.getInstance(UserEmailStorage.class);
    ChangeEmailApi changeEmailApi = targetScope.getInstance(ChangeEmailApi.class);
    return new ChangeEmailDataRepository(userEmailStorage, changeEmailApi);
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
