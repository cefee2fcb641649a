package com.zalsavel.feature.history.filter.category.presentation;

import com.zalsavel.feature.history.filter.category.di.HistoryCategoryFilterScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate a class and inject its dependencies. This factory
 * is for class {@link com.zalsavel.feature.history.filter.category.presentation.HistoryCategoryFilterBottomSheetDialog}.
 * <br>It is associated with:
 * <ul>
 *   <li>{@link com.zalsavel.feature.history.filter.category.presentation.HistoryCategoryFilterBottomSheetDialog}
 * </ul>
 */
public final class HistoryCategoryFilterBottomSheetDialog__Factory implements Factory<HistoryCategoryFilterBottomSheetDialog> {
  @Override
  public HistoryCategoryFilterBottomSheetDialog createInstance(Scope scope) {
    // The dialog is built in whichever scope asks for it, since getTargetScope adds no
    // annotation-driven redirect.
    Scope targetScope = getTargetScope(scope);
    /*
     * Unbound scopes to be injected
     */
    HistoryCategoryFilterScope historyCategoryFilterScope = targetScope.getInstance(HistoryCategoryFilterScope.class);
    return new HistoryCategoryFilterBottomSheetDialog(historyCategoryFilterScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so every lookup creates a new dialog instead of reusing one.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
