/*
 * Creates CreateAutopaymentSuccessViewModel instances for Toothpick from two values resolved in
 * the requesting scope: the success-screen navigator and the fragment's navigation arguments.
 * getTargetScope returns that scope unchanged, and with every annotation flag false a new view
 * model is built on each request.
 */
package com.zalsavel.feature.autopayments.success.presentation;

import com.zalsavel.feature.autopayments.success.LocalCreateAutopaymentSuccessNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAutopaymentSuccessViewModel__Factory implements Factory<CreateAutopaymentSuccessViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CreateAutopaymentSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalCreateAutopaymentSuccessNavigator navigator = (LocalCreateAutopaymentSuccessNavigator)targetScope.getInstance(com.zalsavel.feature.autopayments.success.LocalCreateAutopaymentSuccessNavigator.class);
    // The navigation arguments are resolved as an ordinary scope instance, so a
    // CreateAutopaymentSuccessFragmentArgs has to be obtainable from this scope before the view
    // model is requested.
    com.zalsavel.feature.autopayments.success.presentation.CreateAutopaymentSuccessFragmentArgs navArgs = (com.zalsavel.feature.autopayments.success.presentation.CreateAutopaymentSuccessFragmentArgs)targetScope.getInstance(com.zalsavel.feature.autopayments.success.presentation.CreateAutopaymentSuccessFragmentArgs.class);
    return new CreateAutopaymentSuccessViewModel(navigator, navArgs);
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
}
