/*
 * Describes one full-width footer row in an Epoxy list that shows a minimum compensation amount.
 * Its only data, a long, is set through the chained builder methods, stored on the model and
 * pushed into the view by bind. The controller adds the model through addTo. Epoxy then builds the
 * view in code with buildView and runs handlePreBind, bind and handlePostBind, and later unbind
 * and the visibility callbacks, which forward to optional listeners. Setters call onMutation, and
 * the bind hooks check the state recorded at add time, so the model must not change once added.
 */
package com.zalsavel.feature.loyaltyselection.presentation.view;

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
 * Generated file. Do not modify! */
public class LoyaltySelectionBodyFooterViewModel_ extends EpoxyModel<LoyaltySelectionBodyFooterView> implements GeneratedModel<LoyaltySelectionBodyFooterView>, LoyaltySelectionBodyFooterViewModelBuilder {
  /**
   * Optional callbacks. equals and hashCode look only at whether each one is null, so replacing
   * one non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Value sent to the view on bind. It starts at 0, and reset puts it back to 0.
   */
  private long minCompensationAmount_Long = 0L;

  public LoyaltySelectionBodyFooterViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at add time, and the validate calls in
    // handlePreBind and handlePostBind compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoyaltySelectionBodyFooterViewModel_)) return false;
    // Base class fields are compared first, and a mismatch there ends the check.
    if (!super.equals(o)) return false;
    LoyaltySelectionBodyFooterViewModel_ that = (LoyaltySelectionBodyFooterViewModel_) o;
    // Listeners compare only by presence, so a model holding listener A equals one holding
    // listener B, and a freshly rebuilt lambda alone does not force a rebind.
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
    // The amount is the only data field, so a different value makes the models unequal and leads
    // to a rebind.
    if (minCompensationAmount_Long != that.minCompensationAmount_Long) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Folds the 64-bit amount into an int by XOR of its high and low halves: 5 gives 5, and 1L <<
    // 32 gives 1.
    result = 31 * result + (int) (minCompensationAmount_Long ^ (minCompensationAmount_Long >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // The amount is printed first, followed by the base class text.
    return "LoyaltySelectionBodyFooterViewModel_{" +
        "minCompensationAmount_Long=" + minCompensationAmount_Long +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row of a grid, so with 3 spans the footer uses all 3, unless a
    // spanSizeOverride callback has been set.
    return totalSpanCount;
  }

  @Override
  public LoyaltySelectionBodyFooterView buildView(ViewGroup parent) {
    LoyaltySelectionBodyFooterView v = new LoyaltySelectionBodyFooterView(parent.getContext());
    // Width matches the parent and height wraps the content. Margin params let the parent apply
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(LoyaltySelectionBodyFooterView object, int position) {
    // The bound listener runs before validation, so a listener that changes this model is caught
    // by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, LoyaltySelectionBodyFooterView object,
      final int position) {
    // Fails if any setter ran between addTo and binding, because the recorded state no longer
    // matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ minCompensationAmount(long minCompensationAmount) {
    // onMutation runs before the field is written, so the library can object to a change on an
    // already added model while the old value is still in place.
    onMutation();
    this.minCompensationAmount_Long = minCompensationAmount;
    return this;
  }

  public long minCompensationAmount() {
    return minCompensationAmount_Long;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because this model has no layout resource.
    return 0;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ onBind(
      OnModelBoundListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ onUnbind(
      OnModelUnboundListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ reset() {
    // Clears every listener and sets the amount back to its initial 0 before the base reset, so
    // the model ends up as if newly made.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    minCompensationAmount_Long = 0L;
    super.reset();
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltySelectionBodyFooterViewModel_ layout(@LayoutRes int arg0) {
    // Always throws, because a layout id cannot apply to a view that is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void unbind(LoyaltySelectionBodyFooterView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final LoyaltySelectionBodyFooterView object) {
    super.bind(object);
    // A full bind always pushes the amount, even when the view already shows that value.
    object.setMinCompensationAmount(minCompensationAmount_Long);
  }

  @Override
  public void bind(LoyaltySelectionBodyFooterView object, EpoxyModel otherModel) {
    // When the previous model is of another class there is nothing to diff against, so a full bind
    // is done instead.
    if (!(otherModel instanceof LoyaltySelectionBodyFooterViewModel_)) {
      bind(object);
      return;
    }
    LoyaltySelectionBodyFooterViewModel_ that = (LoyaltySelectionBodyFooterViewModel_) otherModel;
    super.bind(object);
    // The amount is set again only if it changed: a previous 100 with a new 100 skips the setter,
    // and a new 200 calls it with 200.
    if (minCompensationAmount_Long != that.minCompensationAmount_Long) {
      object.setMinCompensationAmount(minCompensationAmount_Long);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoyaltySelectionBodyFooterView object) {
    // The listener is called first, then the base class handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltySelectionBodyFooterView object) {
    // The listener is called first, then the base class handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
