/*
 * Lets Toothpick build a HistorySearchFragment. It takes a HistorySearchScope from the caller's
 * scope and hands it to the fragment's constructor. All annotation flags are false, so Toothpick
 * keeps no shared instance and each request makes a new fragment.
 */
package com.zalsavel.feature.history.search.presentation;

import com.zalsavel.feature.history.search.di.HistorySearchScope;

import toothpick.Factory;
import toothpick.Scope;

public final class HistorySearchFragment__Factory implements Factory<HistorySearchFragment> {
  @Override
  public HistorySearchFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must supply a HistorySearchScope; when nothing else binds it, Toothpick can build
    // one with HistorySearchScope__Factory.
    HistorySearchScope historySearchScope = targetScope.getInstance(HistorySearchScope.class);
    HistorySearchFragment historySearchFragment = new HistorySearchFragment(historySearchScope);
    return historySearchFragment;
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
