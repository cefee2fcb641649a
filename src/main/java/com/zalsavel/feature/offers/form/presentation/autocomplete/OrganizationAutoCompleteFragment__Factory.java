/*
 * Builds an OrganizationAutoCompleteFragment for Toothpick by resolving an AutoCompleteScope from
 * the scope it is given and handing it to the fragment's constructor. Every annotation flag
 * returns false, so Toothpick treats the fragment as unscoped.
 */
package com.zalsavel.feature.offers.form.presentation.autocomplete;

import com.zalsavel.feature.offers.form.di.AutoCompleteScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class OrganizationAutoCompleteFragment__Factory implements Factory<OrganizationAutoCompleteFragment> {
  @Override
  public OrganizationAutoCompleteFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the passed scope as is, so the AutoCompleteScope comes from the
    // caller's scope or a parent it reaches.
    AutoCompleteScope parentScope = targetScope.getInstance(com.zalsavel.feature.offers.form.di.AutoCompleteScope.class);
    return new OrganizationAutoCompleteFragment(parentScope);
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

  /**
   * Reporting no scope annotation here and false for the other flags leaves the fragment unscoped.
   */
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
