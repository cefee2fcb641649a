/*
 * Creates InsuranceEventSender for Toothpick through its no-argument constructor, leaving the
 * scope unread. Each of the five annotation flags returns false, so the class counts as having no
 * singleton, releasable or scope annotation.
 */
package com.zalsavel.legacy.app.analytics.insurance;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class InsuranceEventSender__Factory implements Factory<InsuranceEventSender> {
  @Override
  public InsuranceEventSender createInstance(Scope scope) {
    // Each call yields a separate instance, and the factory keeps no state.
    return new InsuranceEventSender();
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
