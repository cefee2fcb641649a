/*
 * Constructs GetEnrollmentCategoriesInteractor for Toothpick. An EnrollmentRepository, a
 * FilterEnrollmentOperationsInteractor and a ThreadScheduler are looked up in the incoming scope,
 * in constructor order, then passed in. Each createInstance call builds a new interactor.
 */
package com.zalsavel.feature.enrollment.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEnrollmentCategoriesInteractor__Factory implements Factory<GetEnrollmentCategoriesInteractor> {
  @Override
  public GetEnrollmentCategoriesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EnrollmentRepository enrollmentRepository = targetScope.getInstance(EnrollmentRepository.class);
    // The filter interactor comes from the scope rather than being constructed inline, the same
    // way the FindEnrollmentCategoriesInteractor factory obtains it, so a change to that binding
    // affects both.
    FilterEnrollmentOperationsInteractor filterOperationsInteractor = targetScope.getInstance(FilterEnrollmentOperationsInteractor.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetEnrollmentCategoriesInteractor(enrollmentRepository, filterOperationsInteractor, threadScheduler);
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
