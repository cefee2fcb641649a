/*
 * Epoxy model for the WarningText view. It builds the view in code and keeps its text in a
 * StringAttributeData holder. The holder can store a literal, a string resource or a plural
 * resource and turns it into a CharSequence only once bind supplies a Context. Setters call
 * onMutation before changing a field, so Epoxy can detect edits made after the model was added,
 * and the pre-bind and post-bind hooks run the same check. equals and hashCode compare the stored
 * text and only whether each listener is set, and this drives both Epoxy's diffing and the partial
 * rebind against a previous model.
 */
package com.zalsavel.uicomponent.feature.autopayment;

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

public class WarningTextModel_ extends EpoxyModel<WarningText> implements GeneratedModel<WarningText>, WarningTextModelBuilder {
  private OnModelBoundListener<WarningTextModel_, WarningText> onBindListener;
  private OnModelUnboundListener<WarningTextModel_, WarningText> onUnbindListener;
  private OnModelVisibilityStateChangedListener<WarningTextModel_, WarningText> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<WarningTextModel_, WarningText> onVisibilityChangedListener;
  /**
   * Starts with a null default and no value. It is replaced, never nulled, by reset.
   */
  private StringAttributeData text = new StringAttributeData(null);

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource backs this view, because buildView creates it.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state on add, so the mutation checks in the bind hooks have a baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WarningText view, final int position) {
    // Throws if a setter ran after the model was added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WarningText view, int position) {
    // Calling the listener first means any mutation it makes is caught by the check that follows.
    if(onBindListener != null) {
      onBindListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(WarningText view) {
    // Only the unbind listener is notified. The view keeps its text until the next bind overwrites
    // it.
    super.unbind(view);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if(!(o instanceof WarningTextModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WarningTextModel_ that = (WarningTextModel_) o;
    // Listeners match when both are set or both are null, so swapping one lambda for another
    // leaves the models equal.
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
    // Compares the stored value, so the same literal, or the same resource with the same
    // arguments, counts as unchanged.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each set listener adds 1, and the text adds its own hash.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WarningTextModel_{"
        + "text_StringAttributeData=" + text
        + "}"
        + super.toString();
  }

  @Override
  public void bind(WarningText view) {
    super.bind(view);
    // Resolves the stored text with the view's context, so resource-based text follows that
    // context's configuration. With nothing set, the view receives the null default.
    view.setText(text.toString(view.getContext()));
  }

  @Override
  public void bind(WarningText view, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed, so a full bind runs.
    if (!(previousModel instanceof WarningTextModel_)) {
      bind(view);
      return;
    }
    WarningTextModel_ that = (WarningTextModel_) previousModel;
    super.bind(view);
    // setText is skipped when the text holder equals the previous model's, which avoids a
    // redundant update on rebind.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      view.setText(text.toString(view.getContext()));
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans every column of the grid.
    return totalSpanCount;
  }

  @Nullable
  public CharSequence getText(Context context) {
    // Resolves the text exactly as bind does, so a caller with any Context can read it. It yields
    // null when no text was set.
    return text.toString(context);
  }

  @Override
  public WarningTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WarningTextModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WarningTextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WarningTextModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WarningTextModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WarningTextModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WarningTextModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WarningTextModel_ text(@Nullable CharSequence text) {
    // onMutation runs before the holder changes, so an illegal edit is reported before any state
    // is altered.
    onMutation();
    this.text.setValue(text);
    return this;
  }

  @Override
  public WarningTextModel_ text(@StringRes int textRes) {
    onMutation();
    text.setValue(textRes);
    return this;
  }

  @Override
  public WarningTextModel_ text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    // The format arguments are kept with the resource id and applied when the text is resolved.
    text.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public WarningTextModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The plural resource, the quantity and the arguments are stored together. For example,
    // quantity 1 and quantity 5 may resolve to different plural strings from the same resource.
    text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public WarningTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WarningTextModel_ onBind(OnModelBoundListener<WarningTextModel_, WarningText> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public WarningTextModel_ onUnbind(OnModelUnboundListener<WarningTextModel_, WarningText> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public WarningTextModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WarningTextModel_, WarningText> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public WarningTextModel_ onVisibilityChanged(OnModelVisibilityChangedListener<WarningTextModel_, WarningText> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int offsetHeightPx, int offsetWidthPx, WarningText view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WarningText view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public WarningTextModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WarningText buildView(ViewGroup parent) {
    // Created with the parent's context, with full parent width and height wrapping its content.
    WarningText view = new WarningText(parent.getContext());
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(layoutParams);
    return view;
  }

  @Override
  public WarningTextModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    // A fresh empty holder replaces the old one, so no literal or resource from before the reset
    // survives.
    text = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public WarningTextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WarningTextModel_ show() {
    super.show();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
