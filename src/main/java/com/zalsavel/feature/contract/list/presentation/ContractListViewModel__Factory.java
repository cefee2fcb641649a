/*
 * Builds ContractListViewModel objects for the Toothpick injector from four dependencies found in
 * the requesting scope: a ContractsInteractor, a ResourceReader, a LocalContractListNavigator and
 * a ThreadScheduler, passed in that order.
 */
package com.zalsavel.feature.contract.list.presentation;

import com.zalsavel.feature.contract.list.domain.ContractsInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractListViewModel__Factory implements Factory<ContractListViewModel> {

  @Override
  public ContractListViewModel createInstance(Scope scope) {
    // Lookups run left to right; a failure on any one of them throws before the later ones are
    // resolved, and no view model is built.
    ContractListViewModel contractListViewModel = new ContractListViewModel(
        getTargetScope(scope).getInstance(ContractsInteractor.class),
        getTargetScope(scope).getInstance(ResourceReader.class),
        getTargetScope(scope).getInstance(LocalContractListNavigator.class),
        getTargetScope(scope).getInstance(ThreadScheduler.class)        );
    return contractListViewModel;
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

  /**
   * All flags are false, so the injector caches no view model and each request builds a new one
   * with freshly resolved dependencies where those are unscoped too.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
