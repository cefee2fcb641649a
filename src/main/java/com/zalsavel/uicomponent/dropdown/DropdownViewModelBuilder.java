/*
 * Declares the chainable setters used to configure one dropdown row in an Epoxy controller; each
 * returns the builder, so calls can be strung together. DropdownViewModel_ implements it, storing
 * each value and pushing it onto a DropdownView when the row is bound. The id overloads and the
 * four lifecycle listener hooks defer to EpoxyModel. The other setters describe the view: its
 * state, title appearance and color, elevation and three callbacks.
 */
package com.zalsavel.uicomponent.dropdown;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DropdownViewModelBuilder {

  /**
   * Every id overload sets the stable identity that Epoxy uses to match this row across rebuilds,
   * whether built from longs, text keys or several numbers.
   */
  DropdownViewModelBuilder id(long id);

  DropdownViewModelBuilder id(long id, long id2);

  DropdownViewModelBuilder id(CharSequence key);

  DropdownViewModelBuilder id(CharSequence key, long id);

  DropdownViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DropdownViewModelBuilder id(Number... ids);

  DropdownViewModelBuilder onBind(
      OnModelBoundListener<DropdownViewModel_, DropdownView> onModelBoundListener);

  DropdownViewModelBuilder onUnbind(
      OnModelUnboundListener<DropdownViewModel_, DropdownView> onModelUnboundListener);

  DropdownViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DropdownViewModel_, DropdownView> onModelVisibilityChangedListener);

  DropdownViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropdownViewModel_, DropdownView> onModelVisibilityStateChangedListener);

  DropdownViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required: the implementation refuses null here and throws from addTo if this was never called.
   */
  DropdownViewModelBuilder state(
      @NotNull DropdownViewState state);

  /**
   * Resource ids; the implementation keeps 0 until one is set.
   */
  DropdownViewModelBuilder titleAppearance(@StyleRes int title_appearance);

  DropdownViewModelBuilder titleColor(@ColorRes int title_color);

  DropdownViewModelBuilder elevationResource(@DimenRes int resourceId);

  /**
   * Callbacks may be null, and the implementation compares them only by whether they are present.
   */
  DropdownViewModelBuilder expandCollapseListener(
      @Nullable Function0<Unit> expandCollapseListener);

  DropdownViewModelBuilder selectOptionListener(
      @Nullable Function1<? super DropdownOptionUiEntity, Unit> selectOptionListener);

  DropdownViewModelBuilder reloadListener(
      @Nullable Function0<Unit> reloadListener);
}
