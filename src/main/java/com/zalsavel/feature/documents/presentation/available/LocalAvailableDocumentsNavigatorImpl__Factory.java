/*
 * Creates a LocalAvailableDocumentsNavigatorImpl for Toothpick, giving it the
 * ExportDocumentNavigator found in the requesting scope. With every flag false, each lookup makes
 * a new navigator.
 */
package com.zalsavel.feature.documents.presentation.available;

import com.zalsavel.app.documents.ExportDocumentNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalAvailableDocumentsNavigatorImpl__Factory implements Factory<LocalAvailableDocumentsNavigatorImpl> {
  @Override
  public LocalAvailableDocumentsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ExportDocumentNavigator binding must be reachable from this scope or one of its parents,
    // or the lookup fails.
    ExportDocumentNavigator param0 = targetScope.getInstance(ExportDocumentNavigator.class);
    return new LocalAvailableDocumentsNavigatorImpl(param0);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
