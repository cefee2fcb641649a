/*
 * Builds a ReasonsBottomSheetViewModel for Toothpick by fetching its four constructor dependencies
 * from the scope it is handed and passing them in constructor order. Each createInstance call
 * constructs a new view model. Every annotation query answers false, so the factory declares the
 * type as neither scoped, singleton nor releasable.
 */
package com.zalsavel.feature.productoffer.presentation.reasons;

import com.zalsavel.feature.productoffer.domain.GetReasonsInteractor;
import com.zalsavel.feature.productoffer.domain.HideProductOfferInteractor;
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class ReasonsBottomSheetViewModel__Factory implements Factory<ReasonsBottomSheetViewModel> {
  @Override

  @SuppressWarnings("unchecked")
  public ReasonsBottomSheetViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all four lookups run against the caller's
    // scope. Each dependency type must be resolvable from that scope.
    Scope targetScope = getTargetScope(scope);
    // The arg0 to arg3 order mirrors the constructor's parameter order.
    ReasonsBottomSheetArgs arg0 = (ReasonsBottomSheetArgs) targetScope.getInstance(ReasonsBottomSheetArgs.class);
    GetReasonsInteractor arg1 = (GetReasonsInteractor) targetScope.getInstance(GetReasonsInteractor.class);
    LocalProductOfferDetailsNavigator arg2 = (LocalProductOfferDetailsNavigator) targetScope.getInstance(LocalProductOfferDetailsNavigator.class);
    HideProductOfferInteractor arg3 = (HideProductOfferInteractor) targetScope.getInstance(HideProductOfferInteractor.class);
    return new ReasonsBottomSheetViewModel(arg0, arg1, arg2, arg3);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
