/*
 * Lets Toothpick build EnrollmentAnalyticsSenderImpl through its no-argument constructor, with
 * nothing resolved from the scope. All annotation flags return false, so Toothpick is told the
 * class has no singleton, releasable or scope annotation.
 */
package com.zalsavel.legacy.app.analytics.enrollment;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class EnrollmentAnalyticsSenderImpl__Factory implements Factory<EnrollmentAnalyticsSenderImpl> {
  @Override
  public EnrollmentAnalyticsSenderImpl createInstance(Scope scope) {
    return new EnrollmentAnalyticsSenderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, since this factory has no target scope of its own.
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
