/*
 * Epoxy list model for a CreateAutopaymentListButtonView that is built in code rather than
 * inflated from a layout. Its setters store an optional click lambda and four lifecycle listeners,
 * and each calls onMutation before changing the field. bind passes the lambda to the view and
 * unbind clears it. equals and hashCode look only at whether each listener is set, and
 * bind(object, previousModel) uses the same test to decide whether the view needs a new click
 * listener. The button always takes every span of a grid row.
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
 * Model for views that use no xml layout file.
 * @see EpoxyModel
 */
public class CreateAutopaymentListButtonViewModel_ extends EpoxyModel<CreateAutopaymentListButtonView> implements GeneratedModel<CreateAutopaymentListButtonView>, CreateAutopaymentListButtonViewModelBuilder {
  /**
   * Called from handlePostBind after each bind, with the adapter position.
   */
  private OnModelBoundListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> boundListener;

  /**
   * Called from unbind before the view's click listener is cleared.
   */
  private OnModelUnboundListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> unboundListener;

  private OnModelVisibilityStateChangedListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> visibilityListener;

  /**
   * Lambda handed to the view on bind; null leaves the view with no click handler.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this records its state so handlePreBind and
    // handlePostBind can compare against it later.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreateAutopaymentListButtonViewModel_)) return false;
    // super.equals covers the base model state, such as the id. The checks below compare only
    // whether each listener is null, never the listener objects, so two models holding different
    // non-null click lambdas are equal.
    if (!super.equals(o)) return false;
    CreateAutopaymentListButtonViewModel_ that = (CreateAutopaymentListButtonViewModel_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views always come from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches equals. For example, with only
    // clickListener set on a base hash h, the result is 31^5*h + 1, wrapping in int arithmetic.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields are printed, so the braces stay empty and the base description follows.
    return "CreateAutopaymentListButtonViewModel_{}" + super.toString();
  }

  @Override
  public CreateAutopaymentListButtonView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content; MarginLayoutParams lets the parent
    // apply margins.
    CreateAutopaymentListButtonView v = new CreateAutopaymentListButtonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // onMutation is called before the field changes, so the base model can check the change
    // against the state recorded when it was added.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(final CreateAutopaymentListButtonView object, int position) {
    // The listener runs before the check, so any change it makes to this model is reported for
    // this position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CreateAutopaymentListButtonView object,
      final int position) {
    // Compares the current state with the one recorded in addTo and reports a mismatch with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and"
                    + " being bound.", position);
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason as getDefaultLayout: the view is always made in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic "
        + "views.");
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ onBind(
      OnModelBoundListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> listener)
       {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ onUnbind(
      OnModelUnboundListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> listener)
       {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ reset() {
    // Fields are cleared before super.reset; clickListener goes back to null, like its
    // initializer.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CreateAutopaymentListButtonView object) {
    super.unbind(object);
    // The unbound listener sees the view while it still holds this model's lambda. The lambda is
    // cleared only afterwards, so a recycled view cannot call it.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void bind(CreateAutopaymentListButtonView object) {
    super.bind(object);
    // Always sets the lambda, even when it is null, so a full bind replaces whatever the view
    // held.
    object.setClickListener(clickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreateAutopaymentListButtonView object) {
    // The listener hears of the change before the base class handles it; onVisibilityStateChanged
    // keeps the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreateAutopaymentListButtonView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Position and item count are ignored. With totalSpanCount 3, the button takes all 3 spans, a
    // full row.
    return totalSpanCount;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(CreateAutopaymentListButtonView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so a full bind is done.
    if (!(previousModel instanceof CreateAutopaymentListButtonViewModel_)) {
      bind(object);
      return;
    }
    CreateAutopaymentListButtonViewModel_ that = (CreateAutopaymentListButtonViewModel_) previousModel;
    super.bind(object);
    // Only a switch between set and unset sends a new listener. If the previous lambda was null
    // and this one is set, setClickListener receives it. If both are non-null, no call is made and
    // the view keeps the lambda from the earlier bind.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> listener)
       {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateAutopaymentListButtonViewModel_, CreateAutopaymentListButtonView> listener)
       {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ id(long id) {
    // Each id overload passes its arguments to the base model and returns this typed model, so
    // calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CreateAutopaymentListButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getViewType() {
    // getDefaultLayout throws, so no layout id can serve as the view type; 0 is returned instead.
    return 0;
  }
}
