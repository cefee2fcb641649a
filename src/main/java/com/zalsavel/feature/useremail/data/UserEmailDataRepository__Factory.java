/*
 * Creates UserEmailDataRepository for Toothpick by resolving a UserEmailApi and a UserEmailStorage
 * from the requesting scope and passing them to the constructor, API first. Since every flag
 * method returns false, this factory applies no singleton or scope caching to the repository
 * itself.
 */
package com.zalsavel.feature.useremail.data;

import com.zalsavel.feature.useremail.data.network.UserEmailApi;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEmailDataRepository__Factory implements Factory<UserEmailDataRepository> {
  @Override
  public UserEmailDataRepository createInstance(Scope scope) {
    // Both lookups share one target scope, so the API and the storage come from the same scope
    // chain.
    Scope targetScope = getTargetScope(scope);
    UserEmailApi userEmailApi = targetScope.getInstance(UserEmailApi.class);
    UserEmailStorage userEmailStorage = targetScope.getInstance(UserEmailStorage.class);
    return new UserEmailDataRepository(userEmailApi, userEmailStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
