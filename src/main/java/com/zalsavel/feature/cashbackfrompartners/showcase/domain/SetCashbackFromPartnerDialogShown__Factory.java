/*
 * Creates a SetCashbackFromPartnerDialogShown around the CashbackFromPartnersStorage from the
 * requesting scope. Unlike the matching get factory, it takes no ThreadScheduler, and with all
 * flags false each call builds a new object.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetCashbackFromPartnerDialogShown__Factory implements Factory<SetCashbackFromPartnerDialogShown> {
  @Override
  public SetCashbackFromPartnerDialogShown createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same storage type the dialog-shown getter uses, so both get their storage from
    // one binding.
    CashbackFromPartnersStorage p0 = targetScope.getInstance(CashbackFromPartnersStorage.class);
    return new SetCashbackFromPartnerDialogShown(p0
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
