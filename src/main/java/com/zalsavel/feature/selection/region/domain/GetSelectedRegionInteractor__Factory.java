/*
 * Creates a GetSelectedRegionInteractor from a ThreadScheduler and a SelectedPointStorage resolved
 * in the requesting scope.
 */
package com.zalsavel.feature.selection.region.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedRegionInteractor__Factory implements Factory<GetSelectedRegionInteractor> {
  @Override
  public GetSelectedRegionInteractor createInstance(Scope scope) {
    Scope parentScope4 = getTargetScope(scope);

    com.zalsavel.legacy.domain.execution.ThreadScheduler new_d_parentScope3 = parentScope4.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // SetSelectedRegionInteractor and SetSelectedItemInteractor also take SelectedPointStorage.
    // Whether they all see one storage object depends on how the scope binds that type.
    com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage new_d_parentScope2 = parentScope4.getInstance(com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage.class);
    return new GetSelectedRegionInteractor(new_d_parentScope3, new_d_parentScope2);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // This flag and the ones below return false, which keeps the interactor unscoped, so every
    // injection builds a new one.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
