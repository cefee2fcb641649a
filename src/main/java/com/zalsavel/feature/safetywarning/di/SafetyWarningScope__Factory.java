/*
 * Supplies SafetyWarningScope objects to Toothpick by wrapping a Scope that it obtains from the
 * scope the factory is called with. No singleton, releasable or scope annotation is reported, so
 * this factory asks for no caching of the wrapper.
 */
package com.zalsavel.feature.safetywarning.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents the injection metadata of the {@link com.zalsavel.feature.safetywarning.di.SafetyWarningScope} class.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class SafetyWarningScope__Factory implements Factory<com.zalsavel.feature.safetywarning.di.SafetyWarningScope> {
  @Override public com.zalsavel.feature.safetywarning.di.SafetyWarningScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency requested is the Scope type itself, so whatever the scope returns for
    // Scope.class becomes the wrapper's only constructor argument.
    Scope scope0 = (Scope)targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.safetywarning.di.SafetyWarningScope(scope0);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
