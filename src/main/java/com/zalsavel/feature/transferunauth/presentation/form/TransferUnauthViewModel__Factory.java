/*
 * Builds TransferUnauthViewModel for Toothpick by resolving twenty dependencies from the
 * requesting scope and passing them positionally to its constructor. They fall into groups:
 * resource, analytics and navigation helpers; interactors for commission, card-bank ties, limits
 * and the transfer itself; three input validators; setters and live getters for the payer card,
 * recipient card and amount; a reset interactor; and a ThreadScheduler. As with the other
 * factories here, the target is the caller's scope and no scoping flag is set, so each request
 * produces a new view model.
 */
package com.zalsavel.feature.transferunauth.presentation.form;

import com.zalsavel.feature.transferunauth.analytics.TransferUnauthAnalyticsHandler;
import com.zalsavel.feature.transferunauth.domain.CalculateCommissionInteractor;
import com.zalsavel.feature.transferunauth.domain.FetchCardBankTiesInteractor;
import com.zalsavel.feature.transferunauth.domain.GetPayerCardLiveInteractor;
import com.zalsavel.feature.transferunauth.domain.GetRecipientCardLiveInteractor;
import com.zalsavel.feature.transferunauth.domain.GetTranserLimitsInteractor;
import com.zalsavel.feature.transferunauth.domain.GetTransferAmountInteractor;
import com.zalsavel.feature.transferunauth.domain.ResetTransferUnauthDefaultsInteractor;
import com.zalsavel.feature.transferunauth.domain.SetPayerCardCvcInteractor;
import com.zalsavel.feature.transferunauth.domain.SetPayerCardExpiryDateInteractor;
import com.zalsavel.feature.transferunauth.domain.SetPayerCardNumberInteractor;
import com.zalsavel.feature.transferunauth.domain.SetRecipientCardNumberInteractor;
import com.zalsavel.feature.transferunauth.domain.SetTransferAmountInteractor;
import com.zalsavel.feature.transferunauth.domain.TransferFromCardToCardInteractor;
import com.zalsavel.feature.transferunauth.presentation.LocalTransferUnauthNavigator;
import com.zalsavel.feature.transferunauth.presentation.form.util.CardExpiryDateValidator;
import com.zalsavel.feature.transferunauth.presentation.form.util.CardNumberValidator;
import com.zalsavel.feature.transferunauth.presentation.form.util.TransferAmountValidator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for Toothpick to create TransferUnauthViewModel instances.
 */
public final class TransferUnauthViewModel__Factory implements Factory<TransferUnauthViewModel> {

  @Override
  public TransferUnauthViewModel createInstance(Scope scope) {
    // Computed once so all twenty lookups hit the same scope; getTargetScope returns its argument,
    // so this is the caller's scope.
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    TransferUnauthAnalyticsHandler transferUnauthAnalyticsHandler = targetScope.getInstance(TransferUnauthAnalyticsHandler.class);
    LocalTransferUnauthNavigator localTransferUnauthNavigator = targetScope.getInstance(LocalTransferUnauthNavigator.class);
    CalculateCommissionInteractor calculateCommissionInteractor = targetScope.getInstance(CalculateCommissionInteractor.class);
    FetchCardBankTiesInteractor fetchCardBankTiesInteractor = targetScope.getInstance(FetchCardBankTiesInteractor.class);
    GetTranserLimitsInteractor getTranserLimitsInteractor = targetScope.getInstance(GetTranserLimitsInteractor.class);
    TransferFromCardToCardInteractor transferFromCardToCardInteractor = targetScope.getInstance(TransferFromCardToCardInteractor.class);
    // The three validators come from the scope like any other dependency, so an implementation
    // bound there is the one the view model gets.
    TransferAmountValidator transferAmountValidator = targetScope.getInstance(TransferAmountValidator.class);
    CardNumberValidator cardNumberValidator = targetScope.getInstance(CardNumberValidator.class);
    CardExpiryDateValidator cardExpiryDateValidator = targetScope.getInstance(CardExpiryDateValidator.class);
    // The factories for the two card-number setters and the amount setter each ask the scope for
    // TransferUnauthStorage, as does the factory for TransferFromCardToCardInteractor resolved
    // above. They work on one shared storage only if the scope binds a single instance.
    SetPayerCardNumberInteractor setPayerCardNumberInteractor = targetScope.getInstance(SetPayerCardNumberInteractor.class);
    SetPayerCardExpiryDateInteractor setPayerCardExpiryDateInteractor = targetScope.getInstance(SetPayerCardExpiryDateInteractor.class);
    SetPayerCardCvcInteractor setPayerCardCvcInteractor = targetScope.getInstance(SetPayerCardCvcInteractor.class);
    SetRecipientCardNumberInteractor setRecipientCardNumberInteractor = targetScope.getInstance(SetRecipientCardNumberInteractor.class);
    SetTransferAmountInteractor setTransferAmountInteractor = targetScope.getInstance(SetTransferAmountInteractor.class);
    // The live getters for both cards and the amount are resolved separately from the setters, and
    // nothing in this factory ties them to the same storage.
    GetPayerCardLiveInteractor getPayerCardLiveInteractor = targetScope.getInstance(GetPayerCardLiveInteractor.class);
    GetRecipientCardLiveInteractor getRecipientCardLiveInteractor = targetScope.getInstance(GetRecipientCardLiveInteractor.class);
    GetTransferAmountInteractor getTransferAmountInteractor = targetScope.getInstance(GetTransferAmountInteractor.class);
    ResetTransferUnauthDefaultsInteractor resetTransferUnauthDefaultsInteractor = targetScope.getInstance(ResetTransferUnauthDefaultsInteractor.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments must follow the constructor's parameter order. All twenty types differ, so
    // swapping any pair fails to compile rather than wiring the wrong dependency.
    return new TransferUnauthViewModel(resourceReader, transferUnauthAnalyticsHandler, localTransferUnauthNavigator, calculateCommissionInteractor, fetchCardBankTiesInteractor, getTranserLimitsInteractor, transferFromCardToCardInteractor, transferAmountValidator, cardNumberValidator, cardExpiryDateValidator, setPayerCardNumberInteractor, setPayerCardExpiryDateInteractor, setPayerCardCvcInteractor, setRecipientCardNumberInteractor, setTransferAmountInteractor, getPayerCardLiveInteractor, getRecipientCardLiveInteractor, getTransferAmountInteractor, resetTransferUnauthDefaultsInteractor, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False here and in the four checks below means Toothpick neither caches the view model in a
   * scope nor treats it as releasable.
   */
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
