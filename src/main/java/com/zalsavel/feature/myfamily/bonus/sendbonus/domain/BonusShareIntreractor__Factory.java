/*
 * Builds a BonusShareIntreractor for Toothpick from two bindings in the given scope, a
 * FamilyBonusExchangeRepository and an OtpHandler. It returns a new instance on every call,
 * because no scope, singleton or releasable annotation is reported.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.domain;

import com.zalsavel.feature.data.handler.otp.OtpHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class BonusShareIntreractor__Factory implements Factory<BonusShareIntreractor> {
  @Override
  public BonusShareIntreractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Requested by the FamilyBonusExchangeRepository type rather than a concrete repository class,
    // so the scope's binding for that type picks the object the interactor gets.
    FamilyBonusExchangeRepository familyBonusExchangeRepository = parentScope.getInstance(FamilyBonusExchangeRepository.class);
    // The OtpHandler is resolved from the same scope, after the repository and before
    // construction.
    OtpHandler otpHandler = parentScope.getInstance(OtpHandler.class);
    return new BonusShareIntreractor(familyBonusExchangeRepository, otpHandler);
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
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
