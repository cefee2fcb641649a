/*
 * Builds ThankEmployeeInteractor for Toothpick from the EmployeeRepository and ThreadScheduler
 * bound in the resolving scope. It requests the same two types as the factory for
 * GetEmployeeInteractor, so both interactors get whatever that scope binds to those types. Every
 * annotation flag is false and getTargetScope returns the scope it receives.
 */
package com.zalsavel.feature.thanks.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ThankEmployeeInteractor__Factory implements Factory<ThankEmployeeInteractor> {
  @Override
  public ThankEmployeeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EmployeeRepository employeeRepository = targetScope.getInstance(EmployeeRepository.class);
    // Only reached if the repository lookup succeeded; a failure there stops construction before
    // the scheduler is fetched.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new ThankEmployeeInteractor(employeeRepository, threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
