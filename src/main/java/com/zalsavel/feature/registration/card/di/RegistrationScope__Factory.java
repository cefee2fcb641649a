/*
 * Builds RegistrationScope the same way RegistrationByPhoneScope__Factory builds its scope: it
 * resolves a Scope from the given scope and passes it to the constructor as the parent.
 */
package com.zalsavel.feature.registration.card.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationScope__Factory implements Factory<RegistrationScope> {
  @Override
  @SuppressWarnings("unchecked")
  public RegistrationScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No scope annotation is set, so this lookup happens in whatever scope asks for a
    // RegistrationScope.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new RegistrationScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
