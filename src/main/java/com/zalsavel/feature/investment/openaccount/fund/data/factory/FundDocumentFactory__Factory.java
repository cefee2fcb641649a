/*
 * Toothpick factory that builds a FundDocumentFactory by resolving its single ResourceReader
 * dependency from the scope it is given. Every flag below returns false, reporting no singleton,
 * releasable or scope annotation, and each createInstance call constructs a fresh object.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.factory;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FundDocumentFactory__Factory implements Factory<FundDocumentFactory> {
  @Override
  public FundDocumentFactory createInstance(Scope scope) {
    ResourceReader p0 = getTargetScope(scope).getInstance(ResourceReader.class);
    FundDocumentFactory instance = new FundDocumentFactory(p0);
    return instance;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returns the caller's scope unchanged, so ResourceReader is looked up in whatever scope invokes
   * this factory.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
