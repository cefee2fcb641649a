/*
 * An Epoxy model that carries one required cancel title and pushes it into a
 * LoyaltyExecutionCancelTitleView, which it creates in code rather than from a layout resource.
 * Every setter calls onMutation before changing a field and returns the model, so calls can be
 * chained. Bit 0 of the BitSet records that the title was set, and addTo throws when it was not.
 * equals and hashCode compare the title by value but compare each listener only by whether it is
 * set. The bind, unbind and visibility callbacks update the view and then pass the event to any
 * listener that was set.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view;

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

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model for {@link LoyaltyExecutionCancelTitleView}, whose view is created programmatically.
 *
 * @see LoyaltyExecutionCancelTitleView
 */
public class LoyaltyExecutionCancelTitleViewModel_ extends EpoxyModel<LoyaltyExecutionCancelTitleView> implements GeneratedModel<LoyaltyExecutionCancelTitleView>, LoyaltyExecutionCancelTitleViewModelBuilder {
  /**
   * Each listener stays null until its setter is called, and reset sets it back to null. A null
   * listener is skipped when its event fires.
   */
  private OnModelBoundListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Despite the annotation, this field is null before cancelTitle(String) is first called and
   * again after reset().
   */
  @NotNull
  private String cancelTitle;

  // Bit 0 records that cancelTitle has been assigned
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @Override
  public LoyaltyExecutionCancelTitleViewModel_ cancelTitle(@NotNull String cancelTitle) {
    // The annotation is not checked at run time, so null is rejected here. This happens before bit
    // 0 is set, so a failed call leaves the model unchanged.
    if (cancelTitle == null) {
      throw new IllegalArgumentException("cancelTitle cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is written, so the base model sees the change while the old
    // value is still in place.
    onMutation();
    this.cancelTitle = cancelTitle;
    return this;
  }

  @NotNull
  public String cancelTitle() {
    return cancelTitle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller before the required-title check, so a model without a
    // title fails at the moment it is added, not later when it is bound.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCancelTitle");
    }
  }

  /**
   * Listeners are compared only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LoyaltyExecutionCancelTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    LoyaltyExecutionCancelTitleViewModel_ that = (LoyaltyExecutionCancelTitleViewModel_) o;

    // Listeners are compared only by whether they are null. Two models whose onBind listeners are
    // different lambdas still count as equal, so swapping one listener for another does not by
    // itself make the model differ.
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
    // The title is compared by value, with two null titles counting as equal, for example after
    // both models were reset.
    if (cancelTitle != null ? !cancelTitle.equals(that.cancelTitle) : that.cancelTitle != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // The hash follows equals: each listener adds 1 when set and 0 when not. For example, with
    // only onBind set, these five steps turn a base hash h into 31^5·h + 31^4·1 + hash(title).
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (cancelTitle != null ? cancelTitle.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the title is printed; the listeners are left out, and the base model's text is
    // appended.
    return "LoyaltyExecutionCancelTitleViewModel_{" +
        "cancelTitle_String=" + cancelTitle +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource for this model; buildView creates the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoyaltyExecutionCancelTitleView buildView(ViewGroup parent) {
    LoyaltyExecutionCancelTitleView v = new LoyaltyExecutionCancelTitleView(parent.getContext());
    // The view fills the parent's width and is only as tall as its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoyaltyExecutionCancelTitleView object, final int position) {
    // This runs before the title is written to the view and catches a model that was changed after
    // it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoyaltyExecutionCancelTitleView object, int position) {
    // The bound listener runs after the title has reached the view. The check that follows then
    // catches a listener that changes the model during binding.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoyaltyExecutionCancelTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always takes every span, so with a total of 3 spans it returns 3 and fills the
    // whole row.
    return totalSpanCount;
  }

  @Override
  public LoyaltyExecutionCancelTitleViewModel_ layout(@LayoutRes int layoutRes) {
    // Like getDefaultLayout, this rejects layout resources, because the view is only ever built in
    // code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoyaltyExecutionCancelTitleViewModel_ onBind(OnModelBoundListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public LoyaltyExecutionCancelTitleViewModel_ onUnbind(OnModelUnboundListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public LoyaltyExecutionCancelTitleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoyaltyExecutionCancelTitleView object) {
    // The listener sees the event before the base model handles it.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoyaltyExecutionCancelTitleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyExecutionCancelTitleViewModel_, LoyaltyExecutionCancelTitleView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoyaltyExecutionCancelTitleView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LoyaltyExecutionCancelTitleViewModel_ reset() {
    // Clearing the assigned bit means that addTo will throw again until a new title is set.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.cancelTitle = null;
    super.reset();
    return this;
  }

  @Override
  public LoyaltyExecutionCancelTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoyaltyExecutionCancelTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyExecutionCancelTitleViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }


  @Override
  public LoyaltyExecutionCancelTitleViewModel_ id(@Nullable Number... arg) {
    super.id(arg);
    return this;
  }


  @Override
  public LoyaltyExecutionCancelTitleViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }


  @Override
  public LoyaltyExecutionCancelTitleViewModel_ id(@Nullable CharSequence s, long l) {
    super.id(s, l);
    return this;
  }


  @Override
  public LoyaltyExecutionCancelTitleViewModel_ id(@Nullable CharSequence s) {
    super.id(s);
    return this;
  }


  @Override
  public LoyaltyExecutionCancelTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }


  @Override
  public LoyaltyExecutionCancelTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public void bind(final LoyaltyExecutionCancelTitleView object, EpoxyModel previousModel) {
    // When the previous model is not of this type, nothing can be compared, so the full bind sets
    // the title.
    if (!(previousModel instanceof LoyaltyExecutionCancelTitleViewModel_)) {
        bind(object);
        return;
    }
    super.bind(object);
    LoyaltyExecutionCancelTitleViewModel_ that = (LoyaltyExecutionCancelTitleViewModel_) previousModel;
    // The title is set again only when it differs from the previous model's title. For example,
    // "Cancel" after "Cancel" makes no call, while "Cancel" after null does.
    if (cancelTitle != null ? !cancelTitle.equals(that.cancelTitle) : that.cancelTitle != null) {
      object.setCancelTitle(cancelTitle);
    }
  }

  @Override
  public void bind(final LoyaltyExecutionCancelTitleView object) {
    super.bind(object);
    // A full bind always writes the title, even when it is unchanged.
    object.setCancelTitle(cancelTitle);
  }

  @Override
  public void unbind(LoyaltyExecutionCancelTitleView object) {
    super.unbind(object);
    // The unbound listener runs after the base model has finished unbinding the view.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

}
