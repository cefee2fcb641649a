/*
 * Builds an UpdateCalendarEnrollmentEventInteractor for Toothpick from the
 * EnrollmentCalendarEventRepository found in the requesting scope.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateCalendarEnrollmentEventInteractor__Factory implements Factory<UpdateCalendarEnrollmentEventInteractor> {
  @Override
  public UpdateCalendarEnrollmentEventInteractor createInstance(Scope scope) {
    // This is the only factory here that needs the calendar event repository. It is looked up in
    // the caller's scope, since getTargetScope passes that scope back unchanged, and a new
    // interactor is created on each call.
    final Scope targetScope = getTargetScope(scope);
    EnrollmentCalendarEventRepository param1 = targetScope.getInstance(EnrollmentCalendarEventRepository.class);
    return new UpdateCalendarEnrollmentEventInteractor(param1);
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
