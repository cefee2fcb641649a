/*
 * Creates a BankPointDetailsListFragment for Toothpick by looking up an
 * AtmsAndOfficesDetailsListScope instance in the given scope and passing it to the fragment's
 * constructor, so each createInstance call builds a new fragment. Every annotation flag returns
 * false, telling Toothpick the class carries no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.atmsandoffices.presentation.detailslist;

import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesDetailsListScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BankPointDetailsListFragment__Factory implements Factory<BankPointDetailsListFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public BankPointDetailsListFragment createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    AtmsAndOfficesDetailsListScope detailsListScope = (parentScope.getInstance(AtmsAndOfficesDetailsListScope.class));
    return new BankPointDetailsListFragment(detailsListScope);
  }

  /**
   * Returning the incoming scope unchanged makes the lookup above resolve from the scope that
   * asked for the fragment.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
