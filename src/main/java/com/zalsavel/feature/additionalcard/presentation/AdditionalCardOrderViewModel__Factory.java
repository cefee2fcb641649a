/*
 * Assembles an AdditionalCardOrderViewModel from eight scope lookups: the fragment arguments, four
 * domain interactors, a field delegate, a resource reader and a local navigator. Each value is
 * resolved once per call and handed to the constructor in the order it was fetched.
 */
package com.zalsavel.feature.additionalcard.presentation;

import com.zalsavel.feature.additionalcard.domain.AdditionalCardOrderInteractor;
import com.zalsavel.feature.additionalcard.domain.CheckClientCanOrderAdditionalCardInteractor;
import com.zalsavel.feature.additionalcard.domain.FetchCardInteractor;
import com.zalsavel.feature.additionalcard.domain.GetAdditionalCardsInfoInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AdditionalCardOrderViewModel__Factory implements Factory<AdditionalCardOrderViewModel> {
  @Override
  public AdditionalCardOrderViewModel createInstance(Scope scope) {
    // All eight lookups use the caller's scope, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    AdditionalCardOrderFragmentArgs additionalCardOrderFragmentArgs = targetScope.getInstance(AdditionalCardOrderFragmentArgs.class);
    CheckClientCanOrderAdditionalCardInteractor checkClientCanOrderAdditionalCardInteractor = targetScope.getInstance(CheckClientCanOrderAdditionalCardInteractor.class);
    GetAdditionalCardsInfoInteractor getAdditionalCardsInfoInteractor = targetScope.getInstance(GetAdditionalCardsInfoInteractor.class);
    FetchCardInteractor fetchCardInteractor = targetScope.getInstance(FetchCardInteractor.class);
    AdditionalCardOrderInteractor additionalCardOrderInteractor = targetScope.getInstance(AdditionalCardOrderInteractor.class);
    // The field delegate and the navigator are requested by interface type, so the scope's
    // bindings decide which implementation the ViewModel gets.
    // AdditionalCardOrderFieldDelegateImpl and LocalAdditionalCardNavigatorImpl both have
    // factories that could supply one.
    AdditionalCardOrderFieldDelegate fieldDelegate = targetScope.getInstance(AdditionalCardOrderFieldDelegate.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    LocalAdditionalCardNavigator localAdditionalCardNavigator = targetScope.getInstance(LocalAdditionalCardNavigator.class);
    // Argument order must match the constructor's parameter list. The lookup order above can
    // change freely, but swapping two arguments here would pass the wrong object.
    return new AdditionalCardOrderViewModel(additionalCardOrderFragmentArgs, checkClientCanOrderAdditionalCardInteractor, getAdditionalCardsInfoInteractor, fetchCardInteractor, additionalCardOrderInteractor, fieldDelegate, resourceReader, localAdditionalCardNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
