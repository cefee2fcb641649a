/*
 * Describes a loyalty guide row as an Epoxy model whose view is built in code. The model holds a
 * required guide state, an optional click callback and four optional lifecycle listeners. A
 * controller sets the fields through the builder methods, each of which goes through onMutation,
 * and then calls addTo, which fails if guide was never set. bind copies the guide and the callback
 * onto the view, and handlePostBind then calls useProps. The two-argument bind compares against
 * the previous model and copies only what differs, while unbind detaches the callback. equals and
 * hashCode compare the guide by value but the callback and listeners only by presence.
 */
package com.zalsavel.feature.loyalty.presentation.views.guide;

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
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyGuideViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class LoyaltyGuideItemViewModel_ extends EpoxyModel<LoyaltyGuideItemView> implements GeneratedModel<LoyaltyGuideItemView>, LoyaltyGuideItemViewModelBuilder {
  /**
   * Bit 0 records whether guide(...) has been called. addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @NonNull
  private LoyaltyGuideViewState guide_LoyaltyGuideViewState;

  @Nullable
  private Function1<? super LoyaltyGuideViewState, Unit> clickListener_LoyaltyGuideViewState_loyaltyGuideViewState = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-field check runs after registration and debug validation, so a model missing
    // its guide still fails as soon as it is added.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for guide");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoyaltyGuideItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    LoyaltyGuideItemViewModel_ that = (LoyaltyGuideItemViewModel_) o;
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
    // The guide is compared by value, so a new guide state that equals the old one does not count
    // as a change.
    if (guide_LoyaltyGuideViewState != null ? !guide_LoyaltyGuideViewState.equals(that.guide_LoyaltyGuideViewState) : that.guide_LoyaltyGuideViewState != null) {
      return false;
    }
    // The callback is compared only by whether it is present. Swapping one non-null lambda for
    // another therefore keeps the models equal, and the diff skips rebinding.
    if ((clickListener_LoyaltyGuideViewState_loyaltyGuideViewState == null) != (that.clickListener_LoyaltyGuideViewState_loyaltyGuideViewState == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Only the guide adds a real hash. The callback and listeners add 1 or 0, which keeps hashCode
    // consistent with equals.
    result = 31 * result + (guide_LoyaltyGuideViewState != null ? guide_LoyaltyGuideViewState.hashCode() : 0);
    result = 31 * result + (clickListener_LoyaltyGuideViewState_loyaltyGuideViewState != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the guide appears in the string, and the base model's fields are appended after it.
    return "LoyaltyGuideItemViewModel_{"
        + "guide_LoyaltyGuideViewState=" + guide_LoyaltyGuideViewState
        + "}"
        + super.toString();
  }

  @Override
  public LoyaltyGuideItemView buildView(ViewGroup parent) {
    LoyaltyGuideItemView v = new LoyaltyGuideItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LoyaltyGuideItemViewModel_ clickListener(
      @Nullable Function1<? super LoyaltyGuideViewState, Unit> clickListener) {
    // The mutation guard runs before the assignment, so a model that is already added is rejected
    // before it changes.
    onMutation();
    this.clickListener_LoyaltyGuideViewState_loyaltyGuideViewState = clickListener;
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ guide(@NonNull LoyaltyGuideViewState guide) {
    // The runtime check backs up the @NonNull annotation, since callers may pass null anyway. It
    // throws before the bit is set, so a rejected call leaves the required-field flag untouched.
    if (guide == null) {
      throw new IllegalArgumentException("guide cannot be null");
    }
    // The bit is set before onMutation and the assignment. If onMutation throws, the flag stays
    // set even though the field keeps its old value.
    assignedAttributes.set(0);
    onMutation();
    this.guide_LoyaltyGuideViewState = guide;
    return this;
  }

  @Override
  public void handlePostBind(final LoyaltyGuideItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // useProps runs last, after bind has set guide and the click callback, so the view gets a
    // single call once all of its props are in place.
    object.useProps();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoyaltyGuideItemView object,
      final int position) {
    // A change made between addTo and this point trips the debug state check here, before the view
    // shows stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoyaltyGuideItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ layout(
      @LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyGuideItemViewModel_ onBind(
      OnModelBoundListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing bit 0 and the guide means addTo fails again until guide(...) is called once more.
    assignedAttributes.clear();
    guide_LoyaltyGuideViewState = null;
    clickListener_LoyaltyGuideViewState_loyaltyGuideViewState = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(LoyaltyGuideItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The callback is detached after the unbound listener runs. A recycled view then cannot fire
    // this row's callback before it is bound again.
    object.setClickListener(null);
  }

  @Override
  public void bind(LoyaltyGuideItemView object) {
    super.bind(object);
    // A full bind always assigns both props, even when they are null.
    object.setClickListener(clickListener_LoyaltyGuideViewState_loyaltyGuideViewState);
    object.guide = guide_LoyaltyGuideViewState;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltyGuideItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyGuideItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LoyaltyGuideItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public void bind(LoyaltyGuideItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LoyaltyGuideItemViewModel_)) {
      bind(object);
      return;
    }
    LoyaltyGuideItemViewModel_ that = (LoyaltyGuideItemViewModel_) previousModel;
    super.bind(object);
    // The callback is reassigned only when one model has a callback and the other does not. When
    // both are non-null, the view keeps the callback it already holds.
    if ((clickListener_LoyaltyGuideViewState_loyaltyGuideViewState == null) != (that.clickListener_LoyaltyGuideViewState_loyaltyGuideViewState == null)) {
      object.setClickListener(clickListener_LoyaltyGuideViewState_loyaltyGuideViewState);
    }
    // The guide is reassigned only when it is not equal to the previous model's guide, so an equal
    // state avoids writing to the view again.
    if (guide_LoyaltyGuideViewState != null ? !guide_LoyaltyGuideViewState.equals(that.guide_LoyaltyGuideViewState) : that.guide_LoyaltyGuideViewState != null) {
      object.guide = guide_LoyaltyGuideViewState;
    }
  }

  @Override
  public LoyaltyGuideItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyGuideItemViewModel_, LoyaltyGuideItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public LoyaltyGuideItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @NonNull
  public LoyaltyGuideViewState guide() {
    return guide_LoyaltyGuideViewState;
  }

  @Nullable
  public Function1<? super LoyaltyGuideViewState, Unit> clickListener(
      ) {
    return clickListener_LoyaltyGuideViewState_loyaltyGuideViewState;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned rather than a layout id, because this view has no layout resource.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans the whole grid width. For example, with 2 spans it returns 2.
    return totalSpanCount;
  }
}
