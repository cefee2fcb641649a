/*
 * Creates an AddDocumentsScope around a Scope: the Scope instance resolved from the requesting
 * scope is passed to the constructor as the parent. With every annotation flag false, Toothpick
 * does not cache the result, so each request returns a new wrapper.
 */
package com.zalsavel.feature.invoices.adddocuments.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AddDocumentsScope__Factory implements Factory<AddDocumentsScope> {
  @Override
  public AddDocumentsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new AddDocumentsScope(parentScope);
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
