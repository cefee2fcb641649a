/*
 * Builds a GetServiceSchemeInteractor from three dependencies taken from the requesting scope in
 * constructor order: the ChooseServiceRepository, the CodeServicesStorage and the ThreadScheduler.
 * getTargetScope returns its argument and every annotation flag is false, so the interactor is put
 * together in whichever scope requests it.
 */
package com.zalsavel.feature.chooseservice.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetServiceSchemeInteractor__Factory implements Factory<GetServiceSchemeInteractor> {
  @Override
  public GetServiceSchemeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by the domain type ChooseServiceRepository, not by
    // ChooseServiceDataRepository, so the interactor receives whatever the scope supplies for that
    // type.
    com.zalsavel.feature.chooseservice.domain.ChooseServiceRepository repository = targetScope.getInstance(com.zalsavel.feature.chooseservice.domain.ChooseServiceRepository.class);
    com.zalsavel.feature.data.storage.codescan.CodeServicesStorage codeServicesStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.codescan.CodeServicesStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetServiceSchemeInteractor(repository, codeServicesStorage, threadScheduler);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
