/*
 * Creates a CheckDocumentsFragment through Toothpick, handing its constructor a
 * CheckDocumentsScope looked up in the requesting scope. The fragment's single constructor
 * dependency is that scope wrapper. Each call builds a new fragment, and every annotation check
 * returns false.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.presentation;

import com.zalsavel.feature.registration.remote.checkdocuments.di.CheckDocumentsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckDocumentsFragment__Factory implements Factory<CheckDocumentsFragment> {
  @Override
  public CheckDocumentsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup happens in the scope given to createInstance, because getTargetScope returns that
    // scope unchanged.
    CheckDocumentsScope checkDocumentsScope = targetScope.getInstance(CheckDocumentsScope.class);
    return new CheckDocumentsFragment(checkDocumentsScope);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
