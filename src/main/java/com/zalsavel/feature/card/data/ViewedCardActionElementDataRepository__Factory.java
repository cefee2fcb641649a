/*
 * Builds a ViewedCardActionElementDataRepository for Toothpick. createInstance resolves the
 * ViewedCardActionElementStorage abstraction from the given scope and passes it to the
 * constructor. The concrete storage is therefore chosen by whatever binding that scope holds for
 * the interface. Every flag method returns false, so the repository carries no scope or singleton
 * marking.
 */
package com.zalsavel.feature.card.data;

import com.zalsavel.feature.card.domain.ViewedCardActionElementStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewedCardActionElementDataRepository__Factory implements Factory<ViewedCardActionElementDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public ViewedCardActionElementDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope has no binding for this storage type, the lookup fails before the repository is
    // created.
    ViewedCardActionElementStorage viewedCardActionElementStorage = targetScope.getInstance(ViewedCardActionElementStorage.class);
    return new ViewedCardActionElementDataRepository(
       viewedCardActionElementStorage
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
