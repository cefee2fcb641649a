/*
 * Builds a UserPassportFeatureImpl for Toothpick by pulling its one dependency, a
 * UserPassportFeatureScope, out of the scope that asked for it. The scope is used as given, and
 * every flag method returns false, so no scope, singleton or releasable marking applies to the
 * created object.
 */
package com.zalsavel.feature.userpassport;

import com.zalsavel.feature.userpassport.di.UserPassportFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class UserPassportFeatureImpl__Factory implements Factory<UserPassportFeatureImpl> {
  @Override
  public UserPassportFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The feature scope must be bound in the target scope or one of its parents for this lookup to
    // succeed.
    UserPassportFeatureScope userPassportFeatureScope = targetScope.getInstance(UserPassportFeatureScope.class);
    return new UserPassportFeatureImpl(userPassportFeatureScope);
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
