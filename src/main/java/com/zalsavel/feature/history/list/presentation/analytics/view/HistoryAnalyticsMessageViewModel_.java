/*
 * Epoxy model for a HistoryAnalyticsMessageView that is built in code instead of inflated from a
 * layout. It stores a text colour theme attribute, a TextResource and four optional listeners.
 * Every setter calls onMutation so the base class can detect changes made after the model was
 * added to a controller. bind pushes the stored values into the view, and bind with a previous
 * model updates only what differs. equals and hashCode cover the same state, which is what Epoxy
 * uses to decide whether a row needs rebinding.
 */
package com.zalsavel.feature.history.list.presentation.analytics.view;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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
import com.zalsavel.library.resources.TextResource;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class HistoryAnalyticsMessageViewModel_ extends EpoxyModel<HistoryAnalyticsMessageView> implements GeneratedModel<HistoryAnalyticsMessageView>, HistoryAnalyticsMessageViewModelBuilder {
  private OnModelBoundListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were explicitly set. Only bit 1, the text, is ever set or read here.
   * The 2 is only an initial size hint.
   */
  private final BitSet assignedFields = new BitSet(2);

  /**
   * Starts at 0 from the constructor and is passed to setTextColorAttr as is if the caller never
   * sets it, since the colour is not tracked in assignedFields.
   */
  private @AttrRes
  int textColorAttrRes_Int;

  /**
   * Stays null until text() is called. Both bind methods check bit 1 and call the no-argument
   * setText instead of passing null.
   */
  private @NotNull TextResource text_TextResource;

  public HistoryAnalyticsMessageViewModel_() {
    super();
    this.textColorAttrRes_Int = 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo runs first, then addWithDebugValidation records the model's state. The
    // validate calls in handlePreBind and handlePostBind later compare against that recorded
    // state.
    addWithDebugValidation(controller);
  }


  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout to report because buildView constructs the view directly. layout() also
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HistoryAnalyticsMessageView buildView(ViewGroup parent) {
    HistoryAnalyticsMessageView view = new HistoryAnalyticsMessageView(parent.getContext());
    // The row fills the parent's width and wraps its content height. MarginLayoutParams lets
    // margins be applied to it later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HistoryAnalyticsMessageView object,
      final int position) {
    // Fails if any setter ran between adding the model to the controller and this bind, so models
    // must be fully configured before addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full grid width. For example, with 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(final HistoryAnalyticsMessageView object, int position) {
    // The bound listener runs after the attributes are bound. The check afterwards catches a
    // listener that mutates this model during the bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, consistent with the model having no layout.
    return 0;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ onBind(
      OnModelBoundListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> listener) {
    // onMutation runs before the assignment, so the base class can act on a change to an already
    // added model before the listener field is replaced.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ onUnbind(
      OnModelUnboundListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HistoryAnalyticsMessageView object) {
    // The base unbind runs before the listener is notified, and the listener receives the view
    // being released.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ textColorAttr(@AttrRes int textColorAttrRes) {
    // The colour does not mark assignedFields, because it always has a value (0 by default) and is
    // always bound.
    onMutation();
    this.textColorAttrRes_Int = textColorAttrRes;
    return this;
  }

  @AttrRes
  public int textColorAttr() {
    return textColorAttrRes_Int;
  }

  @Override
  public HistoryAnalyticsMessageViewModel_ text(@NotNull TextResource text) {
    // The annotation is not enforced at runtime. This check throws before the bit or the field is
    // touched, so a rejected call leaves the model unchanged.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    // Bit 1 is what both bind methods read to choose between setText(text) and the no-argument
    // setText.
    assignedFields.set(1);
    onMutation();
    this.text_TextResource = text;
    return this;
  }

  @NotNull
  public TextResource text() {
    return text_TextResource;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HistoryAnalyticsMessageViewModel_)) return false;
    if (!super.equals(o)) return false;
    HistoryAnalyticsMessageViewModel_ that = (HistoryAnalyticsMessageViewModel_) o;
    // Listeners are compared by presence only. Replacing one non-null listener with another leaves
    // the models equal, so no rebind is triggered; the new listener is still used on the next bind
    // or event.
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
    // The colour and the text are compared by value. This is the state the diffing bind relies on
    // to skip unchanged rows.
    if (textColorAttrRes_Int != that.textColorAttrRes_Int) {
      return false;
    }
    if (text_TextResource != null ? !text_TextResource.equals(that.text_TextResource) : that.text_TextResource != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0 to the hash, matching equals, so models equal by equals
    // always hash alike.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + textColorAttrRes_Int;
    result = 31 * result + (text_TextResource != null ? text_TextResource.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryAnalyticsMessageViewModel_{" +
        "textColorAttr_Int=" + textColorAttrRes_Int +
        ", text_TextResource=" + text_TextResource +
        "}" + super.toString();
  }

  @Override
  public void bind(HistoryAnalyticsMessageView object) {
    super.bind(object);
    // The colour attribute is applied on every full bind, including the default 0.
    object.setTextColorAttr(textColorAttrRes_Int);
    // When text was never set, the view gets the no-argument setText instead of a null
    // TextResource.
    if (assignedFields.get(1)) {
      object.setText(this.text_TextResource);
    }
    else {
      object.setText();
    }
  }

  @Override
  public void bind(HistoryAnalyticsMessageView object, EpoxyModel previousModel) {
    // A previous model of another type gives no usable baseline, so the full bind runs instead.
    if (!(previousModel instanceof HistoryAnalyticsMessageViewModel_)) {
      bind(object);
      return;
    }
    HistoryAnalyticsMessageViewModel_ that = (HistoryAnalyticsMessageViewModel_) previousModel;
    super.bind(object);
    // The colour is reapplied only when it differs. For example, a previous 0 and a current
    // nonzero attribute triggers the call, while equal values skip it.
    if (textColorAttrRes_Int != that.textColorAttrRes_Int) {
      object.setTextColorAttr(textColorAttrRes_Int);
    }
    // There are three text cases. If text is set now and was unset or different before,
    // setText(text) is called. If it is unset now but was set before, the no-argument setText is
    // called. If both are unset, or both are set and equal, the view is left alone.
    if (assignedFields.get(1)) {
      if (!that.assignedFields.get(1)
           || !(this.text_TextResource != null ? this.text_TextResource.equals(that.text_TextResource) : that.text_TextResource == null)) {
        object.setText(this.text_TextResource);
      }
    }
    else if (that.assignedFields.get(1)) {
      object.setText();
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HistoryAnalyticsMessageView object) {
    // The listener hears about the new state before the base class handles it.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HistoryAnalyticsMessageView object) {
    // The listener gets the visible fractions and pixel sizes before the base class processes the
    // same event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
