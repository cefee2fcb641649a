/*
 * Builds a ServiceSearchInteractor for the Toothpick injector from a ServiceSearchRepository and a
 * ThreadScheduler found in the requesting scope. The repository type lives in the same package, so
 * it needs no import. Every flag method returns false, so each request creates a new interactor.
 */
package com.zalsavel.feature.servicesearch.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceSearchInteractor__Factory implements Factory<ServiceSearchInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ServiceSearchInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceSearchRepository serviceSearchRepository = (ServiceSearchRepository) targetScope.getInstance(ServiceSearchRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    // Repository first, then scheduler, as the constructor expects.
    return new ServiceSearchInteractor(serviceSearchRepository
        ,threadScheduler
    );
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
