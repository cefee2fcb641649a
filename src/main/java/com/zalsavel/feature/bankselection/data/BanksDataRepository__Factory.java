/*
 * Creates a BanksDataRepository for Toothpick from three dependencies of the requesting scope: the
 * Api and the BankSelectionStorage and SbpClientsStorage instances.
 */
package com.zalsavel.feature.bankselection.data;

import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage;
import com.zalsavel.feature.data.storage.sbp.SbpClientsStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class BanksDataRepository__Factory implements Factory<BanksDataRepository> {
  @Override
  public BanksDataRepository createInstance(Scope scope) {
     Scope targetScope = getTargetScope(scope);
     // Arguments follow the constructor's order. Since every annotation flag below is false, each
     // createInstance call yields a separate repository, while the three dependencies are whatever
     // the scope returns for their classes.
     return new BanksDataRepository((Api) targetScope.getInstance(Api.class)
	, (BankSelectionStorage) targetScope.getInstance(BankSelectionStorage.class)
	, (SbpClientsStorage) targetScope.getInstance(SbpClientsStorage.class));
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
