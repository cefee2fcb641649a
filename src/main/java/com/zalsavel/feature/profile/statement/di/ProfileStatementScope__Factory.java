/*
 * Creates a ProfileStatementScope whose parent is the Scope object obtained from the injector's
 * current scope.
 */
package com.zalsavel.feature.profile.statement.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileStatementScope__Factory implements Factory<ProfileStatementScope> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileStatementScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asks the scope for its Scope binding. Because getTargetScope returns its argument, this
    // lookup runs in the same scope that was passed to createInstance, and the result becomes the
    // new object's parent.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new ProfileStatementScope(parentScope);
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
}
