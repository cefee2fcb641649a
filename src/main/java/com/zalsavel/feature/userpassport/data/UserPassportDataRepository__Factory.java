/*
 * Builds a UserPassportDataRepository for Toothpick, handing it the UserPassportApi resolved from
 * the requesting scope. Because getTargetScope returns its argument and all annotation flags are
 * false, the repository is created in whichever scope asks and carries no singleton or releasable
 * marking.
 */
package com.zalsavel.feature.userpassport.data;

import com.zalsavel.feature.userpassport.data.network.UserPassportApi;

import toothpick.Factory;
import toothpick.Scope;

public final class UserPassportDataRepository__Factory implements Factory<UserPassportDataRepository> {
  @Override
  public UserPassportDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserPassportApi userPassportApi = targetScope.getInstance(UserPassportApi.class);
    return new UserPassportDataRepository(userPassportApi);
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
