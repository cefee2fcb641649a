/*
 * Holds the state of a list item, creates a TextWithLeftTopPinnedIconView in code and pushes a
 * description and an optional info-click callback into it. Each setter records its value, calls
 * onMutation first and returns this; the description setter also marks bit 0 of setFlags, and
 * addTo throws if that bit is missing. The one-argument bind copies both values to the view. The
 * diff-aware bind only touches values that differ from the previous model, and unbind clears the
 * callback. equals and hashCode compare the description by value but every listener only by
 * whether it is null.
 */
package com.zalsavel.feature.opencard.presentation.view;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextWithLeftTopPinnedIconViewModel_ extends EpoxyModel<TextWithLeftTopPinnedIconView>
    implements GeneratedModel<TextWithLeftTopPinnedIconView>, TextWithLeftTopPinnedIconViewModelBuilder {
  /**
   * Bit 0 records that description(...) was called, and reset() clears it. Only bit 0 is read, in
   * addTo.
   */
  private final BitSet setFlags = new BitSet(2);

  private OnModelBoundListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> boundListener;

  private OnModelUnboundListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> unbindListener;

  private OnModelVisibilityStateChangedListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> visibilityListener;

  /**
   * This field is null until description(...) is called and again after reset(). The bit 0 check
   * in addTo stops the model from being added in that state.
   */
  @NotNull
  private String description;

  @Nullable
  private Function0<Unit> infoClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first. A missing description still fails here, while the model is
    // being added, with a message naming the setter.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextWithLeftTopPinnedIconViewModel_)) return false;
    // The base class comparison runs before any field of this model is checked.
    if (!super.equals(o)) return false;
    TextWithLeftTopPinnedIconViewModel_ that = (TextWithLeftTopPinnedIconViewModel_) o;
    // Each listener counts only as present or absent. Two models holding different non-null
    // lambdas are equal, so a fresh lambda created on each rebuild does not by itself mark the
    // item as changed.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unbindListener == null) != (that.unbindListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The description is the only field compared by value.
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    if ((infoClickListener == null) != (that.infoClickListener == null)) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource backs this model; buildView creates the view instead, so asking for a
    // layout id fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the field's share. A listener adds only 1 or 0, which
    // keeps the hash consistent with equals, where listeners are compared by presence alone.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (infoClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextWithLeftTopPinnedIconViewModel_{" +
        "description_String=" + description +
        "}" + super.toString();
  }

  @Override
  public TextWithLeftTopPinnedIconView buildView(ViewGroup parent) {
    TextWithLeftTopPinnedIconView v = new TextWithLeftTopPinnedIconView(parent.getContext());
    // The width matches the parent and the height wraps the content, so the item spans the full
    // width of the list. MarginLayoutParams lets margins be applied to it.
    ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    v.setLayoutParams(params);
    return v;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ description(@NotNull String description) {
    // This runtime check backs the @NotNull annotation, since a Java caller can still pass null.
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    // The flag is set and onMutation is called before the value is stored, so a change made after
    // the model was added can be detected.
    setFlags.set(0);
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public void handlePostBind(final TextWithLeftTopPinnedIconView object, int position) {
    // The bound listener runs after the view has been bound. The state check that follows catches
    // a listener that changes the model during the bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextWithLeftTopPinnedIconView object, final int position) {
    // This check catches changes made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ hide() {
    // Returns this model type so the call can be chained with the other setters.
    super.hide();
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ infoClickListener(
      @Nullable Function0<Unit> infoClickListener) {
    onMutation();
    this.infoClickListener = infoClickListener;
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the item take a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ onBind(
      OnModelBoundListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ onUnbind(
      OnModelUnboundListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ reset() {
    // Clears every listener, the value and the flag, so the model can be filled again from
    // scratch. addTo throws until description(...) is called again.
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    description = null;
    infoClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TextWithLeftTopPinnedIconView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    // Clearing the callback stops a recycled view from calling this model's handler.
    object.setInfoClickListener(null);
  }

  @Override
  public void bind(TextWithLeftTopPinnedIconView object) {
    super.bind(object);
    // The callback is applied before the text.
    object.setInfoClickListener(infoClickListener);
    object.setDescription(description);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextWithLeftTopPinnedIconView object) {
    if (visibilityListener != null) {
      // The model's own listener is notified before the base class handles the event, and the same
      // order is used for visibility state changes.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextWithLeftTopPinnedIconView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function0<Unit> infoClickListener() {
    return infoClickListener;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(TextWithLeftTopPinnedIconView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so every value is
    // bound.
    if (!(previousModel instanceof TextWithLeftTopPinnedIconViewModel_)) {
      bind(object);
      return;
    }
    TextWithLeftTopPinnedIconViewModel_ that = (TextWithLeftTopPinnedIconViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared by presence only
    if ((infoClickListener == null) != (that.infoClickListener == null)) {
      // Example: a previous model with no handler and a new one with a lambda means the view
      // receives the lambda; two non-null lambdas leave the view unchanged.
      object.setInfoClickListener(infoClickListener);
    }
    // Equal strings leave the view's text untouched, e.g. "a" followed by "a" makes no call.
    if (description == null ? that.description != null : !description.equals(that.description)) {
      object.setDescription(description);
    }
  }

  /**
   * This getter returns null before description(...) is called or after reset(), despite the
   * annotation.
   */
  public @NotNull String description() {
    return description;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TextWithLeftTopPinnedIconViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
