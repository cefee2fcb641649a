/*
 * Epoxy model for one tariff-block header row in a list. It holds a required TariffHeader value
 * and optional bind, unbind and visibility listeners. It builds a TariffBlockHeaderItemView in
 * code and passes the header to it on bind. Callers chain the setters, each of which calls
 * onMutation before changing state, and then add the model to an EpoxyController. addTo rejects
 * the model unless header() was called. equals and hashCode decide whether the adapter rebinds:
 * the header is compared by value and listeners only by whether they are set.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

import org.jetbrains.annotations.NotNull;

/**
 * Extends EpoxyModel typed to the view and implements the builder interface, so every setter
 * returns this concrete class for further chaining.
 */
public class TariffBlockHeaderItemViewModel_ extends EpoxyModel<TariffBlockHeaderItemView>
    implements GeneratedModel<TariffBlockHeaderItemView>, TariffBlockHeaderItemViewModelBuilder {
  private OnModelBoundListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> boundListener;

  private OnModelUnboundListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> visibilityListener;

  /**
   * One bit per required property: header() sets bit 0, reset() clears it and addTo checks it.
   */
  private final BitSet assignedProperties = new BitSet(1);

  /**
   * Null until header() is called and again after reset(), despite the annotation.
   */
  private @NotNull PromoCardBlockUiEntity.TariffHeader tariffHeaderData;

  public TariffBlockHeaderItemViewModel_() {
  }

  /**
   * The model is added first and only then checked, so a model built without header() fails here
   * with IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedProperties.get(0)) {
      throw new IllegalStateException("A value is required for setHeader");
    }
  }

  /**
   * The header is compared with its own equals, but each listener counts only as set or unset.
   * Swapping one non-null listener for another therefore gives equal models and no rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TariffBlockHeaderItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    TariffBlockHeaderItemViewModel_ that = (TariffBlockHeaderItemViewModel_) o;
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
    if (tariffHeaderData != null ? !tariffHeaderData.equals(that.tariffHeaderData) : that.tariffHeaderData != null) {
      return false;
    }
    return true;
  }

  /**
   * Throws because buildView creates the view in code, so any path that asks for a layout resource
   * fails.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals so that equal models hash alike: each listener adds 1 if set and 0 if not, and
   * the header adds its own hash. Example: with only a bound listener set, the first step gives 31
   * * base + 1, then 31 * that, and so on.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (tariffHeaderData != null ? tariffHeaderData.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "TariffBlockHeaderItemViewModel_{"
        + "header_TariffHeader=" + tariffHeaderData
        + "}"
        + super.toString();
  }

  /**
   * Creates the view with the parent's context, filling the parent's width and wrapping its
   * content height; margin params let the parent apply margins.
   */
  @Override
  public TariffBlockHeaderItemView buildView(ViewGroup parent) {
    TariffBlockHeaderItemView v = new TariffBlockHeaderItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs after bind, so the listener sees a fully configured view. The base-class check then fails
   * if the listener or bind changed the model since it was added.
   */
  @Override
  public void handlePostBind(TariffBlockHeaderItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind, so a change made between addTo and binding is caught before the view is
   * touched.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TariffBlockHeaderItemView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Property is required
   *
   * @param header Data to use to configure the view
   */
  @Override
  public TariffBlockHeaderItemViewModel_ header(
      @NotNull PromoCardBlockUiEntity.TariffHeader header) {
    // The null check comes before the bit and onMutation, so a rejected call leaves the model
    // unchanged. onMutation precedes the write so the base class can refuse a change to a model
    // that was already added.
    if (header == null) {
      throw new IllegalArgumentException("header cannot be null");
    }
    assignedProperties.set(0);
    onMutation();
    this.tariffHeaderData = header;
    return this;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, because a layout resource cannot replace the view that is built in code.
   */
  @Override
  public TariffBlockHeaderItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Listener setters also call onMutation first. Because equals looks only at whether a listener
   * is present, replacing a set listener does not mark the model as changed.
   */
  @Override
  public TariffBlockHeaderItemViewModel_ onBind(
      OnModelBoundListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> arg0) {
    onMutation();
    this.boundListener = arg0;
    return this;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ onUnbind(
      OnModelUnboundListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> arg0) {
    onMutation();
    this.unboundListener = arg0;
    return this;
  }

  /**
   * Clears every property and the required bit before the base reset, so the model needs a new
   * header before it can be added again.
   */
  @Override
  public TariffBlockHeaderItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedProperties.clear();
    tariffHeaderData = null;
    super.reset();
    return this;
  }

  /**
   * The base unbind runs before the unbound listener is told.
   */
  @Override
  public void unbind(TariffBlockHeaderItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Full bind, used on a first bind or when the previous model is of another class; it always
   * pushes the header.
   */
  @Override
  public void bind(TariffBlockHeaderItemView object) {
    super.bind(object);
    object.setHeader(tariffHeaderData);
  }

  /**
   * The model's own listener is notified before the base-class handling; the visibility-state
   * method below follows the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TariffBlockHeaderItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TariffBlockHeaderItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TariffBlockHeaderItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Diff bind. When the previous model is the same class, setHeader is called only if the header
   * differs by equals; any other previous model falls back to a full bind.
   */
  @Override
  public void bind(TariffBlockHeaderItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TariffBlockHeaderItemViewModel_)) {
      bind(object);
      return;
    }
    TariffBlockHeaderItemViewModel_ that = (TariffBlockHeaderItemViewModel_) previousModel;
    super.bind(object);
    if (tariffHeaderData != null ? !tariffHeaderData.equals(that.tariffHeaderData) : that.tariffHeaderData != null) {
      object.setHeader(tariffHeaderData);
    }
  }

  /**
   * Returns null if header() was never called or after reset().
   */
  public @NotNull PromoCardBlockUiEntity.TariffHeader header() {
    return tariffHeaderData;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> arg0) {
    onMutation();
    this.visibilityListener = arg0;
    return this;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockHeaderItemViewModel_, TariffBlockHeaderItemView> arg0) {
    onMutation();
    this.visibilityStateListener = arg0;
    return this;
  }

  /**
   * Each id overload forwards to the base id and returns this for chaining.
   */
  @Override
  public TariffBlockHeaderItemViewModel_ id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TariffBlockHeaderItemViewModel_ id(@Nullable CharSequence arg0, long arg1) {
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
   * Always spans the whole row: with 3 total spans it returns 3, ignoring position and item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
