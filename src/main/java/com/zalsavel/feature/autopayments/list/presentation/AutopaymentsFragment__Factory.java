/*
 * Builds AutopaymentsFragment instances for the Toothpick injector. createInstance looks up an
 * AutopaymentsScope in the scope returned by getTargetScope and passes it to the fragment
 * constructor. getTargetScope returns the requesting scope unchanged. Every annotation flag
 * reports false, so no caching or release behaviour is declared for the fragment.
 */
package com.zalsavel.feature.autopayments.list.presentation;

import com.zalsavel.feature.autopayments.list.di.AutopaymentsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AutopaymentsFragment__Factory implements Factory<AutopaymentsFragment> {
  @Override
  public AutopaymentsFragment createInstance(Scope scope) {
    AutopaymentsScope autopaymentsScope = getTargetScope(scope).getInstance(AutopaymentsScope.class);
    return new AutopaymentsFragment(autopaymentsScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
