/*
 * Describes a single full-width RelatedProductView row to Epoxy, building the view in code instead
 * of from a layout resource. The model carries a nullable ProductPickerItemViewState and a
 * nullable click callback, plus optional bound, unbound and visibility listeners. bind pushes the
 * callback and then the state onto the view, and unbind detaches the callback again. Every setter
 * calls onMutation before it assigns a field, and the pre-bind and post-bind hooks check that
 * nothing changed after the model was added to a controller. equals and hashCode compare state by
 * value but each listener or callback only by whether it is set, and the partial bind relies on
 * the same comparison.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.view;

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
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class RelatedProductViewModel_ extends EpoxyModel<RelatedProductView>
    implements GeneratedModel<RelatedProductView>, RelatedProductViewModelBuilder {
  /**
   * Like the other listener and callback fields, this one takes part in equals and hashCode only
   * as set or unset, never by identity.
   */
  private OnModelBoundListener<RelatedProductViewModel_, RelatedProductView> boundListener;

  private OnModelUnboundListener<RelatedProductViewModel_, RelatedProductView> unboundListener;

  private OnModelVisibilityStateChangedListener<RelatedProductViewModel_, RelatedProductView> visibilityStateListener;

  private OnModelVisibilityChangedListener<RelatedProductViewModel_, RelatedProductView> visibilityListener;

  /**
   * The only field compared by value; null is handed to the view as is in bind.
   */
  @Nullable
  private ProductPickerItemViewState state = null;

  /**
   * Handed to the view on bind and replaced with null on unbind, so a recycled view keeps no
   * callback from this model.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add comes first so that the debug validation sees the model as it stands once
    // added; the bind hooks later compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RelatedProductViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RelatedProductViewModel_ that = (RelatedProductViewModel_) o;
    // Listeners count as equal whenever both are set, so two models that differ only in which
    // lambda they hold are equal and Epoxy's diff sees no change.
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
    // Null-safe comparison: two null states are equal, and a null against a non-null state is
    // unequal in either order.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Building the view in buildView is the only supported path, so asking for a layout resource
    // fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring equals, so models that equals treats as the same also
    // hash the same. For example, two models with different non-null click callbacks both add 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RelatedProductViewModel_{state_ProductPickerItemViewState=" + state + "}" + super.toString();
  }

  @Override
  public RelatedProductView buildView(ViewGroup parent) {
    // Width matches the parent and height wraps the content; MarginLayoutParams lets a parent
    // apply margins to the row.
    RelatedProductView view = new RelatedProductView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final RelatedProductView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The bound listener runs before this check, so a listener that mutates the model during bind
    // is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RelatedProductView object,
      final int position) {
    // Catches changes made between adding the model to a controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RelatedProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RelatedProductViewModel_ layout(@LayoutRes int arg0) {
    // Rejects any layout id because the view is always built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RelatedProductViewModel_ onBind(
      OnModelBoundListener<RelatedProductViewModel_, RelatedProductView> arg0) {
    // onMutation runs before the field changes, so a change to a model that is already added is
    // caught before it takes effect.
    onMutation();
    this.boundListener = arg0;
    return this;
  }

  @Override
  public RelatedProductViewModel_ onUnbind(
      OnModelUnboundListener<RelatedProductViewModel_, RelatedProductView> arg0) {
    onMutation();
    this.unboundListener = arg0;
    return this;
  }

  @Override
  public RelatedProductViewModel_ reset() {
    // Every field is cleared before the base reset, leaving the model as if newly created.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.state = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public RelatedProductViewModel_ state(@Nullable ProductPickerItemViewState state) {
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public void unbind(RelatedProductView object) {
    // The base unbind and the unbound listener run while the view still holds this model's
    // callback; only afterwards is the callback removed.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setClickListener((Function0<Unit>) null);
  }

  @Override
  public void bind(final RelatedProductView object) {
    super.bind(object);
    // The callback is attached before the state is applied.
    object.setClickListener(clickListener);
    object.setState(state);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RelatedProductView view) {
    if (visibilityListener != null) {
      // The user listener is told first, then the base model's own handling runs.
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RelatedProductView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RelatedProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RelatedProductViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores position and item count and always fills the row: in a grid of 3 spans this returns
    // 3.
    return totalSpanCount;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public RelatedProductViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public RelatedProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable
  public ProductPickerItemViewState state() {
    return state;
  }

  @Override
  public RelatedProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RelatedProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RelatedProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RelatedProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RelatedProductViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RelatedProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void bind(RelatedProductView object, EpoxyModel<?> previousModel) {
    // Without a previous model of this type there is nothing to diff against, so a full bind is
    // done.
    if (!(previousModel instanceof RelatedProductViewModel_)) {
      bind(object);
      return;
    }
    RelatedProductViewModel_ that = (RelatedProductViewModel_) previousModel;
    super.bind(object);
    // The callback is pushed only when one model has it and the other does not; between two set
    // callbacks the view keeps the one it already holds.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // State is pushed only when it differs by equals from the previous model's, so an unchanged
    // state does not repeat setState.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RelatedProductViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RelatedProductViewModel_, RelatedProductView> listener) {
    onMutation();
    // Stored for onVisibilityChanged, which hands it the percentages and pixel sizes.
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public RelatedProductViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RelatedProductViewModel_, RelatedProductView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }
}
