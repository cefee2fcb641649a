/*
 * Epoxy model that creates an AccumulationItemView in code and pushes into it an
 * AccumulationUiEntity, a content description and two click callbacks that take a String. Every
 * setter calls onMutation before storing its value, and addTo throws if accumulation was never
 * set. bind(view) applies every attribute, while bind(view, previousModel) applies only what
 * differs from the last model of this type bound to the view. equals and hashCode compare the
 * listeners only by whether they are null, so the diff treats two models with different lambdas as
 * equal. unbind removes the click callbacks, and reset returns all state to its initial values so
 * the instance can be reused.
 */
package com.zalsavel.feature.accumulations.presentation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AccumulationItemViewModel_ extends EpoxyModel<AccumulationItemView> implements GeneratedModel<AccumulationItemView>, AccumulationItemViewModelBuilder {
  private OnModelBoundListener<AccumulationItemViewModel_, AccumulationItemView> onModelBound_epoxyGeneratedModel;

  private OnModelUnboundListener<AccumulationItemViewModel_, AccumulationItemView> onModelUnbound_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccumulationItemViewModel_, AccumulationItemView> onModelVisibilityStateChanged_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccumulationItemViewModel_, AccumulationItemView> onModelVisibilityChanged_epoxyGeneratedModel;

  /**
   * Records which required attributes have been set. Only bit 0, for accumulation, is ever set or
   * read, addTo checks it, and reset clears it; the 4 is an initial capacity hint.
   */
  private final BitSet assignedFlags = new BitSet(4);

  @NotNull
  private AccumulationUiEntity accumulation;

  /**
   * Holds a string resource with optional format arguments, a plurals resource with a quantity, or
   * a literal CharSequence, all created with a null default. It becomes text only when resolved
   * against a Context, at bind time or in getContentDesc.
   */
  private StringAttributeData contentDesc = new StringAttributeData(null);

  /**
   * Optional. It is handed to the view unchanged, compared only by null-ness in equals and partial
   * bind, and cleared from the view on unbind.
   */
  @Nullable
  private kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> clickListener = null;

  @Nullable
  private kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> refillClickListener = null;

  @NotNull
  public AccumulationUiEntity accumulation() {
    return this.accumulation;
  }

  /**
   * Needs a Context because a stored resource id or plurals value can only be turned into text
   * through resources.
   */
  @androidx.annotation.Nullable
  public java.lang.CharSequence getContentDesc(Context context) {
    return contentDesc.toString(context);
  }

  @Nullable
  public kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> onClick(
       ) {
    return this.clickListener;
  }

  @Nullable
  public kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> onRefillClick(
       ) {
    return this.refillClickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AccumulationItemView object,
      final int position) {
    // Throws if the model's state no longer matches the state it had when it was added to the
    // controller, for example if a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AccumulationItemView object, int position) {
    // The bound listener runs after the view has received its attributes. The second check then
    // catches a listener or bind step that changed the model.
    if (onModelBound_epoxyGeneratedModel != null) {
      onModelBound_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccumulationItemViewModel_ onBind(
      OnModelBoundListener<AccumulationItemViewModel_, AccumulationItemView> listener) {
    // Each setter calls onMutation before storing its value, so Epoxy can reject changes made
    // after the model was added to a controller.
    onMutation();
    this.onModelBound_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccumulationItemViewModel_ onUnbind(
      OnModelUnboundListener<AccumulationItemViewModel_, AccumulationItemView> listener) {
    onMutation();
    this.onModelUnbound_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final AccumulationItemView object) {
    // The user's listener runs first, then the base class handling.
    if (onModelVisibilityStateChanged_epoxyGeneratedModel != null) {
      onModelVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccumulationItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccumulationItemViewModel_, AccumulationItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AccumulationItemView object) {
    if (onModelVisibilityChanged_epoxyGeneratedModel != null) {
      onModelVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccumulationItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccumulationItemViewModel_, AccumulationItemView> listener) {
    onMutation();
    this.onModelVisibilityChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccumulationItemViewModel_ accumulation(@NotNull AccumulationUiEntity accumulation) {
    // Checked by hand because the @NotNull annotation does not stop a Java caller from passing
    // null.
    if (accumulation == null) {
      throw new IllegalArgumentException("accumulation cannot be null");
    }
    // Marks the required attribute as set so the check in addTo passes.
    assignedFlags.set(0);
    this.onMutation();
    this.accumulation = accumulation;
    return this;
  }

  @Override
  public AccumulationItemViewModel_ contentDesc(
      @StringRes int p0) {
    onMutation();
    // All four contentDesc overloads write into the same StringAttributeData, so the description
    // is whichever form was set last.
    this.contentDesc.setValue(p0);
    return this;
  }

  @Override
  public AccumulationItemViewModel_ contentDesc(
      @StringRes int p0, Object... p1) {
    onMutation();
    this.contentDesc.setValue(p0, p1);
    return this;
  }

  @Override
  public AccumulationItemViewModel_ contentDescQuantityRes(
      @PluralsRes int p0, int p1, Object... p2) {
    onMutation();
    // p0 is the plurals resource, p1 the quantity that selects the plural form, and p2 the format
    // arguments.
    this.contentDesc.setValue(p0, p1, p2);
    return this;
  }

  @Override
  public AccumulationItemViewModel_ contentDesc(
      @androidx.annotation.Nullable java.lang.CharSequence p0) {
    onMutation();
    this.contentDesc.setValue(p0);
    return this;
  }

  @Override
  public AccumulationItemViewModel_ onClick(
      @Nullable kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> p0) {
    onMutation();
    this.clickListener = p0;
    return this;
  }

  @Override
  public AccumulationItemViewModel_ onRefillClick(
      @Nullable kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> p0) {
    onMutation();
    this.refillClickListener = p0;
    return this;
  }

  @Override
  public AccumulationItemViewModel_ hide() {
    // hide, show and spanSizeOverride defer to the base class and are overridden only to return
    // this type, so chained calls keep builder access.
    super.hide();
    return this;
  }

  @Override
  public AccumulationItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccumulationItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccumulationItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller first, and the check for the required accumulation
    // runs afterwards, so a missing value throws IllegalStateException at this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setAccumulation");
    }

  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView, so there is no layout resource; both this method and
    // layout(int) throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AccumulationItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(final AccumulationItemView object) {
    // Applies every attribute unconditionally. The content description is resolved with the view's
    // own Context.
    super.bind(object);
    object.setOnRefillClick(refillClickListener);
    object.setContentDesc(contentDesc.toString(object.getContext()));
    object.setAccumulation(accumulation);
    object.setOnClick(clickListener);
  }

  @Override
  public void bind(final AccumulationItemView object, EpoxyModel previousModel) {
    // With no previous model of the same type there is nothing to compare, so all attributes are
    // applied.
    if (!(previousModel instanceof AccumulationItemViewModel_)) {
      bind(object);
      return;
    }
    AccumulationItemViewModel_ that = (AccumulationItemViewModel_) previousModel;
    super.bind(object);
    // Callbacks are re-sent only when exactly one of the two models has a null callback. For
    // example, if the previous model had none and this one has one, setOnRefillClick runs; if both
    // have one, it is skipped and the view keeps its current callback.
    if ((refillClickListener == null) != (that.refillClickListener == null)) {
      object.setOnRefillClick(refillClickListener);
    }
    // contentDesc and accumulation are compared with equals, so they are pushed to the view only
    // when their values differ.
    if (contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null) {
      object.setContentDesc(contentDesc.toString(object.getContext()));
    }
    if (accumulation != null ? !accumulation.equals(that.accumulation) : that.accumulation != null) {
      object.setAccumulation(accumulation);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClick(clickListener);
    }
  }

  @Override
  public void unbind(final AccumulationItemView object) {
    // The unbound listener sees the view while its callbacks are still attached; they are removed
    // only after the listener returns.
    super.unbind(object);
    if (onModelUnbound_epoxyGeneratedModel != null) {
      onModelUnbound_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
    object.setOnRefillClick(null);
    object.clearListener();
  }

  @Override
  public AccumulationItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AccumulationItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccumulationItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AccumulationItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccumulationItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccumulationItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so in a grid layout each item fills a full row.
    return totalSpanCount;
  }

  @Override
  public AccumulationItemView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content. MarginLayoutParams lets the parent
    // apply margins to the item.
    AccumulationItemView v = new AccumulationItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AccumulationItemViewModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    AccumulationItemViewModel_ that = (AccumulationItemViewModel_) o;
    // Listeners count only by presence, while accumulation and contentDesc are compared by value.
    // Diffing uses this to decide whether an item changed.
    if ((onModelBound_epoxyGeneratedModel == null) != (that.onModelBound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnbound_epoxyGeneratedModel == null) != (that.onModelUnbound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if (accumulation != null ? !accumulation.equals(that.accumulation) : that.accumulation != null) {
      return false;
    }
    if (contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((refillClickListener == null) != (that.refillClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Each listener adds 1 or 0 and each value field adds its own hash, with the
    // running result multiplied by 31 at each step.
    result = 31 * result + (onModelBound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnbound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (accumulation != null ? accumulation.hashCode() : 0);
    result = 31 * result + (contentDesc != null ? contentDesc.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (refillClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two value attributes and leaves the listeners out.
    return "AccumulationItemViewModel_{" +
        "accumulation_AccumulationUiEntity=" + accumulation +
        ", contentDesc_StringAttributeData=" + contentDesc +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Gives a constant view type instead of one taken from a layout resource, which this model
    // does not have.
    return 0;
  }

  @Override
  public AccumulationItemViewModel_ reset() {
    // Clears all four listeners, the required flag and every attribute, and creates a fresh
    // StringAttributeData, before the base class resets its own state.
    onModelBound_epoxyGeneratedModel = null;
    onModelUnbound_epoxyGeneratedModel = null;
    onModelVisibilityStateChanged_epoxyGeneratedModel = null;
    onModelVisibilityChanged_epoxyGeneratedModel = null;
    assignedFlags.clear();
    accumulation = null;
    contentDesc = new StringAttributeData(null);
    clickListener = null;
    refillClickListener = null;
    super.reset();
    return this;
  }
}
