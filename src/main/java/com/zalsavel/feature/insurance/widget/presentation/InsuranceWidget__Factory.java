/*
 * Constructs an InsuranceWidget from five dependencies resolved by type in the requesting
 * Toothpick scope. They are the expanded-state reader and saver, the insurance fetch and live-read
 * interactors, and the local navigator. createInstance resolves them one after another and passes
 * them to the constructor in that same order. The target scope is the requesting scope unchanged,
 * and the factory reports no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.insurance.widget.presentation;

import com.zalsavel.feature.insurance.common.domain.FetchInsurancesInteractor;
import com.zalsavel.feature.insurance.common.domain.GetInsurancesLiveInteractor;
import com.zalsavel.feature.insurance.widget.domain.IsInsuranceWidgetExpandedInteractor;
import com.zalsavel.feature.insurance.widget.domain.SaveInsuranceWidgetStateInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceWidget__Factory implements Factory<InsuranceWidget> {
  @Override
  public InsuranceWidget createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IsInsuranceWidgetExpandedInteractor isinsurancewidgetexpandedinteractor = (IsInsuranceWidgetExpandedInteractor) targetScope.getInstance(com.zalsavel.feature.insurance.widget.domain.IsInsuranceWidgetExpandedInteractor.class);
    SaveInsuranceWidgetStateInteractor saveinsurancewidgetstateinteractor = (SaveInsuranceWidgetStateInteractor) targetScope.getInstance(com.zalsavel.feature.insurance.widget.domain.SaveInsuranceWidgetStateInteractor.class);
    FetchInsurancesInteractor fetchinsurancesinteractor = (FetchInsurancesInteractor) targetScope.getInstance(com.zalsavel.feature.insurance.common.domain.FetchInsurancesInteractor.class);
    GetInsurancesLiveInteractor getinsurancesliveinteractor = (GetInsurancesLiveInteractor) targetScope.getInstance(com.zalsavel.feature.insurance.common.domain.GetInsurancesLiveInteractor.class);
    // The navigator is requested by the LocalInsurancesWidgetNavigator type, so the scope needs a
    // binding for that type. Which concrete class is supplied is left to that binding.
    LocalInsurancesWidgetNavigator localinsuranceswidgetnavigator = (LocalInsurancesWidgetNavigator) targetScope.getInstance(com.zalsavel.feature.insurance.widget.presentation.LocalInsurancesWidgetNavigator.class);
    // If any lookup above has no binding, resolution fails before this constructor runs.
    return new InsuranceWidget(isinsurancewidgetexpandedinteractor, saveinsurancewidgetstateinteractor, fetchinsurancesinteractor, getinsurancesliveinteractor, localinsuranceswidgetnavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
