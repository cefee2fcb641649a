/*
 * Creates a PrivacySettingsScope from the Scope instance that the requesting scope resolves for
 * the Scope type, and every annotation flag is false.
 */
package com.zalsavel.feature.privacy.products.di;

import toothpick.Factory;
import toothpick.Scope;

public final class PrivacySettingsScope__Factory implements Factory<PrivacySettingsScope> {
  @Override
  public PrivacySettingsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This goes through the scope's bindings, so changing the Scope binding there changes which
    // scope reaches the constructor.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new PrivacySettingsScope(parentScope);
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
