/*
 * Builds an ExportDocumentFragment for the Toothpick injector by looking up its two constructor
 * arguments in the given scope and passing them to the constructor. The flag methods report no
 * scope, singleton or releasable marking, so the injector builds a new fragment on each request.
 */
package com.zalsavel.feature.documents.presentation.export;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.documents.di.ExportDocumentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ExportDocumentFragment__Factory implements Factory<ExportDocumentFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public ExportDocumentFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ExportDocumentScope is fetched like any other dependency, so it must be resolvable from this
    // scope before the fragment is requested.
    ExportDocumentScope parentScope = targetScope.getInstance(ExportDocumentScope.class);
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    return new ExportDocumentFragment(parentScope, globalBuildConfig);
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
