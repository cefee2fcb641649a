/*
 * Describes one full-width ItemError row in an Epoxy list, with a title as its only content. Each
 * setter calls onMutation before it stores a value and then returns this, so calls can be chained.
 * The controller compares models with equals and hashCode, creates the view in code through
 * buildView, and pushes the title in bind. handlePreBind and handlePostBind check that the model's
 * state matches the state it had when it was added, so every setter must run before addTo. reset
 * returns the model to its empty state.
 */
package com.zalsavel.uicomponent.error;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

public class ItemErrorModel_ extends EpoxyModel<ItemError> implements GeneratedModel<ItemError>, ItemErrorModelBuilder {
  /**
   * Called after bind. Like the other three listeners, it takes part in equals and hashCode only
   * through whether it is set.
   */
  private OnModelBoundListener<ItemErrorModel_, ItemError> onBindListener;

  private OnModelUnboundListener<ItemErrorModel_, ItemError> onUnbindListener;

  private OnModelVisibilityStateChangedListener<ItemErrorModel_, ItemError> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ItemErrorModel_, ItemError> visibilityChangedListener;

  /**
   * Stores the title as plain text, a string resource with optional format arguments, or a plurals
   * resource. The text is resolved against a Context only when it is read or bound. reset replaces
   * this object, and nothing in this class sets it to null.
   */
  private StringAttributeData title = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model first, then records its state so the later pre-bind and post-bind checks
    // can detect changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ItemErrorModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemErrorModel_ that = (ItemErrorModel_) o;
    // Listeners are compared by presence only. Replacing one non-null listener with another leaves
    // the two models equal, so the change alone does not make the list rebind the row.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Compares the stored title value, not the resolved text. Two models holding the same string
    // resource and arguments are equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The row view is always built in code by buildView, so a default layout cannot be supplied.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves whichever form of title is stored, using the resources of the given context. The
    // result may be null.
    return title.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, which keeps the hash consistent with equals.
    // For example, a model with only a bind listener and a title hash of t gives
    // (((((s·31+1)·31+0)·31+0)·31+0)·31+t), where s is the base hash.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemErrorModel_{"
        + "title_StringAttributeData=" + title
        + "}" + super.toString();
  }

  @Override
  public ItemError buildView(ViewGroup parent) {
    ItemError v = new ItemError(parent.getContext());
    // Fills the parent's width and takes its height from the content. MarginLayoutParams lets the
    // parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ItemError object, int position) {
    if (onBindListener != null) {
      // The listener runs before the check below, so any change it makes to this model during bind
      // is caught.
      onBindListener.onModelBound(this, object, position);
    } 
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ItemError object, int position) {
    // Catches setter calls made after addTo but before the row is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ItemErrorModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemErrorModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemErrorModel_ onBind(OnModelBoundListener<ItemErrorModel_, ItemError> listener) {
    // Every setter calls onMutation before writing, so the base model can detect writes made after
    // the model was added.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ItemErrorModel_ onUnbind(OnModelUnboundListener<ItemErrorModel_, ItemError> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ItemErrorModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    // A fresh holder with the same null default as the field initializer.
    title = new StringAttributeData(null);
    // The base reset runs last and clears the state the base class keeps.
    super.reset();
    return this;
  }

  @Override
  public ItemErrorModel_ titleQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The plurals resource picks its text by quantity, so quantity 1 and quantity 5 can resolve to
    // different strings. formatArgs fill in the chosen string.
    this.title.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(ItemError object) {
    // The base unbind runs first, then the listener.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Takes every span the layout offers. In a 3-column grid this returns 3, so the error row
    // spans the full width.
    return spanCount;
  }

  @Override
  public void bind(ItemError object) {
    super.bind(object);
    // Resolves the title with the view's own context, so resource-based titles follow the view's
    // configuration.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemError object) {
    // The listener is notified before the base class handles the same event.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemError object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemErrorModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemErrorModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ItemErrorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    // A constant view type, so the view type never depends on a layout resource, which
    // getDefaultLayout refuses to supply.
    return 0;
  }

  @Override
  public ItemErrorModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public void bind(ItemError object, EpoxyModel previousModel) {
    // A previous model of another class shares no state with this one, so a full bind runs.
    if (!(previousModel instanceof ItemErrorModel_)) {
      bind(object);
      return;
    }
    ItemErrorModel_ that = (ItemErrorModel_) previousModel;
    super.bind(object);
    // Sets the title only when the stored value differs. If both models hold the same string
    // resource, the view is left untouched.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public ItemErrorModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemErrorModel_, ItemError> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ItemErrorModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemErrorModel_, ItemError> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ItemErrorModel_ title(@StringRes int stringRes) {
    onMutation();
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public ItemErrorModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ItemErrorModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, so the call can be chained.
    super.id(id);
    return this;
  }

  @Override
  public ItemErrorModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemErrorModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemErrorModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemErrorModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemErrorModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
