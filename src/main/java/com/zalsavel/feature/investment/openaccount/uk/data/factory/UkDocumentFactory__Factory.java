/*
 * Builds a UkDocumentFactory for Toothpick, handing it the ResourceReader found in the scope
 * passed in. Each createInstance call makes a new object, and the false flags declare no singleton
 * or scope binding.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkDocumentFactory__Factory implements Factory<UkDocumentFactory> {
  @Override
  public UkDocumentFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkDocumentFactory ukdocumentfactory = new UkDocumentFactory(targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class));
    return ukdocumentfactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, so ResourceReader is looked up there and in its parent
    // scopes.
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
}
