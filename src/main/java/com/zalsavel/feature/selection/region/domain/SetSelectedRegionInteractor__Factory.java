/*
 * Creates a SetSelectedRegionInteractor from the SelectedPointStorage resolved in the requesting
 * scope. Unlike GetSelectedRegionInteractor, it gets no ThreadScheduler.
 */
package com.zalsavel.feature.selection.region.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedRegionInteractor__Factory implements Factory<SetSelectedRegionInteractor> {
  @Override
  public SetSelectedRegionInteractor createInstance(Scope scope) {
    Scope parentScope4 = getTargetScope(scope);

    // The lookup runs in the scope passed to createInstance, because getTargetScope returns its
    // argument unchanged.
    com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage new_d_parentScope3 = parentScope4.getInstance(com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage.class);
    return new SetSelectedRegionInteractor(new_d_parentScope3);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No flag is set, so nothing is cached between requests.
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
