/*
 * Builds GetEmployeeInteractor for Toothpick from the EmployeeRepository and ThreadScheduler bound
 * in the resolving scope. The repository arrives through its interface type, so the concrete class
 * used depends on that scope's binding. Every annotation flag is false, so getTargetScope returns
 * the scope unchanged and no caching is requested.
 */
package com.zalsavel.feature.thanks.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEmployeeInteractor__Factory implements Factory<GetEmployeeInteractor> {
  @Override
  public GetEmployeeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EmployeeRepository employeeRepository = targetScope.getInstance(EmployeeRepository.class);
    // Only reached if the repository lookup succeeded; a failure there stops construction before
    // the scheduler is fetched.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetEmployeeInteractor(employeeRepository, threadScheduler);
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
