/*
 * Epoxy model for a FineLocationMapView, built in code rather than from a layout, that carries a
 * required FineLocationUiEntity state and an optional click callback. Builder setters record
 * changes through onMutation, and addTo refuses a model whose state was never set. bind pushes the
 * click callback and the state onto the view, or only the changed ones when a previous model of
 * this type is given. unbind clears the callback and tells the view it was recycled. Equality and
 * hashing compare state by value but compare listeners only by whether they are present.
 */
package com.zalsavel.feature.payments.scheme.presentation.view;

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
import com.zalsavel.feature.payments.scheme.presentation.entity.FineLocationUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FineLocationMapViewModel_ extends EpoxyModel<FineLocationMapView> implements GeneratedModel<FineLocationMapView>, FineLocationMapViewModelBuilder {
  private OnModelBoundListener<FineLocationMapViewModel_, FineLocationMapView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FineLocationMapViewModel_, FineLocationMapView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FineLocationMapViewModel_, FineLocationMapView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FineLocationMapViewModel_, FineLocationMapView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is used: it records that state(...) was called, addTo checks it, and reset clears
   * it.
   */
  private final BitSet assignedFields = new BitSet(2);
  @NotNull
  private FineLocationUiEntity state;
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after registration and debug validation, so a model without state fails as
    // soon as it is added.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FineLocationMapViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FineLocationMapViewModel_ that = (FineLocationMapViewModel_) o;
    // Listeners count only as present or absent, so two models holding different non-null
    // callbacks still compare equal.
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
    // State is the one field compared by value, using FineLocationUiEntity.equals.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: each listener adds 1 or 0, and the state adds its own hash. With no
    // listeners and no click callback the result is 887503681 * super.hashCode() + 31 *
    // state.hashCode(), wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the state is printed; the listeners are left out.
    return "FineLocationMapViewModel_{" +
        "state_FineLocationUiEntity=" + state +
        "}" + super.toString();
  }

  @Override
  public FineLocationMapView buildView(ViewGroup parent) {
    FineLocationMapView v = new FineLocationMapView(parent.getContext());
    // Width fills the parent and height wraps the content; layout() and getDefaultLayout throw
    // because no layout resource exists.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(FineLocationMapView object) {
    super.bind(object);
    // The click callback is applied before the state on a full bind.
    object.setClickListener(clickListener);
    object.setState(state);
  }

  @Override
  public void bind(FineLocationMapView object, EpoxyModel<?> other) {
    if (!(other instanceof FineLocationMapViewModel_)) {
      bind(object);
      return;
    }
    FineLocationMapViewModel_ that = (FineLocationMapViewModel_) other;
    super.bind(object);
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public FineLocationMapViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // onMutation is called before the field changes, so a change to a model already added to a
    // controller is noticed.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public FineLocationMapViewModel_ state(@NotNull FineLocationUiEntity state) {
    // Null is rejected at runtime because Java callers can ignore the NotNull annotation.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Bit 0 is set before the assignment and stays set until reset.
    assignedFields.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public FineLocationUiEntity state() {
    // Despite the annotation, this returns null before state(...) is called or after reset.
    return state;
  }

  @Override
  public FineLocationMapViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FineLocationMapViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FineLocationMapViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FineLocationMapViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FineLocationMapViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FineLocationMapViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FineLocationMapViewModel_ layout(@LayoutRes int layoutRes) {
    // Any layout resource is rejected, because this model always builds its view through
    // buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FineLocationMapViewModel_ onBind(
      OnModelBoundListener<FineLocationMapViewModel_, FineLocationMapView> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public FineLocationMapViewModel_ onUnbind(
      OnModelUnboundListener<FineLocationMapViewModel_, FineLocationMapView> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public FineLocationMapViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FineLocationMapViewModel_, FineLocationMapView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public FineLocationMapViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FineLocationMapViewModel_, FineLocationMapView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public FineLocationMapViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FineLocationMapViewModel_ reset() {
    // Listeners, the assigned bit, the state and the callback are all cleared before super.reset,
    // so state must be set again before the next addTo.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFields.clear();
    this.state = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final FineLocationMapView object,
      final int position) {
    // The model is checked against how it stood when added, and the message blames a change made
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FineLocationMapView object, int position) {
    // The bind listener runs first and the check follows, so a listener that mutates the model is
    // caught with the during-bind message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FineLocationMapViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FineLocationMapViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FineLocationMapViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void unbind(FineLocationMapView object) {
    super.unbind(object);
    // The unbind listener sees the view before its click callback is cleared and before
    // onViewRecycled runs.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
    object.onViewRecycled();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FineLocationMapView view) {
    // The registered listener is called before the base class handles the same visibility event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FineLocationMapView view) {
    // The registered listener is called before the base class handles the state change.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole row in a grid layout.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
