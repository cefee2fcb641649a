/*
 * Supplies DocumentsApiProvider objects by resolving an ApiFactory from the scope given to
 * createInstance and passing it to the constructor. All five annotation flags are false, so
 * nothing here declares the provider scoped, singleton or releasable.
 */
package com.zalsavel.feature.invoices.documents.details.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentsApiProvider__Factory implements Factory<DocumentsApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public DocumentsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the scope unchanged, so the ApiFactory comes from the scope the
    // request arrived in.
    Object param1 = targetScope.getInstance(ApiFactory.class);
    return new DocumentsApiProvider((ApiFactory) param1);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
