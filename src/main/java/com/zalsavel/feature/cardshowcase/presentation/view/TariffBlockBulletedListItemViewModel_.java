/*
 * An Epoxy model that drives one programmatically built TariffBlockBulletedListItemView row,
 * holding a required text plus optional icon URL, text color, background color, bottom-padding
 * flag and click callback. The fluent setters record values and call onMutation, and addTo rejects
 * the model if text was never set. On binding, either every value is pushed to the view, or, when
 * a previous model of the same class is given, only the values that differ. The view's useProps is
 * then called, and unbind clears the click callback. Equality and hashing drive Epoxy's diffing,
 * and both look only at whether listeners are present.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Programmatic views only: any attempt to use a layout resource throws, and views are created in
 * buildView.
 */
public class TariffBlockBulletedListItemViewModel_ extends EpoxyModel<TariffBlockBulletedListItemView>
    implements GeneratedModel<TariffBlockBulletedListItemView>, TariffBlockBulletedListItemViewModelBuilder {
  private OnModelBoundListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> boundListener;

  private OnModelUnboundListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> visibilityListener;

  /**
   * Indicates which model propertyIDs are currently set
   */
  private final BitSet setModelProperties = new BitSet(6);

  /**
   * Required value, with no default; bit 0 of setModelProperties records that it was set, and
   * addTo checks that bit.
   */
  private String textValue;

  private String iconUrlValue = null;

  /**
   * As an ARGB color int this default is 0, which is fully transparent; reset restores the same
   * value.
   */
  private int textColorValue = 0x000000;

  private int containerBackgroundColorValue = 0x000000;

  private boolean hasPaddingBottomValue = false;

  /**
   * Compared only by presence in equals, hashCode and the diffing bind, so swapping one non-null
   * lambda for another does not count as a change.
   */
  @Nullable
  private Function0<Unit> minimalConditionsClickListener = null;

  /**
   * super.addTo and the debug validation run before the text check, so a model without text is
   * still registered with the controller and then fails with IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setModelProperties.get(0)) {
      throw new IllegalStateException("A value is required for text");
    }
  }

  /**
   * Data fields are compared by value, while the four lifecycle listeners and the click callback
   * are compared only by whether they are null. Two models with the same text but different
   * non-null click lambdas are therefore equal, and Epoxy's diff will not rebind for that change
   * alone.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TariffBlockBulletedListItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TariffBlockBulletedListItemViewModel_ that = (TariffBlockBulletedListItemViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (textValue != null ? !textValue.equals(that.textValue) : that.textValue != null) {
      return false;
    }
    if (iconUrlValue != null ? !iconUrlValue.equals(that.iconUrlValue) : that.iconUrlValue != null) {
      return false;
    }
    if (textColorValue != that.textColorValue) {
      return false;
    }
    if (containerBackgroundColorValue != that.containerBackgroundColorValue) {
      return false;
    }
    if (hasPaddingBottomValue != that.hasPaddingBottomValue) {
      return false;
    }
    if ((minimalConditionsClickListener == null) != (that.minimalConditionsClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Always throws, because this model builds its view in code and has no layout resource.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Uses the same fields and the same null-only treatment of listeners as equals, which keeps
   * equal models hashing alike; colors are added as raw ints.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (textValue != null ? textValue.hashCode() : 0);
    result = 31 * result + (iconUrlValue != null ? iconUrlValue.hashCode() : 0);
    result = 31 * result + textColorValue;
    result = 31 * result + containerBackgroundColorValue;
    result = 31 * result + (hasPaddingBottomValue ? 1 : 0);
    result = 31 * result + (minimalConditionsClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Listeners and the click callback are left out; only the data values and the superclass's text
   * appear.
   */
  public String toString() {
    return "TariffBlockBulletedListItemViewModel_{"
        + "text_String=" + textValue
        + ", iconUrl_String=" + iconUrlValue
        + ", textColor_Int=" + textColorValue
        + ", containerBackgroundColor_Int=" + containerBackgroundColorValue
        + ", hasPaddingBottom_Boolean=" + hasPaddingBottomValue
        + "}"
        + super.toString();
  }

  /**
   * The new view fills the parent's width and wraps its content height, using MarginLayoutParams
   * so margins can be applied later.
   */
  public TariffBlockBulletedListItemView buildView(ViewGroup parent) {
    TariffBlockBulletedListItemView v = new TariffBlockBulletedListItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TariffBlockBulletedListItemView object,
      final int position) {
    // Fails if any setter has called onMutation since the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The order is fixed: the bound listener runs first, the state check then catches any mutation
   * made during bind or by that listener, and useProps runs last, after every setter has been
   * applied.
   */
  @Override
  public void handlePostBind(final TariffBlockBulletedListItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ text(@NonNull String text) {
    // Checked at runtime because the annotation is not enforced by the compiler, for example when
    // callers pass null from Kotlin platform types or Java.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    // Marks text as set so that the addTo check passes; reset clears this bit again.
    setModelProperties.set(0);
    onMutation();
    this.textValue = text;
    return this;
  }

  @NonNull
  public String text() {
    return textValue;
  }

  /**
   * Optional, so no property bit is set; null is an allowed value and is passed through to the
   * view on bind.
   */
  public TariffBlockBulletedListItemViewModel_ iconUrl(@Nullable String iconUrl) {
    onMutation();
    this.iconUrlValue = iconUrl;
    return this;
  }

  @Nullable
  public String iconUrl() {
    return iconUrlValue;
  }

  /**
   * Text color of the view
   */
  public TariffBlockBulletedListItemViewModel_ textColor(@ColorInt int textColor) {
    onMutation();
    this.textColorValue = textColor;
    return this;
  }

  @ColorInt
  public int textColor() {
    return textColorValue;
  }

  /**
   * Background color of the view
   */
  public TariffBlockBulletedListItemViewModel_ containerBackgroundColor(@ColorInt int containerBackgroundColor) {
    onMutation();
    this.containerBackgroundColorValue = containerBackgroundColor;
    return this;
  }

  @ColorInt
  public int containerBackgroundColor() {
    return containerBackgroundColorValue;
  }

  /**
   * Whether the container has bottom padding
   */
  public TariffBlockBulletedListItemViewModel_ hasPaddingBottom(boolean hasPaddingBottom) {
    onMutation();
    this.hasPaddingBottomValue = hasPaddingBottom;
    return this;
  }

  public boolean hasPaddingBottom() {
    return hasPaddingBottomValue;
  }

  /**
   * Click listener
   */
  public TariffBlockBulletedListItemViewModel_ onMinimalConditionsClick(
      @Nullable Function0<Unit> minimalConditionsClick) {
    onMutation();
    this.minimalConditionsClickListener = minimalConditionsClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onMinimalConditionsClick() {
    return minimalConditionsClickListener;
  }

  /**
   * The listener setters call onMutation like the data setters, so they too must be called before
   * the model is added; a listener set afterwards fails the state check at bind time.
   */
  @Override
  public TariffBlockBulletedListItemViewModel_ onBind(
      OnModelBoundListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ onUnbind(
      OnModelUnboundListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * The unbound listener runs before the click callback is cleared, so it still sees the view as
   * bound. Setting the callback to null stops a recycled view from holding this model's lambda.
   */
  @Override
  public void unbind(TariffBlockBulletedListItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnMinimalConditionsClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffBlockBulletedListItemView view) {
    // The user listener is notified before the superclass handles the new state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TariffBlockBulletedListItemView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Returns every field to its declared default and clears all property bits, so text must be set
   * again before the model can be added.
   */
  @Override
  public TariffBlockBulletedListItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setModelProperties.clear();
    textValue = null;
    iconUrlValue = null;
    textColorValue = 0x000000;
    containerBackgroundColorValue = 0x000000;
    hasPaddingBottomValue = false;
    minimalConditionsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(TariffBlockBulletedListItemView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so the full bind is
    // used.
    if (!(previousModel instanceof TariffBlockBulletedListItemViewModel_)) {
      bind(object);
      return;
    }
    TariffBlockBulletedListItemViewModel_ that = (TariffBlockBulletedListItemViewModel_) previousModel;
    // Each value is compared with the previous model's value and pushed only if it differs. For
    // example, if both models have textColor 0xFF000000, setTextColor is skipped and only changed
    // values such as a new text are applied. The click callback is re-set only when it moves
    // between null and non-null.
    super.bind(object);
    if (containerBackgroundColorValue != that.containerBackgroundColorValue) {
      object.setContainerBackgroundColor(containerBackgroundColorValue);
    }
    if (iconUrlValue != null ? !iconUrlValue.equals(that.iconUrlValue) : that.iconUrlValue != null) {
      object.setIconUrl(iconUrlValue);
    }
    if (textColorValue != that.textColorValue) {
      object.setTextColor(textColorValue);
    }
    if ((minimalConditionsClickListener == null) != (that.minimalConditionsClickListener == null)) {
      object.setOnMinimalConditionsClick(minimalConditionsClickListener);
    }
    if (textValue != null ? !textValue.equals(that.textValue) : that.textValue != null) {
      // Text is written straight to the view's field instead of through a setter; useProps in
      // handlePostBind runs after this assignment.
      object.text = textValue;
    }
    if (hasPaddingBottomValue != that.hasPaddingBottomValue) {
      object.setHasPaddingBottom(hasPaddingBottomValue);
    }
  }

  @Override
  public void bind(TariffBlockBulletedListItemView object) {
    // Every value is pushed unconditionally, in the same order as in the diffing bind.
    super.bind(object);
    object.setContainerBackgroundColor(containerBackgroundColorValue);
    object.setIconUrl(iconUrlValue);
    object.setTextColor(textColorValue);
    object.setOnMinimalConditionsClick(minimalConditionsClickListener);
    object.text = textValue;
    object.setHasPaddingBottom(hasPaddingBottomValue);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill the whole width of a grid, unless a span
    // size override callback is set.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ layout(@LayoutRes int arg0) {
    // Always throws, matching getDefaultLayout, since this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TariffBlockBulletedListItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Passes the callback to EpoxyModel and returns this type so that calls can be chained.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
