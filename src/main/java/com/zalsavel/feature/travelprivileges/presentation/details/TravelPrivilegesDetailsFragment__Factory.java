/*
 * Toothpick factory that creates the details fragment. It looks up a TravelPrivilegesDetailsScope
 * in the scope it is handed and passes that object to the fragment's constructor. No annotation
 * flags are set, so Toothpick applies no singleton or releasable handling to the fragment.
 */
package com.zalsavel.feature.travelprivileges.presentation.details;

import com.zalsavel.feature.travelprivileges.di.TravelPrivilegesDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class TravelPrivilegesDetailsFragment__Factory implements Factory<TravelPrivilegesDetailsFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public TravelPrivilegesDetailsFragment createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so TravelPrivilegesDetailsScope must be
    // resolvable from that scope. The cast is unchecked because getInstance is looked up by class.
    TravelPrivilegesDetailsScope targetScope = (TravelPrivilegesDetailsScope) getTargetScope(scope).getInstance(TravelPrivilegesDetailsScope.class);
    return new TravelPrivilegesDetailsFragment(targetScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag below returns false, reporting that the fragment class carries none of these
   * annotations.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
