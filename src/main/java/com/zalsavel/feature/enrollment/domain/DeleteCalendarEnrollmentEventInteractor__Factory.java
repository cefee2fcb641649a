/*
 * Builds DeleteCalendarEnrollmentEventInteractor for Toothpick. It fetches an
 * EnrollmentCalendarEventRepository from the given scope and hands it to the constructor, with
 * every annotation flag false.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteCalendarEnrollmentEventInteractor__Factory implements Factory<DeleteCalendarEnrollmentEventInteractor> {
  @Override
  public DeleteCalendarEnrollmentEventInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same repository type the calendar-event creation factory resolves, so both
    // interactors use whatever the scope binds for it.
    EnrollmentCalendarEventRepository calendarEventRepository = targetScope.getInstance(EnrollmentCalendarEventRepository.class);
    return new DeleteCalendarEnrollmentEventInteractor(calendarEventRepository);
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
