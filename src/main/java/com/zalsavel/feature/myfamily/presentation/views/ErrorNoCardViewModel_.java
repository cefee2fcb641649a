/*
 * Describes one Epoxy list item showing an ErrorNoCardView, a full-width view built in code, with
 * a text and an optional click listener. Callers configure it through chained setters that each
 * call onMutation before changing state, and addTo insists that some form of text was set. Binding
 * applies every attribute, or only the changed ones when the previous model has the same class.
 * Layout resources are rejected throughout because the view is created programmatically.
 */
package com.zalsavel.feature.myfamily.presentation.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import java.util.BitSet;

import org.jetbrains.annotations.Nullable;

public class ErrorNoCardViewModel_ extends EpoxyModel<ErrorNoCardView> implements GeneratedModel<ErrorNoCardView>, ErrorNoCardViewModelBuilder {
  private OnModelBoundListener<ErrorNoCardViewModel_, ErrorNoCardView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ErrorNoCardViewModel_, ErrorNoCardView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ErrorNoCardViewModel_, ErrorNoCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ErrorNoCardViewModel_, ErrorNoCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks assigned attributes; only index 1 is touched here, set by every text setter, read by
   * addTo and cleared by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @Nullable
  private KeyedClickListener clickListener_KeyedClickListener;

  /**
   * Holds the text as a resource id with format arguments, a plural resource with quantity, or a
   * literal CharSequence until it is resolved with a context.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  /**
   * super.addTo registers the model first and the required-text check follows, so a model given
   * only an id and a click listener reaches the controller and then throws IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public ErrorNoCardView buildView(ViewGroup parent) {
    // The view is constructed with the parent's context and given MATCH_PARENT in both dimensions;
    // no layout inflation happens.
    ErrorNoCardView view = new ErrorNoCardView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ErrorNoCardView object, int position) {
    // Compares against the model's state when it was added; the message pins any change to the gap
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ErrorNoCardView object) {
    super.bind(object);
    // Full bind applies both attributes unconditionally; the text is resolved with the view's own
    // context, so resource ids become strings only here.
    object.setClickListener(this.clickListener_KeyedClickListener);
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(ErrorNoCardView object, EpoxyModel previousModel) {
    // Without a previous model of this exact class there is nothing to diff against, so every
    // attribute is applied.
    if (!(previousModel instanceof ErrorNoCardViewModel_)) {
      bind(object);
      return;
    }
    ErrorNoCardViewModel_ that = (ErrorNoCardViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: the listener is reapplied when this and the previous value differ,
    // including a change to or from null. For example, same text but a new listener calls only
    // setClickListener.
    if ((this.clickListener_KeyedClickListener != null ? !this.clickListener_KeyedClickListener.equals(that.clickListener_KeyedClickListener)
         : that.clickListener_KeyedClickListener != null)) {
      object.setClickListener(this.clickListener_KeyedClickListener);
    }
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(ErrorNoCardView object, int position) {
    // The bound listener runs before the validation below, so a listener that mutates this model
    // makes the check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void unbind(ErrorNoCardView object) {
    super.unbind(object);
    // The unbound listener sees the view before its click listener is cleared, so a recycled view
    // does not keep this model's listener; the text is left as is.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row of a grid, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A constant is returned because there is no layout resource to derive a view type from.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ErrorNoCardViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ErrorNoCardViewModel_ that = (ErrorNoCardViewModel_) o;
    // Lifecycle and visibility listeners are compared by presence only: two models with different
    // non-null onBind listeners are still equal, while a model with one and a model without one
    // are not.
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
    // The click listener and text are compared by value, matching the comparisons in the diffing
    // bind.
    if ((this.clickListener_KeyedClickListener != null ? !this.clickListener_KeyedClickListener.equals(that.clickListener_KeyedClickListener)
         : that.clickListener_KeyedClickListener != null)) {
      return false;
    }
    if ((text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 for presence, while the click listener and text
    // add their own hash codes, so models equal under equals hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener_KeyedClickListener != null ? clickListener_KeyedClickListener.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the click listener and text; the four lifecycle listeners are omitted.
    return "ErrorNoCardViewModel_{" +
        "clickListener_KeyedClickListener=" + clickListener_KeyedClickListener +
        ", text_StringAttributeData=" + text_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public ErrorNoCardViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed as
    // ErrorNoCardViewModel_, so chained calls keep the generated type.
    super.id(id);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ onBind(
      OnModelBoundListener<ErrorNoCardViewModel_, ErrorNoCardView> onModelBoundListener) {
    // onMutation runs before the field is written, letting the base class react to a change made
    // after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ onUnbind(
      OnModelUnboundListener<ErrorNoCardViewModel_, ErrorNoCardView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorNoCardViewModel_, ErrorNoCardView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorNoCardViewModel_, ErrorNoCardView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ErrorNoCardView view) {
    // The user listener is notified before the base class handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ErrorNoCardView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ErrorNoCardViewModel_ text(@StringRes int textRes) {
    onMutation();
    // Setting bit 1 is what satisfies the check in addTo; the resource id is stored and resolved
    // only at bind time.
    assignedAttributes_epoxyGeneratedModel.set(1);
    text_StringAttributeData.setValue(textRes);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    text_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ textQuantityRes(@PluralsRes int textRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The quantity selects the plural form at resolution time, so quantity 1 and quantity 3 can
    // pick different forms of the same plurals resource.
    text_StringAttributeData.setValue(textRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ text(@NonNull CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The @NonNull annotation does not stop null at run time, so null is rejected here with
    // IllegalArgumentException.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    text_StringAttributeData.setValue(text);
    return this;
  }

  /**
   * Resolves the stored text with the given context, so a resource id yields the string for that
   * context's configuration.
   */
  public CharSequence getText(Context ctx) {
    return text_StringAttributeData.toString(ctx);
  }

  @Override
  public ErrorNoCardViewModel_ clickListener(@Nullable KeyedClickListener clickListener) {
    // Null is allowed and leaves the view without a click listener on the next bind.
    onMutation();
    this.clickListener_KeyedClickListener = clickListener;
    return this;
  }

  @Nullable
  public KeyedClickListener clickListener() {
    return clickListener_KeyedClickListener;
  }

  @Override
  public ErrorNoCardViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ reset() {
    // Returns the model to its unset state: listeners and click listener cleared, the text flag
    // cleared so addTo throws again until text is set, and a fresh StringAttributeData so no
    // earlier text carries over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    clickListener_KeyedClickListener = null;
    text_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ErrorNoCardViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}
