/*
 * Builds an AccumulationPlanDetailsViewModel for Toothpick from four objects resolved in the
 * requesting scope: a ResourceReader, a GetPickedAccumulationDetailsInteractor, a
 * GetAccumulationDetailsInteractor and an AccumulationPlanDetailsBottomSheetArgs. They are fetched
 * in constructor order and passed together to the constructor.
 */
package com.zalsavel.feature.openaccumulation.presentation.details;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationPlanDetailsViewModel__Factory implements Factory<com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.library.resources.ResourceReader param1 = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.openaccumulation.domain.accumulation.GetPickedAccumulationDetailsInteractor param2 = (com.zalsavel.feature.openaccumulation.domain.accumulation.GetPickedAccumulationDetailsInteractor) targetScope.getInstance(com.zalsavel.feature.openaccumulation.domain.accumulation.GetPickedAccumulationDetailsInteractor.class);
    com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationDetailsInteractor param3 = (com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationDetailsInteractor) targetScope.getInstance(com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationDetailsInteractor.class);
    // The argument object comes from the scope like the other three, so the scope must be able to
    // supply it before the view model is requested. Otherwise this lookup fails and nothing is
    // built.
    com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsBottomSheetArgs param4 = (com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsBottomSheetArgs) targetScope.getInstance(com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsBottomSheetArgs.class);
    // Each call builds a new view model, and this factory keeps no reference to it.
    return new com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsViewModel(param1, param2, param3, param4);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * A false answer leaves the view model unscoped, so Toothpick does not bind it to the scope that
   * first created it.
   */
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
