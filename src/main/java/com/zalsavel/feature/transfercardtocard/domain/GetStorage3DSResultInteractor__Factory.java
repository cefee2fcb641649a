/*
 * Creates GetStorage3DSResultInteractor from two stores resolved in the requesting scope: the
 * transfer storage and the session storage, passed in that order. It uses no repository and no
 * scheduler. All annotation flags are false, so the injector holds no instance between requests.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetStorage3DSResultInteractor__Factory implements Factory<GetStorage3DSResultInteractor> {
  @Override
  public GetStorage3DSResultInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The transfer storage is resolved first; a throw from this or the session lookup means
    // nothing is built.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage transferCardToCardStorage = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage.class);
    com.zalsavel.feature.data.storage.session.SessionStorage sessionStorage = (com.zalsavel.feature.data.storage.session.SessionStorage) currentScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    return new GetStorage3DSResultInteractor(transferCardToCardStorage, sessionStorage);
  }

  // The scope given is the scope searched.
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
