/*
 * Builds GetFilteredBankPointsLiveInteractor for the Toothpick injector. It resolves an
 * AtmsAndOfficesRepository, a SelectedPointStorage and a ThreadScheduler from the requesting scope
 * and passes them into the constructor.
 */
package com.zalsavel.feature.atmsandoffices.domain;

import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetFilteredBankPointsLiveInteractor__Factory implements Factory<GetFilteredBankPointsLiveInteractor> {
  @Override
  public GetFilteredBankPointsLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Here the repository comes before the storage, unlike the nearest-points factory. The order
    // must track this constructor's parameters.
    return new GetFilteredBankPointsLiveInteractor(
        targetScope.getInstance(AtmsAndOfficesRepository.class),
        targetScope.getInstance(SelectedPointStorage.class),
        targetScope.getInstance(ThreadScheduler.class)
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, leaving the interactor unscoped, not singleton and not
   * releasable.
   */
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
