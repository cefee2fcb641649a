/*
 * Builds the RequisitesTransferViewModelBudgetDelegate, which the view model factory requests as
 * its budget delegate. It resolves six dependencies from the given scope: the fragment arguments,
 * a ResourceReader, the change-scheme step model and three budget interactors for document payment
 * reason types, a single reason type and payment reasons. Two of these, the fragment arguments and
 * ChangeSchemeStepDomainModel, are also requested by the common delegate factory.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferViewModelBudgetDelegate__Factory implements Factory<com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.RequisitesTransferViewModelBudgetDelegate> {
  @Override
  public com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.RequisitesTransferViewModelBudgetDelegate createInstance(Scope scope) {
    // All six lookups share this scope, which is the caller's own, because getTargetScope returns
    // its argument.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs fragmentArgs = (com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Whether this delegate and the common delegate share one step model depends on how the scope
    // binds ChangeSchemeStepDomainModel.
    com.zalsavel.feature.transfers.requisitestransfer.domain.ChangeSchemeStepDomainModel changeSchemeStepDomainModel = (com.zalsavel.feature.transfers.requisitestransfer.domain.ChangeSchemeStepDomainModel) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.ChangeSchemeStepDomainModel.class);
    // The plural and singular reason-type interactors are distinct classes, so a mix-up between
    // them is caught at compile time, not at runtime.
    com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypesInteractor getDocumentPaymentReasonTypesInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypesInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypesInteractor.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypeInteractor getDocumentPaymentReasonTypeInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypeInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypeInteractor.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetPaymentReasonsInteractor getPaymentReasonsInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetPaymentReasonsInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetPaymentReasonsInteractor.class);
    // Arguments follow the fetch order: arguments, reader, step model, then the three interactors
    // in the same sequence as above.
    return new com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.RequisitesTransferViewModelBudgetDelegate(
        fragmentArgs
        
        , resourceReader
        
        , changeSchemeStepDomainModel
        
        , getDocumentPaymentReasonTypesInteractor
        
        , getDocumentPaymentReasonTypeInteractor
        
        , getPaymentReasonsInteractor
        );
    }
    @Override
    public Scope getTargetScope(Scope scope) {
      return scope;
    }
    @Override
    public boolean hasReleasableAnnotation() {
      return false;
    }
    /**
     * False means each lookup of this delegate, including the one made by the view model factory,
     * creates a new delegate.
     */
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
