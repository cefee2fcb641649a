/*
 * Creates an AddDocumentsFragment that receives its AddDocumentsScope through the constructor,
 * resolved from the scope asking for the fragment. No singleton or scope flag is set, so each
 * request yields a separate fragment, and its AddDocumentsScope comes from that scope's own
 * binding or factory.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation;

import com.zalsavel.feature.invoices.adddocuments.di.AddDocumentsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AddDocumentsFragment__Factory implements Factory<AddDocumentsFragment> {
  @Override
  public AddDocumentsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AddDocumentsScope featureScope = targetScope.getInstance(AddDocumentsScope.class);
    return new AddDocumentsFragment(featureScope);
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
