/*
 * Tells Toothpick how to build a PaymentOperationsDataRepository from thirteen collaborators.
 * These are a bank products repository, five network APIs, and seven storages covering executed
 * invoices, payment operations, credit card details, invoices, autopayments, credits and
 * autopayment presets. Each is resolved eagerly from the requesting scope before the repository
 * exists, so a lookup that cannot be satisfied stops construction. No annotation flag is set, so
 * the repository itself is unscoped.
 */
package com.zalsavel.feature.payments.operations.data;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentOperationsDataRepository__Factory implements Factory<com.zalsavel.feature.payments.operations.data.PaymentOperationsDataRepository> {

  @Override
  public com.zalsavel.feature.payments.operations.data.PaymentOperationsDataRepository createInstance(
      Scope scope) {
    // Resolved once. getTargetScope returns the argument, so all thirteen lookups go to the scope
    // that asked for the repository.
    Scope scope1 = getTargetScope(scope);
    com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository param1 = scope1.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    com.zalsavel.legacy.data.network.api.Api param2 = scope1.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi param3 = scope1.getInstance(com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi.class);
    com.zalsavel.feature.credit.data.network.CreditApi param4 = scope1.getInstance(com.zalsavel.feature.credit.data.network.CreditApi.class);
    com.zalsavel.feature.invoices.common.data.network.InvoicesApi param5 = scope1.getInstance(com.zalsavel.feature.invoices.common.data.network.InvoicesApi.class);
    com.zalsavel.feature.payments.operations.data.network.ExecutedInvoicesApi param6 = scope1.getInstance(com.zalsavel.feature.payments.operations.data.network.ExecutedInvoicesApi.class);
    // These two storages are requested by their declared types; which class Toothpick supplies for
    // them depends on how the scope binds those types.
    com.zalsavel.feature.payments.operations.data.storage.ExecutedInvoicesStorage param7 = scope1.getInstance(com.zalsavel.feature.payments.operations.data.storage.ExecutedInvoicesStorage.class);
    com.zalsavel.feature.payments.operations.data.storage.PaymentOperationsStorage param8 = scope1.getInstance(com.zalsavel.feature.payments.operations.data.storage.PaymentOperationsStorage.class);
    com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage param9 = scope1.getInstance(com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage.class);
    com.zalsavel.feature.data.storage.invoices.InvoicesStorage param10 = scope1.getInstance(com.zalsavel.feature.data.storage.invoices.InvoicesStorage.class);
    com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage param11 = scope1.getInstance(com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage.class);
    com.zalsavel.feature.credits.data.CreditsListStorage param12 = scope1.getInstance(com.zalsavel.feature.credits.data.CreditsListStorage.class);
    com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetStorage param13 = scope1.getInstance(com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetStorage.class);
    // Arguments follow the constructor's parameter order; since all thirteen types differ, a
    // constructor change that is not mirrored here fails to compile.
    return new com.zalsavel.feature.payments.operations.data.PaymentOperationsDataRepository(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13);
  }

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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the given scope means construction is not redirected to a parent or annotated scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
