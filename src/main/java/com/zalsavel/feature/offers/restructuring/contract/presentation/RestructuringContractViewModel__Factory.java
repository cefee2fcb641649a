/*
 * Builds a RestructuringContractViewModel for the Toothpick injector from five dependencies
 * resolved in the given scope: a thread scheduler, the fragment arguments, two contract
 * interactors (download and clear) and the local contract navigator. All five are fetched eagerly
 * in constructor-parameter order. The false flags mean a new view model is built for each request
 * rather than cached.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation;

import com.zalsavel.feature.offers.restructuring.contract.domain.ClearDownloadedRestructuringContractInteractor;
import com.zalsavel.feature.offers.restructuring.contract.domain.DownloadRestructuringContractInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RestructuringContractViewModel__Factory implements Factory<RestructuringContractViewModel> {
  @Override
  public RestructuringContractViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The arguments object comes from the scope, not from a bundle, so it must be available in
    // this scope or a parent before the view model is requested.
    RestructuringContractFragmentArgs args = targetScope.getInstance(RestructuringContractFragmentArgs.class);
    DownloadRestructuringContractInteractor downloadInteractor = targetScope.getInstance(DownloadRestructuringContractInteractor.class);
    ClearDownloadedRestructuringContractInteractor clearInteractor = targetScope.getInstance(ClearDownloadedRestructuringContractInteractor.class);
    // The navigator is requested by its interface type, so the scope's bindings decide which
    // implementation the view model receives.
    LocalRestructuringContractNavigator navigator = targetScope.getInstance(LocalRestructuringContractNavigator.class);
    return new RestructuringContractViewModel(threadScheduler, args, downloadInteractor, clearInteractor, navigator);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
