/*
 * Builds a CloseAccountSuccessFragment for Toothpick, resolving the CloseAccountSuccessScope it
 * needs from the scope passed in and handing it to the constructor.
 */
package com.zalsavel.feature.closeaccount.presentation.success;

import com.zalsavel.feature.closeaccount.di.CloseAccountSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CloseAccountSuccessFragment__Factory implements Factory<CloseAccountSuccessFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CloseAccountSuccessFragment createInstance(Scope scope) {
    Scope $$scope = getTargetScope(scope);
    // getInstance resolves eagerly, so CloseAccountSuccessScope must be obtainable from this scope
    // or its parents at the moment the fragment is created. Because every flag below returns
    // false, each call yields a new fragment.
    CloseAccountSuccessScope closeAccountSuccessScope = $$scope.getInstance(CloseAccountSuccessScope.class);
    return new CloseAccountSuccessFragment(closeAccountSuccessScope);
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
