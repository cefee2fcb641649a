package com.zalsavel.uicomponent.button;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link ActionButtonModel_}.
 *
 * It provides setters that mirror the methods from {@link EpoxyModel} that return the interface
 * type so calls can be chained.
 */
public interface ActionButtonModelBuilder {
  /**
   * @param clickListenerCallback Set a click listener on the button.
   */
  ActionButtonModelBuilder clickListener(
      @Nullable Function0<Unit> clickListenerCallback);

  /**
   * @param colorAttrId Set the color attribute of the button.
   */
  ActionButtonModelBuilder colorAttr(@AttrRes int colorAttrId);

  /**
   * @param elevationResourceId Set the elevation resource of the button.
   */
  ActionButtonModelBuilder elevationResource(@DimenRes int elevationResourceId);

  /**
   * @param viewState Set the state of the button.
   */
  ActionButtonModelBuilder state(@Nullable ActionButtonViewState viewState);

  /**
   * The id overloads set the Epoxy id. It must stay the same for the same item across rebuilds and
   * be distinct within one controller, so diffing can match new models to old ones.
   */
  ActionButtonModelBuilder id(long id);

  /**
   * Two longs are combined into one id, for example a section index and an item index.
   */
  ActionButtonModelBuilder id(long id1,
      long id2);

  ActionButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * key1 and every entry of otherKeys together produce a single id.
   */
  ActionButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  ActionButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

  /**
   * All the numbers are combined into one id, in the order given.
   */
  ActionButtonModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * A null callback removes the override, and the span size then comes from getSpanSize.
   */
  ActionButtonModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a listener that will be called when this model is bound to a view.
   *
   * @param listener The callback to add. A null value will remove any existing callback.
   */
  ActionButtonModelBuilder onBind(
      OnModelBoundListener<ActionButtonModel_, ActionButton> listener);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   *
   * @param listener The callback to add. A null value will remove any existing callback.
   */
  ActionButtonModelBuilder onUnbind(
      OnModelUnboundListener<ActionButtonModel_, ActionButton> listener);

  /**
   * Add a listener that will be called when the visible part of this model's view changes.
   */
  ActionButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> listener);

  /**
   * Add a listener that will be called when the visibility state of the view for this model changes.
   *
   * For updates about how much of a view is visible, see
   * {@link #onVisibilityChanged(OnModelVisibilityChangedListener)}.
   */
  ActionButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> listener);
}
