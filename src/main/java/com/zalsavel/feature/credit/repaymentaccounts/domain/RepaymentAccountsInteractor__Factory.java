/*
 * Toothpick factory that assembles a RepaymentAccountsInteractor from five dependencies looked up
 * in the scope it receives: the accounts list, card and credit features, the repayment accounts
 * repository and a thread scheduler. Each lookup must resolve for creation to succeed. All
 * annotation flags are false, so this factory requests no caching or scope binding.
 */
package com.zalsavel.feature.credit.repaymentaccounts.domain;

import com.zalsavel.feature.api.accountslist.AccountsListFeature;
import com.zalsavel.feature.api.card.CardFeature;
import com.zalsavel.feature.api.credit.CreditFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentAccountsInteractor__Factory implements Factory<RepaymentAccountsInteractor> {
  @Override
  public RepaymentAccountsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountsListFeature accountsListFeature = targetScope.getInstance(AccountsListFeature.class);
    CardFeature cardFeature = targetScope.getInstance(CardFeature.class);
    CreditFeature creditFeature = targetScope.getInstance(CreditFeature.class);
    RepaymentAccountsRepository repository = targetScope.getInstance(RepaymentAccountsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments are passed in the order the constructor declares them. The lookups above can be
    // reordered, but this argument order must match the constructor.
    return new RepaymentAccountsInteractor(accountsListFeature, cardFeature, creditFeature, repository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
