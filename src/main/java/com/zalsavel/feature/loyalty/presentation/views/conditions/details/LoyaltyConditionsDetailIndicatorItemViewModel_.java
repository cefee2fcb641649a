/*
 * Holds the state for one programmatically built indicator row and copies it onto a
 * LoyaltyConditionsDetailIndicatorItemView when Epoxy binds the row. Setters record values and
 * call onMutation, and addTo then requires progress before the model can join a controller. When
 * the row is bound, bind either applies every property or, given the previous model, only the ones
 * that differ. handlePostBind then fires the bound listener, checks for mutation and calls
 * useProps. Equality and hashCode drive Epoxy's diffing, so any property left out of them never
 * triggers a rebind.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details;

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
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoyaltyConditionsDetailIndicatorItemViewModel_ extends EpoxyModel<LoyaltyConditionsDetailIndicatorItemView> implements GeneratedModel<LoyaltyConditionsDetailIndicatorItemView>, LoyaltyConditionsDetailIndicatorItemViewModelBuilder {
  private OnModelBoundListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> onModelBoundListener_Epoxy;

  private OnModelUnboundListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> onModelUnboundListener_Epoxy;

  private OnModelVisibilityStateChangedListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> onModelVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> onModelVisibilityChangedListener_Epoxy;

  @NotNull
  private LoyaltyProgressUiEntity progress;

  private int index_Int;

  private boolean connectorVisible_Boolean;

  @Nullable
  private Function1<? super LoyaltyProgressUiEntity, Unit> onActionClicked;

  /**
   * Bit 0 is the only bit set or read: progress() sets it, reset clears it, and addTo checks it.
   */
  private final BitSet assignedAttributes_Epoxy = new BitSet(4);

  /**
   * Index starts at 0, the connector starts hidden and there is no callback. Progress stays unset
   * until progress() is called.
   */
  public LoyaltyConditionsDetailIndicatorItemViewModel_() {
    super();
    this.index_Int = 0;
    this.connectorVisible_Boolean = false;
    this.onActionClicked = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state so the later bind checks can tell whether it was changed
    // after being added.
    addWithDebugValidation(controller);
    // This check runs after the model is already added, so a missing progress aborts the build
    // rather than leaving a row with no data.
    if (!assignedAttributes_Epoxy.get(0)) {
      throw new IllegalStateException("A value is required for setProgress");
    }
  }

  /**
   * Equality, and hashCode below, check only whether the click callback and the listeners are
   * set, not their contents. progress, index and connectorVisible compare by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LoyaltyConditionsDetailIndicatorItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyConditionsDetailIndicatorItemViewModel_ that = (LoyaltyConditionsDetailIndicatorItemViewModel_) o;
    if ((onModelBoundListener_Epoxy == null) != (that.onModelBoundListener_Epoxy == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy == null) != (that.onModelUnboundListener_Epoxy == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Epoxy == null) != (that.onModelVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Epoxy == null) != (that.onModelVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    // Progress compares through LoyaltyProgressUiEntity.equals, so that class's equality decides
    // whether a new progress value counts as a change.
    if ((progress != null ? !progress.equals(that.progress) : that.progress != null)) {
      return false;
    }
    if (index_Int != that.index_Int) {
      return false;
    }
    if (connectorVisible_Boolean != that.connectorVisible_Boolean) {
      return false;
    }
    if ((onActionClicked == null) != (that.onActionClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LoyaltyConditionsDetailIndicatorItemView object,
      int position) {
    // Throws if any setter ran between addTo and this bind, because the diff was computed from the
    // earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LoyaltyConditionsDetailIndicatorItemView object, int position) {
    if (onModelBoundListener_Epoxy != null) {
      onModelBoundListener_Epoxy.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // useProps comes last, after the bound listener and the second state check, so the view sees
    // every property already set.
    object.useProps();
  }

  @Override
  public void bind(LoyaltyConditionsDetailIndicatorItemView object) {
    super.bind(object);
    // A full bind writes all four properties, with progress written last.
    object.setOnActionClicked(onActionClicked);
    object.setConnectorVisible(connectorVisible_Boolean);
    object.setIndex(index_Int);
    object.setProgress(progress);
  }

  @Override
  public void bind(LoyaltyConditionsDetailIndicatorItemView object, EpoxyModel previousModel) {
    // A previous model of another type has nothing comparable to reuse, so every property is
    // written.
    if (!(previousModel instanceof LoyaltyConditionsDetailIndicatorItemViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyConditionsDetailIndicatorItemViewModel_ that = (LoyaltyConditionsDetailIndicatorItemViewModel_) previousModel;
    super.bind(object);
    // Only properties whose compared state differs are re-applied. The callback is compared by
    // null-ness alone.
    if ((onActionClicked == null) != (that.onActionClicked == null)) {
      object.setOnActionClicked(onActionClicked);
    }
    if (connectorVisible_Boolean != that.connectorVisible_Boolean) {
      object.setConnectorVisible(connectorVisible_Boolean);
    }
    if (index_Int != that.index_Int) {
      object.setIndex(index_Int);
    }
    if ((progress != null ? !progress.equals(that.progress) : that.progress != null)) {
      object.setProgress(progress);
    }
  }

  @Override
  public void unbind(LoyaltyConditionsDetailIndicatorItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy != null) {
      onModelUnboundListener_Epoxy.onModelUnbound(this, object);
    }
    // Clearing the callback stops a recycled view from keeping and firing the click handler of a
    // row it no longer shows.
    object.setOnActionClicked(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemView buildView(ViewGroup parent) {
    LoyaltyConditionsDetailIndicatorItemView v = new LoyaltyConditionsDetailIndicatorItemView(parent.getContext());
    // The row spans the parent's full width and wraps its content height. MarginLayoutParams lets
    // margins be set on it later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ progress(
      @NotNull LoyaltyProgressUiEntity progress) {
    // Rejects null here so the failure points at the caller rather than surfacing later at bind.
    if (progress == null) {
      throw new IllegalArgumentException("progress cannot be null");
    }
    assignedAttributes_Epoxy.set(0);
    // onMutation runs before the field changes, so Epoxy's guard against changing an already added
    // model fires while the old value is still in place.
    onMutation();
    this.progress = progress;
    return this;
  }

  @NotNull
  public LoyaltyProgressUiEntity progress() {
    return progress;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ index(int index) {
    onMutation();
    this.index_Int = index;
    return this;
  }

  public int index() {
    return index_Int;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ connectorVisible(boolean connectorVisible) {
    onMutation();
    this.connectorVisible_Boolean = connectorVisible;
    return this;
  }

  public boolean connectorVisible() {
    return connectorVisible_Boolean;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ onActionClicked(
      @Nullable Function1<? super LoyaltyProgressUiEntity, Unit> onActionClicked) {
    onMutation();
    this.onActionClicked = onActionClicked;
    return this;
  }

  @Nullable
  public Function1<? super LoyaltyProgressUiEntity, Unit> onActionClicked() {
    return onActionClicked;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ reset() {
    onModelBoundListener_Epoxy = null;
    onModelUnboundListener_Epoxy = null;
    onModelVisibilityStateChangedListener_Epoxy = null;
    onModelVisibilityChangedListener_Epoxy = null;
    assignedAttributes_Epoxy.clear();
    // After reset, progress is null and bit 0 is clear, so progress must be set again before the
    // model can be added.
    this.progress = null;
    this.index_Int = 0;
    this.connectorVisible_Boolean = false;
    this.onActionClicked = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LoyaltyConditionsDetailIndicatorItemView object) {
    // The model's own listener is notified first, then the base class handles the event.
    if (onModelVisibilityStateChangedListener_Epoxy != null) {
      onModelVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyConditionsDetailIndicatorItemView object) {
    if (onModelVisibilityChangedListener_Epoxy != null) {
      onModelVisibilityChangedListener_Epoxy.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this class's type, so chained calls
    // keep access to the row setters.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views have no layout resource, so any attempt to set one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ onBind(
      OnModelBoundListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> listener) {
    onMutation();
    this.onModelBoundListener_Epoxy = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> listener) {
    onMutation();
    this.onModelUnboundListener_Epoxy = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Epoxy = listener;
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ show() {
    // show, show(boolean) and hide only narrow the return type of the base behaviour for chaining.
    super.show();
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyConditionsDetailIndicatorItemViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 31 * result + value. Index passes through two more
    // multiplications after it is added, so raising index from 2 to 3 shifts the final hash by 31
    // * 31 = 961, ignoring int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (progress != null ? progress.hashCode() : 0);
    result = 31 * result + index_Int;
    result = 31 * result + (connectorVisible_Boolean ? 1 : 0);
    result = 31 * result + (onActionClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only progress, index and connectorVisible appear here. The callback and listeners are left
    // out.
    return "LoyaltyConditionsDetailIndicatorItemViewModel_{" +
        "progress_LoyaltyProgressUiEntity=" + progress +
        ", index_Int=" + index_Int +
        ", connectorVisible_Boolean=" + connectorVisible_Boolean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole grid line unless a spanSizeOverride
    // callback is set.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource to key its view
    // type on.
    return 0;
  }
}
