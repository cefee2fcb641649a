/*
 * Gives Toothpick a way to build SafetyWarningViewModel, which takes no constructor arguments.
 * createInstance ignores the scope it receives and never calls getTargetScope, so nothing is
 * resolved, and each call returns a new object.
 */
package com.zalsavel.feature.safetywarning.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents the injection metadata of the {@link com.zalsavel.feature.safetywarning.presentation.SafetyWarningViewModel} class.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class SafetyWarningViewModel__Factory implements Factory<com.zalsavel.feature.safetywarning.presentation.SafetyWarningViewModel> {
  @Override public com.zalsavel.feature.safetywarning.presentation.SafetyWarningViewModel createInstance(
      Scope scope) {
    return new com.zalsavel.feature.safetywarning.presentation.SafetyWarningViewModel();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // All flags false: no singleton, releasable or scope annotation is reported.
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
