/*
 * Holds what a GeolocationSlideView shows, which is two button labels and two click callbacks, and
 * pushes it onto the view during Epoxy's bind cycle. Every setter calls onMutation before writing.
 * The label setters also mark bits in requiredFlags_, and addTo checks those bits, so a model
 * added without both labels fails at once. equals and hashCode compare the labels by value but the
 * listeners only by presence, and the diffing bind uses the same rule to choose which view setters
 * to call. unbind removes the click wiring from the view.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Views are built in code by buildView. getDefaultLayout and layout both throw, so this model
 * cannot be given a layout resource.
 */
public class GeolocationSlideViewModel_ extends EpoxyModel<GeolocationSlideView> implements GeneratedModel<GeolocationSlideView>, GeolocationSlideViewModelBuilder {
  /**
   * Each listener stays null until its setter is called, and every place that invokes one checks
   * for null first.
   */
  private OnModelBoundListener<GeolocationSlideViewModel_, GeolocationSlideView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GeolocationSlideViewModel_, GeolocationSlideView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GeolocationSlideViewModel_, GeolocationSlideView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GeolocationSlideViewModel_, GeolocationSlideView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that a positive label was set and bit 1 that a negative label was set. reset
   * clears both bits.
   */
  private final BitSet requiredFlags_ = new BitSet(4);

  /**
   * Stores literal text, a string resource with optional arguments, or a plural resource. It
   * becomes text only when resolved against a Context, in bind or in the getters.
   */
  private StringAttributeData positiveText = new StringAttributeData();

  private StringAttributeData negativeText = new StringAttributeData();

  /**
   * Passed to the view as is on bind. equals and hashCode only see whether it is null.
   */
  @Nullable
  private Function0<Unit> positiveClickListener = null;

  @Nullable
  private Function0<Unit> negativeClickListener = null;

  public GeolocationSlideViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first, then addWithDebugValidation, and only then are the labels checked.
    // The negative label is checked before the positive one, so a model missing both reports
    // setNegativeText.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags_.get(1)) {
      throw new IllegalStateException("A value is required for setNegativeText");
    }

    if (!requiredFlags_.get(0)) {
      throw new IllegalStateException("A value is required for setPositiveText");
    }
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GeolocationSlideViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GeolocationSlideViewModel_ that = (GeolocationSlideViewModel_) o;
    // Listeners are compared by presence only. Two models holding different non-null lambdas still
    // count as equal, so swapping one callback for another is not seen as a change.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Labels decide equality through StringAttributeData.equals, so changing either label makes
    // the models differ.
    if (positiveText != null ? !positiveText.equals(that.positiveText) : that.positiveText != null) {
      return false;
    }
    if (negativeText != null ? !negativeText.equals(that.negativeText) : that.negativeText != null) {
      return false;
    }
    if ((positiveClickListener == null) != (that.positiveClickListener == null)) {
      return false;
    }
    if ((negativeClickListener == null) != (that.negativeClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Resolves the stored label against the given context on every call, so resource-based labels
   * follow that context's resources.
   */
  public CharSequence getNegativeText(Context context) {
    return negativeText.toString(context);
  }

  public CharSequence getPositiveText(Context context) {
    return positiveText.toString(context);
  }

  @Override
  public int hashCode() {
    // Starts from the parent hash and folds in each field with factor 31. For a parent hash of 2
    // with only the onBind listener set, the first step gives 31*2+1 = 63. A listener adds only 1
    // or 0, so replacing one non-null lambda with another leaves the hash unchanged.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (positiveText != null ? positiveText.hashCode() : 0);
    result = 31 * result + (negativeText != null ? negativeText.hashCode() : 0);
    result = 31 * result + (positiveClickListener != null ? 1 : 0);
    result = 31 * result + (negativeClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two labels are printed, followed by the parent's text. Listeners and callbacks are
    // left out.
    return "GeolocationSlideViewModel_{"
        + "positiveText_StringAttributeData=" + positiveText
        + ", negativeText_StringAttributeData=" + negativeText
        + "}"
        + super.toString();
  }

  @Override
  public GeolocationSlideView buildView(ViewGroup parent) {
    GeolocationSlideView v = new GeolocationSlideView(parent.getContext());
    // MATCH_PARENT in both directions makes the slide fill the parent's width and height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(final GeolocationSlideView object, int position) {
    // The bind listener runs before the check, so a listener that edits this model during binding
    // is caught by the validation that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GeolocationSlideView object, int position) {
    // Runs before any view setter. It compares the model's current state with the state recorded
    // when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GeolocationSlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GeolocationSlideViewModel_ negativeTextQuantityRes(@PluralsRes int negativeTextPluralRes,
      int quantity, Object... negativeTextFormatArgs) {
    // onMutation comes before the write, so an edit made after the model was added to a controller
    // is reported before any field changes.
    onMutation();
    requiredFlags_.set(1);
    // The quantity is kept and applied when the text is resolved. Quantities 1 and 3 may select
    // different entries of the same plural resource.
    this.negativeText.setValue(negativeTextPluralRes, quantity, negativeTextFormatArgs);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ onBind(
      OnModelBoundListener<GeolocationSlideViewModel_, GeolocationSlideView> onModelBoundListener_) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener_;
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ onNegativeClickListener(
      @Nullable Function0<Unit> negativeClickListener_) {
    onMutation();
    this.negativeClickListener = negativeClickListener_;
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ onPositiveClickListener(
      @Nullable Function0<Unit> positiveClickListener_) {
    onMutation();
    this.positiveClickListener = positiveClickListener_;
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ onUnbind(
      OnModelUnboundListener<GeolocationSlideViewModel_, GeolocationSlideView> onModelUnboundListener_) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener_;
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ positiveTextQuantityRes(@PluralsRes int positiveTextPluralRes,
      int quantity, Object... positiveTextFormatArgs) {
    onMutation();
    requiredFlags_.set(0);
    this.positiveText.setValue(positiveTextPluralRes, quantity, positiveTextFormatArgs);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ reset() {
    // Listeners and callbacks go back to null and both labels get fresh StringAttributeData
    // objects. This way a reused model carries nothing from its earlier setup.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the flags means addTo again demands both labels after a reset.
    this.requiredFlags_.clear();
    this.positiveText = new StringAttributeData();
    this.negativeText = new StringAttributeData();
    this.positiveClickListener = null;
    this.negativeClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(GeolocationSlideView object) {
    super.unbind(object);
    // The unbind listener sees the view while its click callbacks are still attached. Both are
    // cleared right after, so a recycled view does not invoke this model's callbacks.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnPositiveClickListener(null);
    object.setOnNegativeClickListener(null);
  }

  @Override
  public void bind(GeolocationSlideView object) {
    super.bind(object);
    // Callbacks are set first, and null ones are passed through. Then the negative and positive
    // labels are resolved with the view's own context.
    object.setOnPositiveClickListener(positiveClickListener);
    object.setOnNegativeClickListener(negativeClickListener);
    object.setNegativeText(negativeText.toString(object.getContext()));
    object.setPositiveText(positiveText.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GeolocationSlideView object) {
    // The model's own listener is told first, and the parent class handles the change after it.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GeolocationSlideView object) {
    // Same order as onVisibilityChanged: the listener first, then the parent.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GeolocationSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole grid row. With 3 spans per row the slide occupies all 3.
    return totalSpanCount;
  }

  @Override
  public GeolocationSlideViewModel_ negativeText(@NonNull CharSequence negativeText) {
    // onMutation and bit 1 run before the null check. A null argument therefore throws
    // IllegalArgumentException after the flag is already set.
    onMutation();
    requiredFlags_.set(1);
    if (negativeText == null) {
      throw new IllegalArgumentException("negativeText cannot be null");
    }
    this.negativeText.setValue(negativeText);
    return this;
  }

  @Nullable
  public Function0<Unit> onNegativeClickListener() {
    // Returns the stored callback, or null if none was set or after reset.
    return negativeClickListener;
  }

  @Nullable
  public Function0<Unit> onPositiveClickListener() {
    return positiveClickListener;
  }

  @Override
  public GeolocationSlideViewModel_ positiveText(@NonNull CharSequence positiveText) {
    // As with negativeText, bit 0 is set before a null argument is rejected.
    onMutation();
    requiredFlags_.set(0);
    if (positiveText == null) {
      throw new IllegalArgumentException("positiveText cannot be null");
    }
    this.positiveText.setValue(positiveText);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GeolocationSlideViewModel_, GeolocationSlideView> onModelVisibilityChangedListener_) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GeolocationSlideViewModel_, GeolocationSlideView> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(GeolocationSlideView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so the full bind runs instead.
    if (!(previousModel instanceof GeolocationSlideViewModel_)) {
      bind(object);
      return;
    }
    GeolocationSlideViewModel_ that = (GeolocationSlideViewModel_) previousModel;
    super.bind(object);
    // A callback is pushed only when it changes between null and non-null. If both models hold
    // different non-null callbacks, the view keeps the earlier one.
    if ((positiveClickListener == null) != (that.positiveClickListener == null)) {
      object.setOnPositiveClickListener(positiveClickListener);
    }
    if ((negativeClickListener == null) != (that.negativeClickListener == null)) {
      object.setOnNegativeClickListener(negativeClickListener);
    }
    // A label is resolved and set only when its StringAttributeData differs from the previous
    // model's, so unchanged text is not assigned again.
    if (negativeText != null ? !negativeText.equals(that.negativeText) : that.negativeText != null) {
      object.setNegativeText(negativeText.toString(object.getContext()));
    }
    if (positiveText != null ? !positiveText.equals(that.positiveText) : that.positiveText != null) {
      object.setPositiveText(positiveText.toString(object.getContext()));
    }
  }

  @Override
  public GeolocationSlideViewModel_ negativeText(@StringRes int negativeTextRes) {
    onMutation();
    requiredFlags_.set(1);
    this.negativeText.setValue(negativeTextRes);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ positiveText(@StringRes int positiveTextRes) {
    onMutation();
    requiredFlags_.set(0);
    this.positiveText.setValue(positiveTextRes);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ negativeText(@StringRes int negativeTextRes,
      Object... negativeTextFormatArgs) {
    onMutation();
    requiredFlags_.set(1);
    this.negativeText.setValue(negativeTextRes, negativeTextFormatArgs);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ positiveText(@StringRes int positiveTextRes,
      Object... positiveTextFormatArgs) {
    onMutation();
    requiredFlags_.set(0);
    this.positiveText.setValue(positiveTextRes, positiveTextFormatArgs);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GeolocationSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
