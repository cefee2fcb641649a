/*
 * Constructs the RequisitesTransferViewModelCommonDelegate, the largest dependency set in this
 * package. It resolves twelve collaborators from one scope and passes them to the constructor in
 * fetch order: the fragment arguments, the local navigator, the change-scheme step model, seven
 * common-domain interactors, a ResourceReader and the analytics handler. The interactors cover
 * amount validation, organization lookup, commission calculation, the transfer itself, sources,
 * suggestions and operation details. The view model factory requests this delegate, so everything
 * resolved here is created as part of building the screen's model.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferViewModelCommonDelegate__Factory implements Factory<com.zalsavel.feature.transfers.requisitestransfer.presentation.common.RequisitesTransferViewModelCommonDelegate> {
  @Override
  public com.zalsavel.feature.transfers.requisitestransfer.presentation.common.RequisitesTransferViewModelCommonDelegate createInstance(Scope scope) {
    // The twelve lookups run one after another on this scope. The first one that cannot be
    // satisfied aborts the whole construction, and no partial delegate is created.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs fragmentArgs = (com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs.class);
    // The navigator's factory in turn resolves three other navigators from the same scope.
    com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator navigator = (com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.ChangeSchemeStepDomainModel changeSchemeStepDomainModel = (com.zalsavel.feature.transfers.requisitestransfer.domain.ChangeSchemeStepDomainModel) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.ChangeSchemeStepDomainModel.class);
    // ValidateAmountInteractor__Factory in this document builds this interactor from the
    // repository and the thread scheduler in the same scope.
    com.zalsavel.feature.transfers.requisitestransfer.domain.common.ValidateAmountInteractor validateAmountInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.common.ValidateAmountInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.common.ValidateAmountInteractor.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOrganizationInteractor getOrganizationInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOrganizationInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOrganizationInteractor.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.common.CalculateCommissionInteractor calculateCommissionInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.common.CalculateCommissionInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.common.CalculateCommissionInteractor.class);
    // The transfer interactor is resolved like the others, with no special ordering. Its position
    // in the list matters only for the constructor call below.
    com.zalsavel.feature.transfers.requisitestransfer.domain.common.TransferInteractor transferInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.common.TransferInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.common.TransferInteractor.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSourcesInteractor getSourcesInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSourcesInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSourcesInteractor.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSuggestionsInteractor getSuggestionsInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSuggestionsInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSuggestionsInteractor.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOperationDetailsInteractor getOperationDetailsInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOperationDetailsInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOperationDetailsInteractor.class);
    // The same ResourceReader type is also requested by the initial state factory and the budget
    // delegate factory.
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The analytics handler type is also requested by the view model factory. Whether both callers
    // get one handler depends on the scope's binding.
    com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsHandler analyticsHandler = (com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsHandler.class);
    // Twelve positional arguments must match the constructor exactly. Several of them have
    // distinct interactor types, so most ordering mistakes fail to compile, not at runtime.
    return new com.zalsavel.feature.transfers.requisitestransfer.presentation.common.RequisitesTransferViewModelCommonDelegate(
        fragmentArgs
        
        , navigator
        
        , changeSchemeStepDomainModel
        
        , validateAmountInteractor
        
        , getOrganizationInteractor
        
        , calculateCommissionInteractor
        
        , transferInteractor
        
        , getSourcesInteractor
        
        , getSuggestionsInteractor
        
        , getOperationDetailsInteractor
        
        , resourceReader
        
        , analyticsHandler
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
     * Since no singleton is declared, every request builds a new delegate along with new instances
     * of any unscoped interactors it needs.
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
      // False keeps the target scope equal to the one passed in, as getTargetScope above shows.
      return false;
    }
  }
