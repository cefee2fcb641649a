/*
 * An Epoxy model that shows a RequestContactsPermissionView in a list and carries an optional
 * click callback plus four optional lifecycle and visibility listeners. Each setter calls
 * onMutation and then returns this. Epoxy builds the view in code in buildView, and handlePreBind
 * and handlePostBind check that the model was not changed after it was added. bind pushes the
 * click callback into the view and unbind clears it. equals and hashCode look only at whether each
 * callback is set, so this nullness is the state that drives diffing and rebinding.
 */
package com.zalsavel.feature.contacts.phoneinput.view;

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
 * Serves as its own builder: the interface setters are implemented here and return this model.
 */
public class RequestContactsPermissionViewModel_ extends EpoxyModel<RequestContactsPermissionView> implements GeneratedModel<RequestContactsPermissionView>, RequestContactsPermissionViewModelBuilder {
  /**
   * These four listener fields stay null until their setters run, and each is invoked only when it
   * is non-null.
   */
  private OnModelBoundListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed to the view on bind. A null value leaves the view with no callback, and unbind always
   * resets the view to null.
   */
  @Nullable
  private Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first, then the debug validation records its state at add
    // time; the pre- and post-bind checks compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RequestContactsPermissionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RequestContactsPermissionViewModel_ that = (RequestContactsPermissionViewModel_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Adds one value per callback, 1 if set and 0 if null, in the same order as equals, which
    // keeps the two consistent. Example: with only clickListener set, the result is
    // super.hashCode() times 31 to the fifth power, plus 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own and appends the superclass string.
    return "RequestContactsPermissionViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public RequestContactsPermissionView buildView(ViewGroup parent) {
    // The view is created from the parent's context and given full width and wrapped height. That
    // is why getDefaultLayout and layout throw instead of naming a layout resource.
    RequestContactsPermissionView v = new RequestContactsPermissionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RequestContactsPermissionView view, int position) {
    // Throws if the model's state differs from what was recorded in addTo, meaning it was edited
    // after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RequestContactsPermissionView view, int position) {
    // The bound listener runs after binding. The state is checked again afterwards, so a listener
    // that mutates the model is caught.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(RequestContactsPermissionView view) {
    super.bind(view);
    // Passes the callback even when it is null, so the view never keeps a callback left over from
    // an earlier model.
    view.setClickListener(clickListener);
  }

  @Override
  public void bind(RequestContactsPermissionView view, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every property is
    // bound in full.
    if (!(previousModel instanceof RequestContactsPermissionViewModel_)) {
      bind(view);
      return;
    }
    RequestContactsPermissionViewModel_ that = (RequestContactsPermissionViewModel_) previousModel;
    super.bind(view);
    // Mirrors equals: the callback is pushed only when one model has it and the other does not.
    // For example, a previous null and a current set callback leads to setClickListener, while two
    // set callbacks lead to no call.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws, because the view comes from buildView rather than from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RequestContactsPermissionViewModel_ onBind(OnModelBoundListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> listener) {
    // onMutation runs before the field changes so that Epoxy can reject edits to a model that was
    // already added to a controller; each setter below follows the same order.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ onUnbind(OnModelUnboundListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RequestContactsPermissionViewModel_, RequestContactsPermissionView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ clickListener(
      @Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(RequestContactsPermissionView view) {
    // The unbound listener runs after the superclass unbind. The click callback is then detached
    // so the recycled view holds no reference to it.
    super.unbind(view);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setClickListener(null);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the whole span count, so in a grid of 3 spans the item takes all 3, unless a
    // spanSizeOverride callback has been set.
    return spanCount;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RequestContactsPermissionView view) {
    // The model's own listener runs before the superclass hook. The same order holds for
    // onVisibilityChanged below.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RequestContactsPermissionView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public RequestContactsPermissionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RequestContactsPermissionViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, for the same reason as getDefaultLayout: a layout resource cannot describe a
    // view built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
