/*
 * Assembles a CardDeliveryViewModel for Toothpick by looking up thirteen collaborators in one
 * scope and passing them positionally to its constructor. The collaborators are the delivery and
 * selection interactors, the fragment arguments, a resource reader and a local navigator. No
 * annotation flag is set, so Toothpick builds a new view model for each request rather than
 * keeping one per scope.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation;

import com.zalsavel.feature.cardorderv2.common.SelectCityOfficeInteractor;
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedAddressInteractor;
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedCityInteractor;
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedOfficeInteractor;
import com.zalsavel.feature.cardorderv2.common.domain.SetSelectedAddressInteractor;
import com.zalsavel.feature.cardorderv2.delivery.domain.AvailableSlotsInteractor;
import com.zalsavel.feature.cardorderv2.delivery.domain.GetCardDeliveryParamsInteractor;
import com.zalsavel.feature.cardorderv2.delivery.domain.OrderCardByCourierInteractor;
import com.zalsavel.feature.cardorderv2.delivery.domain.OrderCardToOfficeInteractor;
import com.zalsavel.feature.cardorderv2.delivery.domain.SetCardDeliveryParamsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryViewModel__Factory implements Factory<CardDeliveryViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public CardDeliveryViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, every lookup below runs against the scope the
    // request came from. Bindings in that scope or its parent scopes supply each argument.
    Scope targetScope = getTargetScope(scope);
    // Lookups run one after another, so if any type below cannot be resolved the exception stops
    // creation and the view model is never constructed.
    GetSelectedCityInteractor param1 = (GetSelectedCityInteractor) targetScope.getInstance(GetSelectedCityInteractor.class);
    GetSelectedAddressInteractor param2 = (GetSelectedAddressInteractor) targetScope.getInstance(GetSelectedAddressInteractor.class);
    GetSelectedOfficeInteractor param3 = (GetSelectedOfficeInteractor) targetScope.getInstance(GetSelectedOfficeInteractor.class);
    SetSelectedAddressInteractor param4 = (SetSelectedAddressInteractor) targetScope.getInstance(SetSelectedAddressInteractor.class);
    AvailableSlotsInteractor param5 = (AvailableSlotsInteractor) targetScope.getInstance(AvailableSlotsInteractor.class);
    OrderCardByCourierInteractor param6 = (OrderCardByCourierInteractor) targetScope.getInstance(OrderCardByCourierInteractor.class);
    OrderCardToOfficeInteractor param7 = (OrderCardToOfficeInteractor) targetScope.getInstance(OrderCardToOfficeInteractor.class);
    SelectCityOfficeInteractor param8 = (SelectCityOfficeInteractor) targetScope.getInstance(SelectCityOfficeInteractor.class);
    GetCardDeliveryParamsInteractor param9 = (GetCardDeliveryParamsInteractor) targetScope.getInstance(GetCardDeliveryParamsInteractor.class);
    SetCardDeliveryParamsInteractor param10 = (SetCardDeliveryParamsInteractor) targetScope.getInstance(SetCardDeliveryParamsInteractor.class);
    CardDeliveryFragmentArgs param11 = (CardDeliveryFragmentArgs) targetScope.getInstance(CardDeliveryFragmentArgs.class);
    ResourceReader param12 = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    LocalCardDeliveryNavigator param13 = (LocalCardDeliveryNavigator) targetScope.getInstance(LocalCardDeliveryNavigator.class);
    // Arguments are passed by position, but all thirteen parameter types differ. A change to the
    // constructor's parameter order that is not matched here therefore fails to compile rather
    // than silently swapping dependencies.
    return new CardDeliveryViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13);
  }

    @Override
    public Scope getTargetScope(Scope scope) {
      return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
      return false;
    }

    /**
     * Returning false means Toothpick calls createInstance on every request instead of reusing one
     * view model within the scope.
     */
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

    @Override
    public boolean hasScopeAnnotation() {
      return false;
    }
  }
