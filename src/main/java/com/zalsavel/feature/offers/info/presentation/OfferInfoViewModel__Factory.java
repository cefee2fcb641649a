/*
 * Builds an OfferInfoViewModel for Toothpick from three dependencies resolved in the requesting
 * scope: its Parameters, a ResourceReader and a LocalOfferInfoNavigator. They are resolved in the
 * order the constructor takes them. Every annotation flag returns false, so the view model is
 * unscoped.
 */
package com.zalsavel.feature.offers.info.presentation;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class OfferInfoViewModel__Factory implements Factory<OfferInfoViewModel> {
  @Override
  public OfferInfoViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Parameters are looked up by type, so the scope's binding decides which values the view
    // model starts with.
    OfferInfoViewModel.Parameters parameters = targetScope.getInstance(com.zalsavel.feature.offers.info.presentation.OfferInfoViewModel.Parameters.class);
    ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The navigator is resolved by the LocalOfferInfoNavigator type, so what the view model
    // receives depends on how the scope binds that type.
    LocalOfferInfoNavigator navigator = targetScope.getInstance(com.zalsavel.feature.offers.info.presentation.LocalOfferInfoNavigator.class);
    return new OfferInfoViewModel(parameters,resourceReader,navigator);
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
