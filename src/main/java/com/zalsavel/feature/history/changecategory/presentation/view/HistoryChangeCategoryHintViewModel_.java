/*
 * Describes one full-width Epoxy list row that shows a hint text in a
 * HistoryChangeCategoryHintView, which is created in code rather than inflated from a layout
 * resource. Callers set the text through one of four text or textQuantityRes setters, which store
 * it in a StringAttributeData and set bit 0 of setAttributes; addTo rejects a model whose text was
 * never set. A full bind resolves the text against the view's Context, while the diffing bind
 * overload calls setText only when the text differs from the previous model. Each setter calls
 * onMutation first, and the pre- and post-bind checks report a model that changed after being
 * added to a controller.
 */
package com.zalsavel.feature.history.changecategory.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import java.util.BitSet;

public class HistoryChangeCategoryHintViewModel_ extends EpoxyModel<HistoryChangeCategoryHintView> implements GeneratedModel<HistoryChangeCategoryHintView>, HistoryChangeCategoryHintViewModelBuilder {
  private OnModelBoundListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> boundListener;

  private OnModelUnboundListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> unboundListener;

  private OnModelVisibilityStateChangedListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> visibilityStateListener;

  private OnModelVisibilityChangedListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> visibilityListener;

  /**
   * Bit 0 records that the required text attribute was given by any of the text setters; reset
   * clears it again.
   */
  private final BitSet setAttributes = new BitSet(1);

  /**
   * Keeps the text in whichever form was set (plain CharSequence, string resource, formatted
   * resource or plurals resource) until a Context turns it into characters.
   */
  private StringAttributeData textData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Text is required: a model that reaches the controller without any text setter call fails
    // here.
    if (!setAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HistoryChangeCategoryHintViewModel_)) return false;
    if (!super.equals(o)) return false;
    HistoryChangeCategoryHintViewModel_ that = (HistoryChangeCategoryHintViewModel_) o;
    // Listeners are compared only by presence, not by instance, so a model rebuilt with a fresh
    // lambda but the same text still counts as equal and the row is not rebound for that alone.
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
    // The text is compared by value, so two models set from the same resource and arguments are
    // equal.
    if (textData != null ? !textData.equals(that.textData) : that.textData != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView instead, so a layout resource is never used for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The text may be a resource, so a Context is needed to read it.
   */
  public CharSequence getText(Context context) {
    return textData.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0 for its presence, keeping equal models at the
    // same hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (textData != null ? textData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryChangeCategoryHintViewModel_{"
        + "text_StringAttributeData=" + textData
        + "}"
        + super.toString();
  }

  @Override
  public HistoryChangeCategoryHintView buildView(ViewGroup parent) {
    // Builds the view directly from the parent's Context, full width and as tall as its content,
    // instead of inflating a layout.
    HistoryChangeCategoryHintView view = new HistoryChangeCategoryHintView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(HistoryChangeCategoryHintView object, int position) {
    // The bound listener runs before the state check, so a listener that changes this model during
    // binding is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HistoryChangeCategoryHintView object,
      int position) {
    // Catches setter calls made after the model was added but before the list bound it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ layout(@LayoutRes int arg0) {
    // Fails for the same reason as getDefaultLayout: this row has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ onBind(
      OnModelBoundListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> listener) {
    // onMutation comes before the assignment so the base model sees the change before the field
    // moves.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ onUnbind(
      OnModelUnboundListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ reset() {
    // Drops all listeners, the required-text bit and the stored text, then lets the base model
    // reset its own state, leaving the model as if newly made.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    setAttributes.clear();
    textData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ textQuantityRes(@PluralsRes int value,
      int quantity, Object... formatArgs) {
    onMutation();
    // The quantity selects the plural form of the resource and formatArgs fill its placeholders.
    setAttributes.set(0);
    textData.setValue(value, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(HistoryChangeCategoryHintView object) {
    // The base unbind runs first, then the unbound listener gets the model and view.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(HistoryChangeCategoryHintView object) {
    super.bind(object);
    // A full bind always resolves and pushes the text, whatever the view showed before.
    object.setText(textData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HistoryChangeCategoryHintView object) {
    // The visibility listener is called before the base model handles the same event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistoryChangeCategoryHintView object) {
    // As with onVisibilityChanged, the listener hears the state change before the base model.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ text(@NonNull CharSequence text) {
    onMutation();
    setAttributes.set(0);
    // The annotation does not stop callers from passing null, so null text is refused here with an
    // exception.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.textData.setValue(text);
    return this;
  }

  @Override
  public void bind(HistoryChangeCategoryHintView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so a full bind runs.
    if (!(previousModel instanceof HistoryChangeCategoryHintViewModel_)) {
      bind(object);
      return;
    }
    HistoryChangeCategoryHintViewModel_ that = (HistoryChangeCategoryHintViewModel_) previousModel;
    super.bind(object);
    // Only changed text reaches the view: if both models were set with the same string resource
    // and arguments, setText is skipped; if one used quantity 1 and the other quantity 2, setText
    // runs.
    if (textData != null ? !textData.equals(that.textData) : that.textData != null) {
      object.setText(textData.toString(object.getContext()));
    }
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryChangeCategoryHintViewModel_, HistoryChangeCategoryHintView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ text(@StringRes int value) {
    onMutation();
    setAttributes.set(0);
    // A bare string resource with no arguments; it is read only when bound or when getText is
    // called.
    textData.setValue(value);
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ text(@StringRes int value, Object... formatArgs) {
    onMutation();
    setAttributes.set(0);
    textData.setValue(value, formatArgs);
    return this;
  }

  /**
   * Each id overload hands its keys to the base model and returns this model so calls keep
   * chaining.
   */
  @Override
  public HistoryChangeCategoryHintViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public HistoryChangeCategoryHintViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid: with 3 spans it returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned because this model has no layout resource whose id could serve as its
    // view type.
    return 0;
  }
}
