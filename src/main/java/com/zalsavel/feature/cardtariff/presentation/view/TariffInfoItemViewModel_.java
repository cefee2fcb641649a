/*
 * An Epoxy model that carries a header int, a tariff, a fixed value string and a toggle callback
 * for a TariffInfoItemView, plus four optional lifecycle listeners. It builds the view in code at
 * full width and pushes its values into the view on bind. Each setter calls onMutation before
 * writing. addTo records the model's state, and handlePreBind and handlePostBind check that the
 * state has not changed since then. equals and hashCode compare data by value and callbacks only
 * by presence, and the two-argument bind uses the same tests to call only the setters whose values
 * changed.
 */
package com.zalsavel.feature.cardtariff.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardtariff.domain.entity.Tariff;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! 
 */
public class TariffInfoItemViewModel_ extends EpoxyModel<TariffInfoItemView> implements GeneratedModel<TariffInfoItemView>, TariffInfoItemViewModelBuilder {
  /**
   * The four listener fields count in equals and hashCode only as present or absent, never by
   * instance.
   */
  private OnModelBoundListener<TariffInfoItemViewModel_, TariffInfoItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TariffInfoItemViewModel_, TariffInfoItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TariffInfoItemViewModel_, TariffInfoItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TariffInfoItemViewModel_, TariffInfoItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The starting values here are the same values that reset restores.
   */
  private int header_Int = 0;
  @Nullable
  private Tariff tariff_Tariff = null;
  @Nullable
  private String fixedValue_String = null;
  @Nullable
  private Function2<? super String, ? super String, Unit> toggleClickListener_FunctionTo = null;

  /**
   * After super.addTo, addWithDebugValidation records the model's state at add time, so later
   * validation can detect a change made after the add.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Because callbacks are compared only by nullness, two models whose toggle lambdas are different
   * non-null instances are still equal. In that case the rebuild is not treated as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TariffInfoItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TariffInfoItemViewModel_ that = (TariffInfoItemViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (header_Int != that.header_Int) {
      return false;
    }
    if (tariff_Tariff != null ? !tariff_Tariff.equals(that.tariff_Tariff) : that.tariff_Tariff != null) {
      return false;
    }
    if (fixedValue_String != null ? !fixedValue_String.equals(that.fixedValue_String) : that.fixedValue_String != null) {
      return false;
    }
    if ((toggleClickListener_FunctionTo == null) != (that.toggleClickListener_FunctionTo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike. Each listener adds 1 if set and 0 if not.
    // Example: with no listeners, header 5 and null tariff and value, the header step adds 5 and
    // every other step only multiplies the running result by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + header_Int;
    result = 31 * result + (tariff_Tariff != null ? tariff_Tariff.hashCode() : 0);
    result = 31 * result + (fixedValue_String != null ? fixedValue_String.hashCode() : 0);
    result = 31 * result + (toggleClickListener_FunctionTo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three data fields. Listeners and the callback are left out, and the
    // superclass text follows the closing brace.
    return "TariffInfoItemViewModel_{"
        + "header_Int=" + header_Int
        + ", tariff_Tariff=" + tariff_Tariff
        + ", fixedValue_String=" + fixedValue_String
        + "}"
        + super.toString();
  }

  /**
   * The view is created in buildView, so no layout resource is available and this method throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TariffInfoItemView object,
      final int position) {
    // Fails if the model's state differs from the state recorded by addTo, which catches a change
    // between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TariffInfoItemView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content. MarginLayoutParams lets the view carry
    // margins.
    TariffInfoItemView v = new TariffInfoItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final TariffInfoItemView object) {
    // A full bind calls every setter in this fixed order, including setters given null values.
    super.bind(object);
    object.setToggleClickListener(toggleClickListener_FunctionTo);
    object.setFixedValue(fixedValue_String);
    object.setTariff(tariff_Tariff);
    object.setHeader(header_Int);
  }

  @Override
  @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
  public void bind(final TariffInfoItemView object, EpoxyModel previousModel) {
    // When the previous model has another type, there is nothing to compare against, so a full
    // bind runs.
    if (!(previousModel instanceof TariffInfoItemViewModel_)) {
      bind(object);
      return;
    }
    TariffInfoItemViewModel_ that = (TariffInfoItemViewModel_) previousModel;
    super.bind(object);
    // The callback is reapplied only when it switches between null and non-null. A new non-null
    // lambda therefore leaves the view with the callback from an earlier bind.
    if ((toggleClickListener_FunctionTo == null) != (that.toggleClickListener_FunctionTo == null)) {
      object.setToggleClickListener(toggleClickListener_FunctionTo);
    }
    // Null-safe comparison: when both values are null, or they are equal by equals, the setter is
    // skipped.
    if (fixedValue_String != null ? !fixedValue_String.equals(that.fixedValue_String) : that.fixedValue_String != null) {
      object.setFixedValue(fixedValue_String);
    }
    if (tariff_Tariff != null ? !tariff_Tariff.equals(that.tariff_Tariff) : that.tariff_Tariff != null) {
      object.setTariff(tariff_Tariff);
    }
    // Example: the previous header is 3 and this one is 3, so setHeader is skipped; if this one is
    // 4, it runs.
    if (header_Int != that.header_Int) {
      object.setHeader(header_Int);
    }
  }

  @Override
  public void unbind(TariffInfoItemView object) {
    // The unbind listener sees the view before the callback is cleared. Clearing it keeps a
    // recycled view from invoking this model's callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setToggleClickListener(null);
  }

  @Override
  public TariffInfoItemViewModel_ header(int header) {
    // onMutation runs before the write so Epoxy can reject changes to a model that was already
    // added. The same pattern is used in every setter below.
    onMutation();
    this.header_Int = header;
    return this;
  }

  /**
   * Plain getters return the stored value without calling onMutation.
   */
  public int header() {
    return header_Int;
  }

  @Override
  public TariffInfoItemViewModel_ tariff(@Nullable Tariff tariff) {
    onMutation();
    this.tariff_Tariff = tariff;
    return this;
  }

  @Nullable
  public Tariff tariff() {
    return tariff_Tariff;
  }

  @Override
  public TariffInfoItemViewModel_ fixedValue(@Nullable String fixedValue) {
    onMutation();
    this.fixedValue_String = fixedValue;
    return this;
  }

  @Nullable
  public String fixedValue() {
    return fixedValue_String;
  }

  @Override
  public TariffInfoItemViewModel_ toggleClickListener(
      @Nullable Function2<? super String, ? super String, Unit> toggleClickListener) {
    onMutation();
    this.toggleClickListener_FunctionTo = toggleClickListener;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super String, Unit> toggleClickListener() {
    return toggleClickListener_FunctionTo;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this typed model so chaining keeps the
   * concrete type.
   */
  @Override
  public TariffInfoItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws: this model's view is built in code and cannot be given a layout resource.
   */
  @Override
  public TariffInfoItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TariffInfoItemViewModel_ onBind(
      OnModelBoundListener<TariffInfoItemViewModel_, TariffInfoItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ onUnbind(
      OnModelUnboundListener<TariffInfoItemViewModel_, TariffInfoItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffInfoItemViewModel_, TariffInfoItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffInfoItemViewModel_, TariffInfoItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, TariffInfoItemView view) {
    // The model's own listener runs before the superclass handling, with the same four
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffInfoItemView view) {
    // As with visibility changes, the listener runs first and the superclass second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TariffInfoItemViewModel_ reset() {
    // Clears every field back to its initial value, then lets the superclass reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    header_Int = 0;
    tariff_Tariff = null;
    fixedValue_String = null;
    toggleClickListener_FunctionTo = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final TariffInfoItemView object, int position) {
    // The bound listener runs before validation, so a listener that changes this model during bind
    // causes the validation to fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TariffInfoItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TariffInfoItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the item take a whole row in a grid layout.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
