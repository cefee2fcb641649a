/*
 * Creates an OfferContractFragment for Toothpick with the OfferContractScope and GlobalBuildConfig
 * that the requesting scope resolves. Every annotation check answers false, and the lookups run
 * from the scope given.
 */
package com.zalsavel.feature.offers.contract.presentation;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.offers.contract.di.OfferContractScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferContractFragment__Factory implements Factory<OfferContractFragment> {
  @Override
  public OfferContractFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    { // com.zalsavel.feature.offers.contract.presentation.OfferContractFragment
      // The fragment gets the OfferContractScope object from this same scope; when that object is
      // created through OfferContractScope__Factory, it wraps the Scope binding of the scope doing
      // the lookup.
      OfferContractScope offerContractScopeInstance = targetScope.getInstance(OfferContractScope.class);
      GlobalBuildConfig globalBuildConfigInstance = targetScope.getInstance(GlobalBuildConfig.class);
      return new OfferContractFragment(offerContractScopeInstance, globalBuildConfigInstance);
    }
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
