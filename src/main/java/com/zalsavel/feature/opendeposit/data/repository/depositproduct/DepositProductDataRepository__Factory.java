/*
 * Assembles a DepositProductDataRepository, the widest of these factories, from seven dependencies
 * resolved in the caller's scope. They are the legacy Api, the OpenDepositApi, a
 * BankProductsRepository, the RegistrationFeature, SourceProductStorage, AccrualProductStorage and
 * a ThreadScheduler. createInstance fetches them one at a time and passes them by position to the
 * constructor, so the lookup order is also the argument order. getTargetScope leaves the scope
 * unchanged and all flags are false, so no instance is kept.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositproduct;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.opendeposit.data.network.OpenDepositApi;
import com.zalsavel.feature.opendeposit.data.storage.accrualproduct.AccrualProductStorage;
import com.zalsavel.feature.opendeposit.data.storage.sourceproduct.SourceProductStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositProductDataRepository__Factory implements Factory<DepositProductDataRepository> {
  @Override
  public DepositProductDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Two network clients are resolved, Api here and OpenDepositApi next. They are separate types,
    // so the scope must supply both.
    Api byTargetScope0 = targetScope.getInstance(Api.class);
    OpenDepositApi byTargetScope1 = targetScope.getInstance(OpenDepositApi.class);
    BankProductsRepository byTargetScope2 = targetScope.getInstance(BankProductsRepository.class);
    RegistrationFeature byTargetScope3 = targetScope.getInstance(RegistrationFeature.class);
    SourceProductStorage byTargetScope4 = targetScope.getInstance(SourceProductStorage.class);
    AccrualProductStorage byTargetScope5 = targetScope.getInstance(AccrualProductStorage.class);
    ThreadScheduler byTargetScope6 = targetScope.getInstance(ThreadScheduler.class);
    // A failed lookup above aborts before this constructor runs, so no partly built repository
    // ever exists.
    return new DepositProductDataRepository(
        byTargetScope0,
        byTargetScope1,
        byTargetScope2,
        byTargetScope3,
        byTargetScope4,
        byTargetScope5,
        byTargetScope6
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
