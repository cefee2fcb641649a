/*
 * Builds LocalRequisitesAccountNavigatorImpl for Toothpick around the FragmentActivity found in
 * the requesting scope, so it can only be created from a scope, or a child of one, that can supply
 * a FragmentActivity. All flags are false, giving a new, unscoped navigator per request.
 */
package com.zalsavel.feature.requisites.account.presentation;

import androidx.fragment.app.FragmentActivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalRequisitesAccountNavigatorImpl__Factory implements Factory<LocalRequisitesAccountNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalRequisitesAccountNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution goes through the scope passed in, which getTargetScope leaves unchanged.
    FragmentActivity param1 = (FragmentActivity) targetScope.getInstance(FragmentActivity.class);
    return
            new LocalRequisitesAccountNavigatorImpl(param1
            );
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
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
