/*
 * Builds a LocalLoyaltyHistoryNavigatorImpl for the Toothpick injector. It takes a
 * FragmentActivity and the Scope object itself from the scope it is asked from, then passes both
 * to the constructor. All of its annotation flags report false, and getTargetScope returns its
 * argument unchanged.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history;

import androidx.fragment.app.FragmentActivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalLoyaltyHistoryNavigatorImpl__Factory implements Factory<LocalLoyaltyHistoryNavigatorImpl> {
  @Override
  public LocalLoyaltyHistoryNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FragmentActivity fragmentActivity = (FragmentActivity)targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    // The Scope is looked up as an ordinary dependency, so the navigator receives whatever Scope
    // binding the target scope resolves.
    Scope scope1 = (Scope)targetScope.getInstance(toothpick.Scope.class);
    return new LocalLoyaltyHistoryNavigatorImpl(fragmentActivity, scope1);
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
