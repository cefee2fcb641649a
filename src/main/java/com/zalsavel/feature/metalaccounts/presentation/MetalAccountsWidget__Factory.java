/*
 * Assembles a MetalAccountsWidget for Toothpick from four metal-accounts interactors, a
 * LocalMetalAccountsWidgetNavigator and the Features toggles, each resolved from the requesting
 * scope. The interactors come from their own factories or scope bindings, so creating the widget
 * triggers those lookups too.
 */
package com.zalsavel.feature.metalaccounts.presentation;

import com.zalsavel.feature.metalaccounts.domain.FetchMetalAccountsInteractor;
import com.zalsavel.feature.metalaccounts.domain.GetNormalMetalAccountsLiveInteractor;
import com.zalsavel.feature.metalaccounts.domain.IsMetalAccountsWidgetExpandedInteractor;
import com.zalsavel.feature.metalaccounts.domain.SaveMetalAccountsWidgetStateInteractor;
import com.zalsavel.featuretoggle.Features;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountsWidget__Factory implements Factory<MetalAccountsWidget> {

  @Override
  public MetalAccountsWidget createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator is requested by its interface type, so the scope's binding decides which
    // implementation the widget receives. Argument positions must match the constructor's
    // parameter order.
    return new MetalAccountsWidget(targetScope.getInstance(FetchMetalAccountsInteractor.class), targetScope.getInstance(GetNormalMetalAccountsLiveInteractor.class), targetScope.getInstance(IsMetalAccountsWidgetExpandedInteractor.class), targetScope.getInstance(SaveMetalAccountsWidgetStateInteractor.class), targetScope.getInstance(LocalMetalAccountsWidgetNavigator.class), targetScope.getInstance(Features.class));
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
    // Unscoped, so a new widget is made per request.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
