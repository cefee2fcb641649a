/*
 * Builds an InvestmentDocumentsDataRepository for Toothpick by taking a files directory and the
 * documents API from the given scope and passing them to the constructor. Every annotation flag
 * reports false, so nothing marks the instance as a singleton or ties it to a scope.
 */
package com.zalsavel.feature.investment.openaccount.common.data;

import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentDocumentsApi;

import java.io.File;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentDocumentsDataRepository__Factory implements Factory<InvestmentDocumentsDataRepository> {
  @Override
  public InvestmentDocumentsDataRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The File is looked up under the name "FILES_DIR", so only a File binding with exactly that
    // name satisfies it; an unnamed File binding is not used here.
    Object param1 = scope.getInstance(File.class, "FILES_DIR");
    Object param2 = scope.getInstance(InvestmentDocumentsApi.class);
    return new InvestmentDocumentsDataRepository((File) param1, (InvestmentDocumentsApi) param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
