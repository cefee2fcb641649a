/*
 * Produces a ProfileStatementListFragment by passing into its constructor the
 * ProfileStatementScope resolved from the requesting scope.
 */
package com.zalsavel.feature.profile.statement.presentation;

import com.zalsavel.feature.profile.statement.di.ProfileStatementScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileStatementListFragment__Factory implements Factory<ProfileStatementListFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileStatementListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives its scope object through the constructor, so it holds it from
    // construction onward.
    ProfileStatementScope profileStatementScope = targetScope.getInstance(ProfileStatementScope.class);
    return new ProfileStatementListFragment(profileStatementScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the four queries below all return false, so the injector neither caches the fragment
   * nor ties it to a particular scope.
   */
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
}
