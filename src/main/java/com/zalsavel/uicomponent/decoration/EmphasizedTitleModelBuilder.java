/*
 * Declares the chainable setters that configure an emphasized-title item in an Epoxy list. Every
 * method returns the builder so calls can be chained. An implementing model keeps the values for
 * its EmphasizedTitle view.
 */
package com.zalsavel.uicomponent.decoration;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

public interface EmphasizedTitleModelBuilder {

  /**
   * Each id overload reduces numbers or string keys to the model's id, which lets Epoxy match the
   * item across diff passes.
   */
  EmphasizedTitleModelBuilder id(long id);

  EmphasizedTitleModelBuilder id(long id1, long id2);

  EmphasizedTitleModelBuilder id(@Nullable CharSequence key);

  EmphasizedTitleModelBuilder id(@Nullable CharSequence key, long id);

  EmphasizedTitleModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EmphasizedTitleModelBuilder id(@Nullable Number... ids);

  EmphasizedTitleModelBuilder onBind(OnModelBoundListener<EmphasizedTitleModel_, EmphasizedTitle> listener);

  EmphasizedTitleModelBuilder onUnbind(
      OnModelUnboundListener<EmphasizedTitleModel_, EmphasizedTitle> listener);

  EmphasizedTitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmphasizedTitleModel_, EmphasizedTitle> listener);

  EmphasizedTitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmphasizedTitleModel_, EmphasizedTitle> listener);

  EmphasizedTitleModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EmphasizedTitleModelBuilder padding(@org.jetbrains.annotations.Nullable ViewSpaces padding);

  EmphasizedTitleModelBuilder backgroundColorAttr(@AttrRes int backgroundColorAttr);

  /**
   * Expects a dimension resource id, not a raw pixel value.
   */
  EmphasizedTitleModelBuilder elevationResource(@DimenRes int elevationRes);

  /**
   * The title overloads offer plain text, a string resource, a string resource with format
   * arguments, or a plural resource chosen by quantity together with its format arguments.
   */
  EmphasizedTitleModelBuilder title(@StringRes int titleStringRes);

  EmphasizedTitleModelBuilder title(@StringRes int titleStringRes, Object... formatArgs);

  EmphasizedTitleModelBuilder titleQuantityRes(@PluralsRes int titlePluralStringRes, int quantity, Object... formatArgs);

  EmphasizedTitleModelBuilder title(@Nullable CharSequence title);

  /**
   * Like backgroundColorAttr, this takes a theme attribute id rather than a color.
   */
  EmphasizedTitleModelBuilder textColorAttr(@AttrRes int textColorAttr);

  /**
   * Takes a style resource id for the title's text appearance.
   */
  EmphasizedTitleModelBuilder titleAppearance(@StyleRes int titleAppearance);

  EmphasizedTitleModelBuilder maxLines(int maxLines);
}
