/*
 * Assembles a CashbackPartnerMapViewModel from five dependencies resolved in the requesting scope:
 * the user-location interactor, the partner-marker interactor, the CashbackPartnerMapFragmentArgs
 * object, the interactor for cashback params and a resource reader. No flag is set, so each call
 * makes a new view model.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation;

import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor;
import com.zalsavel.feature.cashbackfrompartners.map.domain.GetPartnerMarkerInteractor;
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashBackFromPartnersParamsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CashbackPartnerMapViewModel__Factory implements Factory<CashbackPartnerMapViewModel> {
  @Override
  public CashbackPartnerMapViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetUserLocationInteractor p0 = targetScope.getInstance(GetUserLocationInteractor.class);
    GetPartnerMarkerInteractor p1 = targetScope.getInstance(GetPartnerMarkerInteractor.class);
    // The fragment arguments come from the same scope as the interactors, so that scope must
    // already hold a CashbackPartnerMapFragmentArgs binding before the view model is requested.
    CashbackPartnerMapFragmentArgs p2 = targetScope.getInstance(CashbackPartnerMapFragmentArgs.class);
    GetCashBackFromPartnersParamsInteractor p3 = targetScope.getInstance(GetCashBackFromPartnersParamsInteractor.class);
    ResourceReader p4 = targetScope.getInstance(ResourceReader.class);
    // The positional order p0 to p4 must match the constructor's parameter order; each argument
    // has a distinct type, so a mismatch fails to compile.
    return new CashbackPartnerMapViewModel(p0
    , p1
    , p2
    , p3
    , p4
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
