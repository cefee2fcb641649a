/*
 * Supplies AttachedCardInfoViewModel instances to Toothpick by resolving five constructor
 * arguments from the given scope in declaration order and passing them straight to the
 * constructor. Because getTargetScope returns the caller's scope and every annotation flag is
 * false, nothing is cached here, and each createInstance call builds a new view model with freshly
 * resolved dependencies.
 */
package com.zalsavel.feature.attached.card.info.presentation;

import com.zalsavel.feature.attached.card.details.domain.GetAttachedCardInteractor;
import com.zalsavel.feature.attached.card.info.domain.AttachCardRemoveInteractor;
import com.zalsavel.feature.attached.card.info.domain.AttachCardRenameInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class AttachedCardInfoViewModel__Factory implements Factory<AttachedCardInfoViewModel> {
  @Override
  public AttachedCardInfoViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved by type alone with no name, so it takes whatever unnamed String binding the scope
    // chain exposes.
    String arg0 = targetScope.getInstance(String.class);
    GetAttachedCardInteractor arg1 = targetScope.getInstance(GetAttachedCardInteractor.class);
    AttachCardRemoveInteractor arg2 = targetScope.getInstance(AttachCardRemoveInteractor.class);
    AttachCardRenameInteractor arg3 = targetScope.getInstance(AttachCardRenameInteractor.class);
    LocalAttachedCardInfoNavigator arg4 = targetScope.getInstance(LocalAttachedCardInfoNavigator.class);
    return new AttachedCardInfoViewModel(arg0, arg1, arg2, arg3, arg4);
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
