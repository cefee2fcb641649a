/*
 * Describes a full-width, wrap-content-height NfcCardScanView row for an Epoxy list, with no
 * properties of its own. Its state is the base model state plus four optional listeners. The
 * listeners take part in equals and hashCode only by being present or absent, so diffing does not
 * rebind the row for a different listener of the same kind. Binding applies nothing beyond the
 * base class. The listeners fire around bind, unbind and visibility events, and the pre-bind and
 * post-bind checks reject any change made after addTo.
 */
package com.zalsavel.uicomponent.nfc;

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

/**
 * A {@link EpoxyModel} subclass for {@link NfcCardScanView}.
 * <p>
 * This class is generated.
 */
public class NfcCardScanViewModel_ extends EpoxyModel<NfcCardScanView>
    implements GeneratedModel<NfcCardScanView>, NfcCardScanViewModelBuilder {
  /**
   * Listener fields stay null until set, and only their presence counts in equals and hashCode.
   */
  private OnModelBoundListener<NfcCardScanViewModel_, NfcCardScanView> onBindListener;

  private OnModelUnboundListener<NfcCardScanViewModel_, NfcCardScanView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<NfcCardScanViewModel_, NfcCardScanView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<NfcCardScanViewModel_, NfcCardScanView> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the state that handlePreBind and handlePostBind later check.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NfcCardScanViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NfcCardScanViewModel_ that = (NfcCardScanViewModel_) o;
    // With no properties, two models of this class differ here only when a listener is present on
    // one and absent on the other.
    if ((onBindListener==null) != (that.onBindListener==null)) {
      return false;
    }
    if ((onUnbindListener==null) != (that.onUnbindListener==null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener==null) != (that.onVisibilityStateChangedListener==null)) {
      return false;
    }
    if ((onVisibilityChangedListener==null) != (that.onVisibilityChangedListener==null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(NfcCardScanView object) {
    // There is nothing to push to the view, so only the base bind runs.
    super.bind(object);
  }

  @Override
  public void bind(NfcCardScanView object, EpoxyModel previousModel) {
    // A previous model of another class falls back to the full bind; for this class the result is
    // the same, since no values are diffed.
    if (!(previousModel instanceof NfcCardScanViewModel_)) {
      bind(object);
      return;
    }
    NfcCardScanViewModel_ that = (NfcCardScanViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans all columns, for example 4 of 4 in a four-column grid.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Starting from the base hash, each present listener adds 1 before the next multiply by 31,
    // matching the nullity checks in equals.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no properties to print, so the braces stay empty before the base-class text.
    return "NfcCardScanViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(NfcCardScanView object) {
    // Nothing is cleaned up on the view; only the unbind listener runs, after the base unbind.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getViewType() {
    // No layout resource backs this model, so it reports 0; layout() and getDefaultLayout() throw
    // instead.
    return 0;
  }

  @Override
  public NfcCardScanView buildView(ViewGroup parent) {
    NfcCardScanView v = new NfcCardScanView(parent.getContext());
    // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  @Override
  public NfcCardScanViewModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this, so chained calls keep the concrete
    // type.
    super.id(id);
    return this;
  }

  @Override
  public NfcCardScanViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NfcCardScanViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NfcCardScanViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NfcCardScanViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public NfcCardScanViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NfcCardScanViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come from buildView, so layout resources are rejected here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NfcCardScanViewModel_ onBind(
      OnModelBoundListener<NfcCardScanViewModel_, NfcCardScanView> listener) {
    // onMutation runs before the assignment, so changing a listener after the model was added is
    // reported before the field changes.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public NfcCardScanViewModel_ onUnbind(
      OnModelUnboundListener<NfcCardScanViewModel_, NfcCardScanView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public NfcCardScanViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NfcCardScanViewModel_, NfcCardScanView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public NfcCardScanViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NfcCardScanViewModel_, NfcCardScanView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public NfcCardScanViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NfcCardScanViewModel_ reset() {
    // Clears all four listeners before the base reset, leaving nothing set on this model.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public NfcCardScanViewModel_ show() {
    // show and hide forward to the base class and return this.
    super.show();
    return this;
  }

  @Override
  public NfcCardScanViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NfcCardScanViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state, NfcCardScanView view) {
    // The listener sees the event before the base-class handling.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, state);
    }
    super.onVisibilityStateChanged(state, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NfcCardScanView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NfcCardScanView object,
      final int position) {
    // Fails with this message if the model changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NfcCardScanView object, int position) {
    // The bind listener runs first, so any change it makes to the model is caught by the check
    // that follows.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
