/*
 * Wraps an ActivationSuccessActionView as a RecyclerView item: the view is built in code, and the
 * model holds an arrow-icon flag, a required action entity and an optional click callback that
 * bind pushes onto the view. Every setter calls onMutation and returns this so calls can be
 * chained, and the listener setters store callbacks that bind, unbind and visibility events later
 * invoke. addTo rejects the model if data was never set, and the pre- and post-bind hooks check
 * the model did not change after it was added. The two-argument bind diffs against the previous
 * model to update only changed properties, while equals and hashCode treat listeners by presence
 * alone.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation.view;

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
import com.zalsavel.feature.cardactivation.pin.presentation.entity.ActivationSuccessActionsUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} that builds and binds an {@link ActivationSuccessActionView}
 * programmatically.
 *
 * @see ActivationSuccessActionViewModelBuilder
 */
 public class ActivationSuccessActionViewModel_ extends EpoxyModel<ActivationSuccessActionView> implements GeneratedModel<ActivationSuccessActionView>, ActivationSuccessActionViewModelBuilder {
  private OnModelBoundListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onBindListener;
  private OnModelUnboundListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onVisibilityChangedListener;
  /**
   * Bit 1 records that data() has been called, and addTo reads it to enforce the required field;
   * no other index is set or read here.
   */
  private final BitSet assignedFlags = new BitSet(3);
  /**
   * Defaults to false and returns to false on reset, so the arrow is hidden unless
   * showArrowIcon(true) is called.
   */
  private boolean showArrowIcon_Boolean = false;
  @NotNull
  private ActivationSuccessActionsUiEntity.ActionUiEntity data_ActionUiEntity;
  @Nullable
  private Function0<Unit> clickListener_Function0 = null;

  /**
   * Set an {@link com.airbnb.epoxy.OnModelBoundListener} that will be called after the model is bound.
   */
  @Override
  public ActivationSuccessActionViewModel_ onBind(OnModelBoundListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onModelBoundListener) {
    // Every setter calls onMutation before changing state, which lets the base class reject
    // changes made once the model is part of a controller.
    onMutation();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  /**
   * Set an {@link com.airbnb.epoxy.OnModelUnboundListener} that will be called in {@link
   * EpoxyModel#unbind(Object)}.
   */
  @Override
  public ActivationSuccessActionViewModel_ onUnbind(OnModelUnboundListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  /**
   * Set an {@link OnModelVisibilityStateChangedListener} that will be called in {@link
   * EpoxyModel#onVisibilityStateChanged(int, Object)}.
   */
  @Override
  public ActivationSuccessActionViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Set an {@link OnModelVisibilityChangedListener} that will be called in {@link
   * EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}.
   */
  @Override
  public ActivationSuccessActionViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller first, and only then is the required data checked, so
    // a missing data() call surfaces as an IllegalStateException here rather than at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActivationSuccessActionView view,
      final int position) {
    // Compares the model's current state with what was recorded when it was added, catching edits
    // made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ActivationSuccessActionView view, int position) {
    // The bound listener runs after the view is bound, and the validation that follows catches a
    // listener that changes this model during the call.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ActivationSuccessActionView buildView(ViewGroup parent) {
    // Full-width, content-height layout params; the margin-aware type leaves room for spacing set
    // elsewhere.
    ActivationSuccessActionView v = new ActivationSuccessActionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  @Override
  public void bind(final ActivationSuccessActionView view) {
    super.bind(view);
    // The cast is to the same type, so that is simply this.
    ActivationSuccessActionViewModel_ that = (ActivationSuccessActionViewModel_) this;
    // Full bind: every property is pushed, with data applied last after the arrow flag and click
    // callback.
    view.setShowArrowIcon(that.showArrowIcon_Boolean);
    view.setClickListener(that.clickListener_Function0);
    view.setData(that.data_ActionUiEntity);
  }

  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  @Override
  public void bind(final ActivationSuccessActionView view, final EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind is used
    // instead.
    if (!(previousModel instanceof ActivationSuccessActionViewModel_)) {
      bind(view);
      return;
    }
    ActivationSuccessActionViewModel_ that = (ActivationSuccessActionViewModel_) previousModel;
    super.bind(view);
    if (that.showArrowIcon_Boolean != showArrowIcon_Boolean) {
      view.setShowArrowIcon(showArrowIcon_Boolean);
    }
    // The callback is compared only by null versus non-null: replacing listener A with a new
    // non-null listener B leaves both sides non-null, so setClickListener is skipped and the view
    // is not handed B.
    if ((that.clickListener_Function0 == null) != (clickListener_Function0 == null)) {
      view.setClickListener(clickListener_Function0);
    }
    // Null-safe equality check; setData is called only when the new entity differs from the
    // previous one or exactly one of them is null.
    if (data_ActionUiEntity != null ? !data_ActionUiEntity.equals(that.data_ActionUiEntity) : that.data_ActionUiEntity != null) {
      view.setData(data_ActionUiEntity);
    }
  }

  @Override
  public void unbind(ActivationSuccessActionView view) {
    super.unbind(view);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
    // Dropping the callback on unbind stops a recycled view from keeping the old model's click
    // handler.
    view.setClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActivationSuccessActionView view) {
    // The registered listener is told first, then the base class handles the visibility state.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActivationSuccessActionView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ActivationSuccessActionViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    // Clearing the flags makes data required again, so a reset model must get data() before addTo
    // accepts it.
    assignedFlags.clear();
    showArrowIcon_Boolean = false;
    data_ActionUiEntity = null;
    clickListener_Function0 = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override

  public ActivationSuccessActionViewModel_ show() {
    super.show();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override

  public ActivationSuccessActionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override

  public ActivationSuccessActionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ActivationSuccessActionViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come from buildView, so a layout resource has no use here and any attempt to set one
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @SuppressWarnings("unchecked")
  @Override
  public ActivationSuccessActionViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Default: false
   * @param showArrowIcon Flag to determine whether or not to show an arrow icon
   */
  @Override
  public ActivationSuccessActionViewModel_ showArrowIcon(boolean showArrowIcon) {
    onMutation();
    this.showArrowIcon_Boolean = showArrowIcon;
    return this;
  }

  /**
   * Flag to determine whether or not to show an arrow icon
   */
  public boolean showArrowIcon() {
    return showArrowIcon_Boolean;
  }

  /**
   * This is a required property that should be set for the view.
   */
  @Override
  public ActivationSuccessActionViewModel_ data(@NotNull ActivationSuccessActionsUiEntity.ActionUiEntity data) {
    // Rejects null at runtime as well, since the annotation alone does not stop callers from
    // passing null.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.data_ActionUiEntity = data;
    return this;
  }

  /**
   * The data to bind to this view
   */
  @NotNull
  public ActivationSuccessActionsUiEntity.ActionUiEntity data() {
    // Returns null if data() has not been called yet or reset has run since.
    return data_ActionUiEntity;
  }

  /**
   * Callback to invoke when the view is clicked
   */
  @Override
  public ActivationSuccessActionViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  /**
   * Callback to invoke when the view is clicked
   */
  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener_Function0;
  }

  @Override
  public ActivationSuccessActionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActivationSuccessActionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActivationSuccessActionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActivationSuccessActionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ActivationSuccessActionViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public ActivationSuccessActionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole grid row: with 3 spans, it takes
    // all 3.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    // Only the arrow flag and data are printed; listener and callback fields are left out.
    return "ActivationSuccessActionViewModel_{" +
        "showArrowIcon_Boolean=" + showArrowIcon_Boolean +
        ", data_ActionUiEntity=" + data_ActionUiEntity +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ActivationSuccessActionViewModel_)) return false;
    // The base comparison covers the id and other base-class state before the fields below are
    // checked.
    if (!super.equals(o)) return false;
    ActivationSuccessActionViewModel_ that = (ActivationSuccessActionViewModel_) o;
    // Listeners count only as present or absent, so two models holding different non-null
    // listeners still compare equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (showArrowIcon_Boolean != that.showArrowIcon_Boolean) {
      return false;
    }
    if (data_ActionUiEntity != null ? !data_ActionUiEntity.equals(that.data_ActionUiEntity) : that.data_ActionUiEntity != null) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so models that are equal always
    // hash the same; for example, only onBindListener set contributes 31 * base + 1 at this step.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (showArrowIcon_Boolean ? 1 : 0);
    // The data entity is the only field whose own hashCode feeds in, matching the full equals
    // check on it.
    result = 31 * result + (data_ActionUiEntity != null ? data_ActionUiEntity.hashCode() : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }
}
