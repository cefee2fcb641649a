/*
 * Produces CreateCalendarEnrollmentEventInteractor for Toothpick. Its single dependency, an
 * EnrollmentCalendarEventRepository, is looked up in the scope passed to createInstance. All
 * annotation queries answer false.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateCalendarEnrollmentEventInteractor__Factory implements Factory<CreateCalendarEnrollmentEventInteractor> {
  @Override
  public CreateCalendarEnrollmentEventInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution happens in the caller's own scope because getTargetScope returns its argument;
    // the repository binding must be reachable from that scope for construction to proceed.
    EnrollmentCalendarEventRepository calendarEventRepository = targetScope.getInstance(EnrollmentCalendarEventRepository.class);
    return new CreateCalendarEnrollmentEventInteractor(calendarEventRepository);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
