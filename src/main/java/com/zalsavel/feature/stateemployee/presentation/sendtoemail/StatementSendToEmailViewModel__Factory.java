/*
 * Constructs a StatementSendToEmailViewModel for Toothpick by pulling six dependencies from the
 * caller's scope. These are the interactors that read and update the stored email suggestion and
 * send the reference by email, the bottom sheet's arguments, the local statement navigator and a
 * resource reader. The lookups run in the same order as the constructor parameters and each result
 * is passed straight through. No singleton, releasable or scope annotation is reported, so the
 * view model is not cached and a new one is made per call.
 */
package com.zalsavel.feature.stateemployee.presentation.sendtoemail;

import com.zalsavel.feature.stateemployee.LocalStateEmployeeStatementNavigator;
import com.zalsavel.feature.stateemployee.domain.GetStateEmployeeEmailSuggestionInteractor;
import com.zalsavel.feature.stateemployee.domain.SendStateEmployeeReferenceToEmailInteractor;
import com.zalsavel.feature.stateemployee.domain.UpdateStateEmployeeEmailSuggestionInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "UnnecessaryLocalVariable",
    "UnnecessaryFullyQualifiedName",
    "UnnecessaryInterfaceModifier",
    "DefaultAnnotationParam",
    "Convert2Lambda",
    "PublicConstructor"
})
public final class StatementSendToEmailViewModel__Factory implements Factory<StatementSendToEmailViewModel> {

  @Override public StatementSendToEmailViewModel createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      GetStateEmployeeEmailSuggestionInteractor getStateEmployeeEmailSuggestionData = (GetStateEmployeeEmailSuggestionInteractor) targetScope.getInstance(GetStateEmployeeEmailSuggestionInteractor.class);
      StatementSendToEmailBottomSheetDialogArgs fragmentArgs = (StatementSendToEmailBottomSheetDialogArgs) targetScope.getInstance(StatementSendToEmailBottomSheetDialogArgs.class);
      UpdateStateEmployeeEmailSuggestionInteractor updateStateEmployeeEmailSuggestionInteractor = (UpdateStateEmployeeEmailSuggestionInteractor) targetScope.getInstance(UpdateStateEmployeeEmailSuggestionInteractor.class);
      // Each lookup can throw if the scope cannot provide the type; a failure at any step aborts
      // creation before the constructor is reached, so no partly built view model is returned.
      SendStateEmployeeReferenceToEmailInteractor sendSendStateEmployeeReferenceToEmailInteractor = (SendStateEmployeeReferenceToEmailInteractor) targetScope.getInstance(SendStateEmployeeReferenceToEmailInteractor.class);
      LocalStateEmployeeStatementNavigator localStateEmployeeStatementNavigator = (LocalStateEmployeeStatementNavigator) targetScope.getInstance(LocalStateEmployeeStatementNavigator.class);
      ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
      // Argument order follows the view model's constructor; a change to that signature needs this
      // call and the lookups above updated together.
      StatementSendToEmailViewModel statementSendToEmailViewModel = new StatementSendToEmailViewModel(getStateEmployeeEmailSuggestionData, fragmentArgs, updateStateEmployeeEmailSuggestionInteractor, sendSendStateEmployeeReferenceToEmailInteractor, localStateEmployeeStatementNavigator, resourceReader);
      return statementSendToEmailViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
      return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override public boolean hasSingletonAnnotation() {
      return false;
  }

  @Override public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override public boolean hasScopeAnnotation() {
      return false;
  }
}
