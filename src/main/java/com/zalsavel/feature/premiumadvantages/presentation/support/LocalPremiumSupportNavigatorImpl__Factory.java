/*
 * Creates a LocalPremiumSupportNavigatorImpl for the Toothpick injector and passes it the
 * FragmentActivity resolved from the given scope. The target scope is the one passed in, and all
 * the annotation flags report false.
 */
package com.zalsavel.feature.premiumadvantages.presentation.support;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalPremiumSupportNavigatorImpl__Factory implements Factory<LocalPremiumSupportNavigatorImpl> {
  @Override
  public LocalPremiumSupportNavigatorImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The activity is fetched eagerly with getInstance, unlike the NavController that other
    // navigator factories here obtain lazily.
    return new LocalPremiumSupportNavigatorImpl((androidx.fragment.app.FragmentActivity) scope.getInstance(androidx.fragment.app.FragmentActivity.class));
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
}
