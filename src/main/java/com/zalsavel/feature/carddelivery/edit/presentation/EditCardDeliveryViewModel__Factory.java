/*
 * Builds an EditCardDeliveryViewModel for Toothpick. createInstance resolves eleven dependencies
 * from the requesting scope and passes them to the constructor: the fragment arguments, eight
 * interactors, the local navigator and a ResourceReader. getTargetScope returns the given scope,
 * so every lookup starts where the request was made. Every annotation flag is false, so no
 * instance is cached and each request yields a fresh view model.
 */
package com.zalsavel.feature.carddelivery.edit.presentation;

import com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedAddressInteractor;
import com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedCityInteractor;
import com.zalsavel.feature.carddelivery.edit.domain.EditCardDeliveryInfoInteractor;
import com.zalsavel.feature.carddelivery.edit.domain.GetAvailableSlotsInteractor;
import com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryAddressInteractor;
import com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryCityInteractor;
import com.zalsavel.feature.carddelivery.edit.domain.GetDeliveryInfoInteractor;
import com.zalsavel.feature.carddelivery.edit.domain.GetInitialCityInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EditCardDeliveryViewModel__Factory implements Factory<EditCardDeliveryViewModel> {
  @Override
  public EditCardDeliveryViewModel createInstance(Scope scope) {
    // Going through getTargetScope rather than using scope directly keeps the choice of lookup
    // scope in one method; here it is the same scope.
    Scope appScope = getTargetScope(scope);
    // If any of these lookups cannot be resolved, getInstance throws and the constructor is never
    // reached, so all eleven types must be available from this scope or its parents.
    EditCardDeliveryFragmentArgs esp__com_zalsavel_feature_carddelivery_edit_presentation_EditCardDeliveryFragmentArgs = (EditCardDeliveryFragmentArgs) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.presentation.EditCardDeliveryFragmentArgs.class);
    GetDeliveryInfoInteractor esp__com_zalsavel_feature_carddelivery_edit_domain_GetDeliveryInfoInteractor = (GetDeliveryInfoInteractor) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.domain.GetDeliveryInfoInteractor.class);
    GetCardDeliveryCityInteractor esp__com_zalsavel_feature_carddelivery_edit_domain_GetCardDeliveryCityInteractor = (GetCardDeliveryCityInteractor) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryCityInteractor.class);
    GetCardDeliveryAddressInteractor esp__com_zalsavel_feature_carddelivery_edit_domain_GetCardDeliveryAddressInteractor = (GetCardDeliveryAddressInteractor) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryAddressInteractor.class);
    GetAvailableSlotsInteractor esp__com_zalsavel_feature_carddelivery_edit_domain_GetAvailableSlotsInteractor = (GetAvailableSlotsInteractor) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.domain.GetAvailableSlotsInteractor.class);
    GetInitialCityInteractor esp__com_zalsavel_feature_carddelivery_edit_domain_GetInitialCityInteractor = (GetInitialCityInteractor) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.domain.GetInitialCityInteractor.class);
    ClearSelectedAddressInteractor esp__com_zalsavel_feature_carddelivery_edit_domain_ClearSelectedAddressInteractor = (ClearSelectedAddressInteractor) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedAddressInteractor.class);
    ClearSelectedCityInteractor esp__com_zalsavel_feature_carddelivery_edit_domain_ClearSelectedCityInteractor = (ClearSelectedCityInteractor) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedCityInteractor.class);
    EditCardDeliveryInfoInteractor esp__com_zalsavel_feature_carddelivery_edit_domain_EditCardDeliveryInfoInteractor = (EditCardDeliveryInfoInteractor) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.domain.EditCardDeliveryInfoInteractor.class);
    // The navigator is requested by the LocalEditCardDeliveryNavigator type, so the view model
    // receives whatever the scope provides for that type rather than a fixed implementation.
    LocalEditCardDeliveryNavigator esp__com_zalsavel_feature_carddelivery_edit_presentation_LocalEditCardDeliveryNavigator = (LocalEditCardDeliveryNavigator) appScope.getInstance(com.zalsavel.feature.carddelivery.edit.presentation.LocalEditCardDeliveryNavigator.class);
    ResourceReader esp__com_zalsavel_library_resources_ResourceReader = (ResourceReader) appScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Arguments are passed by position in the constructor's parameter order, so adding or
    // reordering a constructor parameter means changing this call and adding the matching lookup
    // above.
    return new EditCardDeliveryViewModel(esp__com_zalsavel_feature_carddelivery_edit_presentation_EditCardDeliveryFragmentArgs, esp__com_zalsavel_feature_carddelivery_edit_domain_GetDeliveryInfoInteractor, esp__com_zalsavel_feature_carddelivery_edit_domain_GetCardDeliveryCityInteractor, esp__com_zalsavel_feature_carddelivery_edit_domain_GetCardDeliveryAddressInteractor, esp__com_zalsavel_feature_carddelivery_edit_domain_GetAvailableSlotsInteractor, esp__com_zalsavel_feature_carddelivery_edit_domain_GetInitialCityInteractor, esp__com_zalsavel_feature_carddelivery_edit_domain_ClearSelectedAddressInteractor, esp__com_zalsavel_feature_carddelivery_edit_domain_ClearSelectedCityInteractor, esp__com_zalsavel_feature_carddelivery_edit_domain_EditCardDeliveryInfoInteractor, esp__com_zalsavel_feature_carddelivery_edit_presentation_LocalEditCardDeliveryNavigator, esp__com_zalsavel_library_resources_ResourceReader);
  }

  /**
   * Returning the argument means no other scope is chosen as the target; lookups begin in the
   * requesting scope and Toothpick searches its parents as usual.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }

  /**
   * The five flags all return false, telling Toothpick the class carries no scope, singleton or
   * releasable annotation, so the view model is neither cached nor tied to a scope's lifetime.
   */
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
