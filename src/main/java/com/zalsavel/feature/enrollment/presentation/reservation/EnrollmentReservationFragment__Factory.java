/*
 * Toothpick factory for EnrollmentReservationFragment: it looks up EnrollmentReservationScope in
 * the scope it is given and passes that to the fragment's constructor. Every flag method returns
 * false, so nothing is cached as a singleton or marked releasable, and each createInstance call
 * builds a new fragment.
 */
package com.zalsavel.feature.enrollment.presentation.reservation;

import com.zalsavel.feature.enrollment.di.EnrollmentReservationScope;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentReservationFragment__Factory implements Factory<com.zalsavel.feature.enrollment.presentation.reservation.EnrollmentReservationFragment> {
  @Override
  public com.zalsavel.feature.enrollment.presentation.reservation.EnrollmentReservationFragment createInstance(Scope scope) {
    // The lookup fails unless EnrollmentReservationScope can be resolved from the caller's scope.
    EnrollmentReservationScope parentScopeInstance = getTargetScope(scope).getInstance(EnrollmentReservationScope.class);
    return new com.zalsavel.feature.enrollment.presentation.reservation.EnrollmentReservationFragment(parentScopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
