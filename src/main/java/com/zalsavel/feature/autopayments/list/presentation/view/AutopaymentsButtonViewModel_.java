/*
 * Describes a button row for an Epoxy list: an AutopaymentsButtonView built in code that receives
 * an optional no-argument click callback. Setters call onMutation before changing a field and
 * return this, so Epoxy can notice edits made after the model was added. equals and hashCode look
 * only at base state and at whether each listener or the callback is null. bind with a previous
 * model uses that rule to re-send the callback only when it appears or disappears. No attribute is
 * required, so addTo adds no check of its own.
 */
package com.zalsavel.feature.autopayments.list.presentation.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! 
 */
public class AutopaymentsButtonViewModel_ extends EpoxyModel<AutopaymentsButtonView> implements GeneratedModel<AutopaymentsButtonView>, AutopaymentsButtonViewModelBuilder {
  /**
   * The bound, unbound and two visibility listeners start null and are set only through the
   * matching setters. reset() clears them.
   */
  private OnModelBoundListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> boundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> unboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Click handler handed to the view on bind and removed on unbind. Only its presence is compared.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state for Epoxy's debug validation. Nothing is required, so no attribute
    // check follows.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof AutopaymentsButtonViewModel_)) return false;
    // Base-class state is compared first.
    if (!super.equals(o)) return false;

    AutopaymentsButtonViewModel_ that = (AutopaymentsButtonViewModel_) o;

    // Listeners match when both are null or both are set. Two different non-null callbacks leave
    // the models equal.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) return false;
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each step is result = 31 * result + part, where the part is 1 for a set
    // listener or callback and 0 for a null one. With a base hash h and only the click callback
    // set, the result is h * 31^5 + 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints no fields of its own, only the base description.
    return "AutopaymentsButtonViewModel_{" +
        "}" + super.toString();
  }

  @Override
  public void bind(AutopaymentsButtonView object) {
    // Full bind for a fresh view: the callback is applied unconditionally.
    super.bind(object);
    object.setOnClick(clickListener);
  }

  @Override
  public void bind(AutopaymentsButtonView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff, so this does a full bind.
    if (!(previousModel instanceof AutopaymentsButtonViewModel_)) {
      bind(object);
      return;
    }
    AutopaymentsButtonViewModel_ that = (AutopaymentsButtonViewModel_) previousModel;
    super.bind(object);
    // The callback is re-sent only when it changes between null and set. A replaced non-null
    // callback is not pushed to the view.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClick(clickListener);
    }
  }

  @Override
  protected @LayoutRes int getDefaultLayout() {
    // The view is built in code, so a layout resource is never available and asking for one
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AutopaymentsButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejects a layout resource because the view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AutopaymentsButtonViewModel_ onBind(OnModelBoundListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> listener) {
    // onMutation runs before the field changes so Epoxy can detect edits made after the model was
    // added.
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ onUnbind(OnModelUnboundListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AutopaymentsButtonView object) {
    // Base unbind and the unbind listener run before the click handler is removed.
    super.unbind(object);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Removes the click handler so a recycled view does not call this model's callback.
    object.setOnClick(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row. With 3 spans, for example, it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returning 0 leaves Epoxy to choose a view type for this model class, since there is no
    // layout id.
    return 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutopaymentsButtonView view) {
    // The visibility listener is told before the base class handles the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutopaymentsButtonView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AutopaymentsButtonViewModel_ onClick(@Nullable Function0<Unit> clickListener) {
    // Null is accepted and clears the handler the next time the view is bound.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onClick() {
    return clickListener;
  }

  @Override
  public AutopaymentsButtonView buildView(ViewGroup parent) {
    // Creates the view in code with the parent's context.
    AutopaymentsButtonView view = new AutopaymentsButtonView(parent.getContext());
    // -2 is WRAP_CONTENT for width and -1 is MATCH_PARENT for height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -1));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, AutopaymentsButtonView view,
      final int position) {
    // Fails if the model was edited after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AutopaymentsButtonView object, int position) {
    // The bound listener runs before validation, so any change it makes to the model is caught.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AutopaymentsButtonViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutopaymentsButtonViewModel_ reset() {
    boundListener_epoxyGeneratedModel = null;
    unboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    clickListener = null;
    super.reset();
    return this;
  }
}
