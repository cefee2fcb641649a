/*
 * Constructs an AttachCardDataRepository for Toothpick by resolving five collaborators from the
 * requesting scope and passing them to the constructor in that order. The collaborators are an
 * AttachedCardStorage, a BankInfoStorage, a MoneyOperationsStorage and two network APIs.
 */
package com.zalsavel.feature.attached.card.add.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.add.data.AttachCardDataRepository}.
 */
public final class AttachCardDataRepository__Factory implements Factory<com.zalsavel.feature.attached.card.add.data.AttachCardDataRepository> {

  @Override
  public com.zalsavel.feature.attached.card.add.data.AttachCardDataRepository createInstance(Scope scope) {
     // getTargetScope returns the scope unchanged, so every lookup below searches the caller's
     // scope and whatever Toothpick reaches through it.
     Scope targetScope = getTargetScope(scope);
    // The five lookups run one after another; if any of them throws, the exception leaves this
    // method and no repository is built.
    com.zalsavel.feature.data.storage.card.AttachedCardStorage param1 = targetScope.getInstance(com.zalsavel.feature.data.storage.card.AttachedCardStorage.class);
    com.zalsavel.feature.data.storage.bankinfo.BankInfoStorage param2 = targetScope.getInstance(com.zalsavel.feature.data.storage.bankinfo.BankInfoStorage.class);
    com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage param3 = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage.class);
    com.zalsavel.legacy.data.network.api.Api param4 = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.feature.attached.card.add.data.network.AttachCardApi param5 = targetScope.getInstance(com.zalsavel.feature.attached.card.add.data.network.AttachCardApi.class);
    // Arguments follow constructor parameter order, with param1 first.
    return new com.zalsavel.feature.attached.card.add.data.AttachCardDataRepository(param1, param2, param3, param4, param5);
  }

  /**
   * With every flag false, nothing ties instances to a scope or marks them singleton, so each
   * createInstance call yields a new repository.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
