/*
 * Builds a CardDeliveryListViewModel from three dependencies resolved in the requesting scope: the
 * card delivery info interactor, the local list navigator and a ResourceReader. The interactor can
 * in turn come from GetCardDeliveryInfoInteractor__Factory, which pulls storage and a scheduler
 * from the same scope. The navigator is requested by its interface type, so the scope decides the
 * implementation. No annotation flag is set, so nothing is cached.
 */
package com.zalsavel.feature.carddelivery.list.presentation;

import com.zalsavel.feature.carddelivery.list.domain.GetCardDeliveryInfoInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardDeliveryListViewModel__Factory implements Factory<CardDeliveryListViewModel> {
  @Override
  public CardDeliveryListViewModel createInstance(Scope scope) {
    Scope appScope = getTargetScope(scope);
    GetCardDeliveryInfoInteractor esp__com_zalsavel_feature_carddelivery_list_domain_GetCardDeliveryInfoInteractor = (GetCardDeliveryInfoInteractor) appScope.getInstance(com.zalsavel.feature.carddelivery.list.domain.GetCardDeliveryInfoInteractor.class);
    LocalCardDeliveryListNavigator esp__com_zalsavel_feature_carddelivery_list_presentation_LocalCardDeliveryListNavigator = (LocalCardDeliveryListNavigator) appScope.getInstance(com.zalsavel.feature.carddelivery.list.presentation.LocalCardDeliveryListNavigator.class);
    ResourceReader esp__com_zalsavel_library_resources_ResourceReader = (ResourceReader) appScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The three arguments are passed by position, so any change to the constructor's parameters
    // needs the lookups and this call updated together.
    return new CardDeliveryListViewModel(esp__com_zalsavel_feature_carddelivery_list_domain_GetCardDeliveryInfoInteractor, esp__com_zalsavel_feature_carddelivery_list_presentation_LocalCardDeliveryListNavigator, esp__com_zalsavel_library_resources_ResourceReader);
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
  public boolean hasScopeAnnotation() {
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
}
