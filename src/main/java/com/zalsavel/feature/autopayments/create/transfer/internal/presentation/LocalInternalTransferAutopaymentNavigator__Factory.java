/*
 * Builds a LocalInternalTransferAutopaymentNavigator for Toothpick from two dependencies found in
 * the requesting scope: a ResourceReader and a CreateAutopaymentSuccessNavigator from the app
 * package.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation;

import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalInternalTransferAutopaymentNavigator__Factory implements Factory<LocalInternalTransferAutopaymentNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public LocalInternalTransferAutopaymentNavigator createInstance(Scope scope) {
    // Both lookups go through the same target scope, which is the caller's scope unchanged.
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    CreateAutopaymentSuccessNavigator createAutopaymentSuccessNavigator = targetScope.getInstance(CreateAutopaymentSuccessNavigator.class);
    return new LocalInternalTransferAutopaymentNavigator(resourceReader, createAutopaymentSuccessNavigator);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag is false, so Toothpick does not cache the navigator; each request, such as the
    // one made while building the view model, gets a new instance.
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
