/*
 * Creates a StartBannerFragment through Toothpick, passing the StartBannerScope object found in
 * the requesting scope to its constructor. The five flag methods all return false, so every
 * request produces a new fragment.
 */
package com.zalsavel.feature.startbanner.presentation;

import com.zalsavel.feature.startbanner.di.StartBannerScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class StartBannerFragment__Factory implements Factory<StartBannerFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public StartBannerFragment createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // StartBannerScope is looked up by class with no name, from the same scope chain that received
    // the request for the fragment.
    StartBannerScope startBannerScope = currentScope.getInstance(StartBannerScope.class);
    return new StartBannerFragment(startBannerScope);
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
