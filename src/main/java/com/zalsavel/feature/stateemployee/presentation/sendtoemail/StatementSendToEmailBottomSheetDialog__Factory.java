/*
 * Supplies Toothpick with a StatementSendToEmailBottomSheetDialog, built from the single
 * StatementSendToEmailScope object found in the scope passed to createInstance. The dialog is
 * unscoped: the target scope is the caller's scope unchanged and every annotation query returns
 * false, so each call yields a new dialog.
 */
package com.zalsavel.feature.stateemployee.presentation.sendtoemail;

import com.zalsavel.feature.stateemployee.di.StatementSendToEmailScope;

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
public final class StatementSendToEmailBottomSheetDialog__Factory implements Factory<StatementSendToEmailBottomSheetDialog> {

  @Override public StatementSendToEmailBottomSheetDialog createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      StatementSendToEmailScope parentScope = (StatementSendToEmailScope) targetScope.getInstance(StatementSendToEmailScope.class);
      StatementSendToEmailBottomSheetDialog statementSendToEmailBottomSheetDialog = new StatementSendToEmailBottomSheetDialog(parentScope);
      return statementSendToEmailBottomSheetDialog;
  }

  // Returning the argument means dependencies are resolved from the scope the injector is asked
  // with, not from a parent or named scope.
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
