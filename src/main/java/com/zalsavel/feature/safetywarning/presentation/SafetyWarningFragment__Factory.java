/*
 * Creates SafetyWarningFragment instances for Toothpick. It looks up a SafetyWarningScope in the
 * given scope and passes it to the fragment's constructor, so that type must be resolvable there.
 * A separate factory in this document builds SafetyWarningScope by wrapping a Scope looked up the
 * same way.
 */
package com.zalsavel.feature.safetywarning.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents the injection metadata of the {@link com.zalsavel.feature.safetywarning.presentation.SafetyWarningFragment} class.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class SafetyWarningFragment__Factory implements Factory<com.zalsavel.feature.safetywarning.presentation.SafetyWarningFragment> {
  @Override public com.zalsavel.feature.safetywarning.presentation.SafetyWarningFragment createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup goes through targetScope, which is the scope that was passed in, and the result
    // is cast to SafetyWarningScope before it is used.
    com.zalsavel.feature.safetywarning.di.SafetyWarningScope safetyWarningScope = (com.zalsavel.feature.safetywarning.di.SafetyWarningScope)targetScope.getInstance(com.zalsavel.feature.safetywarning.di.SafetyWarningScope.class);
    return new com.zalsavel.feature.safetywarning.presentation.SafetyWarningFragment(safetyWarningScope);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // All five flags are false, so the fragment is reported as having no singleton, releasable or
  // scope annotation.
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
