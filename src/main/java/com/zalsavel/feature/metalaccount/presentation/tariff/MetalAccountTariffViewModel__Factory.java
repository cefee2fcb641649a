/*
 * Builds a MetalAccountTariffViewModel for Toothpick from the tariff fragment's arguments and two
 * interactors, one for the last metal account and one for a new metal account, all looked up in
 * the scope passed in. Every annotation query returns false, so each request creates a fresh view
 * model.
 */
package com.zalsavel.feature.metalaccount.presentation.tariff;

import com.zalsavel.feature.metalaccount.domain.GetLastMetalAccountInteractor;
import com.zalsavel.feature.metalaccount.domain.GetNewMetalAccountInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class MetalAccountTariffViewModel__Factory implements Factory<MetalAccountTariffViewModel> {
  @Override
  public MetalAccountTariffViewModel createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // MetalAccountTariffFragmentArgs must be bound in this scope or a parent before the view model
    // is requested. Lookup order here does not matter.
    MetalAccountTariffFragmentArgs metalAccountTariffFragmentArgs = parentScope.getInstance(MetalAccountTariffFragmentArgs.class);
    GetLastMetalAccountInteractor getLastMetalAccountInteractor = parentScope.getInstance(GetLastMetalAccountInteractor.class);
    GetNewMetalAccountInteractor getNewMetalAccountInteractor = parentScope.getInstance(GetNewMetalAccountInteractor.class);
    return new MetalAccountTariffViewModel(metalAccountTariffFragmentArgs, getLastMetalAccountInteractor, getNewMetalAccountInteractor
    );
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
