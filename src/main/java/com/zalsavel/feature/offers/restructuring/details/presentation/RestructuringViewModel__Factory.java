/*
 * Builds a RestructuringViewModel for the Toothpick injector from five values resolved in the
 * given scope: the restructuring id, a resource reader, a thread scheduler, the local navigator
 * and the get-by-id interactor. They are resolved eagerly in constructor-parameter order. The
 * false flags mean a new view model is built for each request.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation;

import com.zalsavel.feature.offers.restructuring.details.domain.GetRestructuringByIdInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class RestructuringViewModel__Factory implements Factory<RestructuringViewModel> {
  @Override
  public RestructuringViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The id is resolved by the bare String class with no name qualifier, so whichever unnamed
    // String binding this scope or its parents provide becomes the id.
    String restructuringId = targetScope.getInstance(String.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The navigator is requested by its interface type, so the scope's bindings choose the
    // implementation.
    LocalRestructuringNavigator navigator = targetScope.getInstance(LocalRestructuringNavigator.class);
    GetRestructuringByIdInteractor getRestructuringById = targetScope.getInstance(GetRestructuringByIdInteractor.class);
    return new RestructuringViewModel(restructuringId, resourceReader, threadScheduler, navigator, getRestructuringById);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
