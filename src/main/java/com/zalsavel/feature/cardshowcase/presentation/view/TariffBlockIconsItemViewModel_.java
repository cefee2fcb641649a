/*
 * Epoxy model for one tariff-block icons row in a list. It holds required Icons data, an optional
 * minimal-conditions click callback and the usual bind, unbind and visibility listeners. It builds
 * a TariffBlockIconsItemView in code, sets the icons field and click callback on bind, and calls
 * the view's useProps afterwards. equals and hashCode compare the icons by value and the callback
 * and listeners only by whether they are set. This decides when the adapter rebinds and what the
 * diff bind pushes.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import android.view.ViewGroup;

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
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardBlockUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class TariffBlockIconsItemViewModel_ extends EpoxyModel<TariffBlockIconsItemView>
    implements GeneratedModel<TariffBlockIconsItemView>, TariffBlockIconsItemViewModelBuilder {
  private OnModelBoundListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> boundListener;

  private OnModelUnboundListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> visibilityListener;

  /**
   * Sized for two bits, but only bit 0 (icons) is set or read here.
   */
  private final BitSet assignedProperties = new BitSet(2);

  /**
   * Null until icons() is called and again after reset(), despite the annotation.
   */
  private @NonNull PromoCardBlockUiEntity.Icons tariffIconsData;

  /**
   * Optional; null means the view gets no click callback.
   */
  private @Nullable Function0<Unit> minimalConditionsClickListener = null;

  public TariffBlockIconsItemViewModel_() {
  }

  /**
   * The model is added first and then checked, so a model without icons() fails here with
   * IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedProperties.get(0)) {
      throw new IllegalStateException("A value is required for icons");
    }
  }

  /**
   * Icons are compared by value, while the click callback and listeners count only as set or
   * unset. Giving a new lambda in place of an old non-null one yields equal models.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TariffBlockIconsItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    TariffBlockIconsItemViewModel_ that = (TariffBlockIconsItemViewModel_) o;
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
    if (tariffIconsData != null ? !tariffIconsData.equals(that.tariffIconsData) : that.tariffIconsData != null) {
      return false;
    }
    if ((minimalConditionsClickListener == null) != (that.minimalConditionsClickListener == null)) {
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
   * Mirrors equals: every callback or listener adds 1 if set and 0 if not, and the icons add their
   * own hash.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (tariffIconsData != null ? tariffIconsData.hashCode() : 0);
    _result = 31 * _result + (minimalConditionsClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "TariffBlockIconsItemViewModel_{"
        + "icons_Icons=" + tariffIconsData
        + "}"
        + super.toString();
  }

  /**
   * Creates the view with the parent's context, full parent width and wrapped content height.
   */
  @Override
  public TariffBlockIconsItemView buildView(ViewGroup parent) {
    TariffBlockIconsItemView v = new TariffBlockIconsItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * useProps is called last, after the bound listener and the unchanged-since-added check, so the
   * view sees every prop that bind has already set.
   */
  @Override
  public void handlePostBind(TariffBlockIconsItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  /**
   * Runs before bind, catching changes made between addTo and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TariffBlockIconsItemView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Property is required
   *
   * @param icons Data to use to configure the view
   */
  @Override
  public TariffBlockIconsItemViewModel_ icons(@NonNull PromoCardBlockUiEntity.Icons icons) {
    // The null check comes before the bit and onMutation, so a rejected call leaves the model
    // untouched.
    if (icons == null) {
      throw new IllegalArgumentException("icons cannot be null");
    }
    assignedProperties.set(0);
    onMutation();
    this.tariffIconsData = icons;
    return this;
  }

  @Override
  public TariffBlockIconsItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, because the view is built in code rather than from a layout resource.
   */
  @Override
  public TariffBlockIconsItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TariffBlockIconsItemViewModel_ onBind(
      OnModelBoundListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> arg0) {
    onMutation();
    this.boundListener = arg0;
    return this;
  }

  /**
   * Unlike icons(), null is accepted here and simply clears the callback.
   */
  @Override
  public TariffBlockIconsItemViewModel_ onMinimalConditionsClick(
      @Nullable Function0<Unit> value) {
    onMutation();
    this.minimalConditionsClickListener = value;
    return this;
  }

  @Override
  public TariffBlockIconsItemViewModel_ onUnbind(
      OnModelUnboundListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> arg0) {
    onMutation();
    this.unboundListener = arg0;
    return this;
  }

  /**
   * Clears all properties and the required bit, so icons() must be called again before the next
   * add.
   */
  @Override
  public TariffBlockIconsItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedProperties.clear();
    tariffIconsData = null;
    minimalConditionsClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Clears the click callback after notifying the unbound listener, so a recycled view does not
   * keep calling this model's callback.
   */
  @Override
  public void unbind(TariffBlockIconsItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnMinimalConditionsClick(null);
  }

  /**
   * Full bind: sets the callback through its setter and the icons by direct field assignment,
   * always both.
   */
  @Override
  public void bind(TariffBlockIconsItemView object) {
    super.bind(object);
    object.setOnMinimalConditionsClick(minimalConditionsClickListener);
    object.icons = tariffIconsData;
  }

  /**
   * The model's listener fires before the base-class handling; onVisibilityStateChanged below uses
   * the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TariffBlockIconsItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffBlockIconsItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TariffBlockIconsItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffBlockIconsItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * Returns the stored callback, or null if none was set or after reset().
   */
  public @Nullable Function0<Unit> onMinimalConditionsClick() {
    return minimalConditionsClickListener;
  }

  @Override
  public TariffBlockIconsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Diff bind against a previous model of the same class. The callback is pushed only when its
   * presence changes, which matches equals, and the icons only when they differ by equals. Any
   * other previous model gets a full bind.
   */
  @Override
  public void bind(TariffBlockIconsItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TariffBlockIconsItemViewModel_)) {
      bind(object);
      return;
    }
    TariffBlockIconsItemViewModel_ that = (TariffBlockIconsItemViewModel_) previousModel;
    super.bind(object);
    if ((minimalConditionsClickListener == null) != (that.minimalConditionsClickListener == null)) {
      object.setOnMinimalConditionsClick(minimalConditionsClickListener);
    }
    if (tariffIconsData != null ? !tariffIconsData.equals(that.tariffIconsData) : that.tariffIconsData != null) {
      object.icons = tariffIconsData;
    }
  }

  /**
   * Returns null if icons() was never called or after reset().
   */
  public @NonNull PromoCardBlockUiEntity.Icons icons() {
    return tariffIconsData;
  }

  @Override
  public TariffBlockIconsItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> arg0) {
    onMutation();
    this.visibilityListener = arg0;
    return this;
  }

  @Override
  public TariffBlockIconsItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> arg0) {
    onMutation();
    this.visibilityStateListener = arg0;
    return this;
  }

  /**
   * Each id overload forwards to the base id and returns this for chaining.
   */
  @Override
  public TariffBlockIconsItemViewModel_ id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TariffBlockIconsItemViewModel_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TariffBlockIconsItemViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TariffBlockIconsItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TariffBlockIconsItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TariffBlockIconsItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * Returns zero instead of a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Always spans the whole row, for example 4 when the grid has 4 spans.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
