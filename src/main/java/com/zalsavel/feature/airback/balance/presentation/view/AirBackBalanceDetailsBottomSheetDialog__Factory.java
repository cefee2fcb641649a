/*
 * Builds an AirBackBalanceDetailsBottomSheetDialog for Toothpick, handing its constructor the
 * AirBackDetailsScope resolved from the requesting scope. Since every annotation flag is false,
 * the dialog is not kept as a scoped or singleton instance.
 */
package com.zalsavel.feature.airback.balance.presentation.view;

import com.zalsavel.feature.airback.balance.di.AirBackDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackBalanceDetailsBottomSheetDialog__Factory implements Factory<AirBackBalanceDetailsBottomSheetDialog> {
  @Override
  public AirBackBalanceDetailsBottomSheetDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving the details scope needs a Scope binding to be available in the requesting scope.
    AirBackDetailsScope airBackDetailsScope = targetScope.getInstance(AirBackDetailsScope.class);
    return new AirBackBalanceDetailsBottomSheetDialog(airBackDetailsScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is the one searched.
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
