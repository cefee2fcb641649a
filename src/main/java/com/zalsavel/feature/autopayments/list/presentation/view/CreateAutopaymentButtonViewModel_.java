/*
 * Epoxy model for a CreateAutopaymentButtonView that is built in code, stretched to the parent's
 * height and wrapped to its own width, and that carries one optional no-argument click callback.
 * Setters run onMutation, store their value and return this, so they chain through
 * CreateAutopaymentButtonViewModelBuilder. During display, bind passes the callback to the view's
 * setOnClick and unbind clears it. handlePreBind and handlePostBind check that the model has not
 * changed since addTo. equals and hashCode compare only whether each listener is set.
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

public class CreateAutopaymentButtonViewModel_ extends EpoxyModel<CreateAutopaymentButtonView> implements GeneratedModel<CreateAutopaymentButtonView>, CreateAutopaymentButtonViewModelBuilder {
  /**
   * Lifecycle and visibility listeners. Each is optional and is invoked only when non-null.
   */
  private OnModelBoundListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onBindListener;
  private OnModelUnboundListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onVisibilityChangedListener;
  /**
   * The click callback handed to the view in bind. It may be null.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation follows the base add so that the checks before and after binding can
    // detect later changes to this model.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CreateAutopaymentButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CreateAutopaymentButtonViewModel_ that = (CreateAutopaymentButtonViewModel_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource; the view comes from buildView, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Nothing is listed between the braces because the listeners are the only fields here.
    return "CreateAutopaymentButtonViewModel_{}"
        + super.toString();
  }

  @Override
  public CreateAutopaymentButtonView buildView(ViewGroup parent) {
    // Margin layout params are supplied because a view made in code has none. Width wraps the
    // content and height matches the parent.
    CreateAutopaymentButtonView view = new CreateAutopaymentButtonView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePostBind(CreateAutopaymentButtonView object, int position) {
    // The bound listener runs first so that anything it changes is caught by the check that
    // follows, which uses the during-bind message.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CreateAutopaymentButtonView object,
      int position) {
    // Reports a change made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CreateAutopaymentButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, since this model cannot use a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CreateAutopaymentButtonViewModel_ onBind(
      OnModelBoundListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ onClick(@Nullable
      Function0<Unit> clickListener) {
    // Calls onMutation before the assignment so that a change to a model already added to a
    // controller can be flagged.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ onUnbind(
      OnModelUnboundListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ reset() {
    // Drops all listeners ahead of the base reset, so a reused instance starts with no callbacks.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CreateAutopaymentButtonView object) {
    // After the base unbind and the unbind listener, setOnClick(null) detaches the callback so
    // that a recycled view keeps no reference to it.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public void bind(CreateAutopaymentButtonView object) {
    // A full bind; the view always receives the current callback, even when it is null.
    super.bind(object);
    object.setOnClick(clickListener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreateAutopaymentButtonView object) {
    // The model's listener runs ahead of the base handling.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreateAutopaymentButtonView object) {
    // As above, the listener precedes the base handling.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreateAutopaymentButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Nullable
  public Function0<Unit> onClick() {
    return clickListener;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 in place of a layout id, since this model has none.
    return 0;
  }

  @Override
  public void bind(CreateAutopaymentButtonView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof CreateAutopaymentButtonViewModel_)) {
      bind(view);
      return;
    }
    CreateAutopaymentButtonViewModel_ that = (CreateAutopaymentButtonViewModel_) previousModel;
    super.bind(view);
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setOnClick(clickListener);
    }
  }

  @Override
  public CreateAutopaymentButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ id(long id) {
    // The id overloads delegate to the base and return this as the concrete type so a chain can
    // continue with this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CreateAutopaymentButtonViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
