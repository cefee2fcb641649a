/*
 * Supplies an ExportDocumentDataRepository to Toothpick, built from an Api and a File taken from
 * the scope. The File comes from the binding named "FILES_DIR", not from an unnamed File binding.
 * With all flags false, every createInstance call builds a new repository.
 */
package com.zalsavel.feature.documents.data;

import com.zalsavel.legacy.data.network.api.Api;

import java.io.File;

import toothpick.Factory;
import toothpick.Scope;

public final class ExportDocumentDataRepository__Factory implements Factory<ExportDocumentDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public ExportDocumentDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    // The name qualifier must match the binding's name exactly; a plain unnamed File binding does
    // not satisfy this lookup.
    Object parentScopeInstance1 = targetScope.getInstance(File.class, "FILES_DIR");
    return new ExportDocumentDataRepository((com.zalsavel.legacy.data.network.api.Api) parentScopeInstance0, (File) parentScopeInstance1);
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
