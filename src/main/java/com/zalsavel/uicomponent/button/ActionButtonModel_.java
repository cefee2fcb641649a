/*
 * Describes one ActionButton in an Epoxy list: it stores a click callback, an elevation dimension
 * resource, a color attribute and an ActionButtonViewState, plus optional bind, unbind and
 * visibility listeners. Views are built in code by buildView, and both layout hooks throw. Every
 * setter calls onMutation before storing its value; bind(object) pushes all four values to the
 * view, while bind(object, previousModel) pushes only those that differ from the previous model.
 * equals and hashCode compare the value fields fully but the callback and listeners only by
 * whether each is set, and this equality drives Epoxy's diffing.
 */
package com.zalsavel.uicomponent.button;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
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
 * Generated Epoxy model for programmatically built {@link ActionButton} views.
 */
public class ActionButtonModel_ extends EpoxyModel<ActionButton> implements GeneratedModel<ActionButton>, ActionButtonModelBuilder {
  /**
   * Invoked from handlePostBind after each bind; in equals and hashCode only whether it is set
   * counts.
   */
  private OnModelBoundListener<ActionButtonModel_, ActionButton> onBindListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the base unbind and before the click listener is cleared.
   */
  private OnModelUnboundListener<ActionButtonModel_, ActionButton> onUnbindListener_epoxyGeneratedModel;

  /**
   * Called before the base class handles a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with the visible percentages and sizes before the base class handles the change.
   */
  private OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Handed to the view on bind and replaced with null on unbind; null means no callback.
   */
  @Nullable
  private Function0<Unit> clickListenerCallback_Function0;

  /**
   * Starts at 0 in the constructor and in reset, and is handed to the view unchanged.
   */
  @DimenRes
  private int elevationResourceId_Int;

  /**
   * Compared with equals, so ActionButtonViewState's own equality decides whether a rebind
   * re-applies the state.
   */
  @Nullable
  private ActionButtonViewState viewState_ActionButtonViewState;

  @AttrRes
  private int colorAttrId_Int;

  /**
   * These defaults are the same values reset restores, so a new model and a reset one match field
   * for field.
   */
  public ActionButtonModel_() {
    super();
    this.elevationResourceId_Int = 0;
    this.viewState_ActionButtonViewState = null;
    this.colorAttrId_Int = 0;
    this.clickListenerCallback_Function0 = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the validate calls in handlePreBind and
    // handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ActionButtonModel_)) return false;
    if (!super.equals(o)) return false;
    ActionButtonModel_ that = (ActionButtonModel_) o;
    // Listeners count only as set or unset; two models that each hold a fresh onBind lambda
    // compare equal, but one with a listener and one without do not.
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
    if (elevationResourceId_Int != that.elevationResourceId_Int) {
      return false;
    }
    // Null-safe comparison: equal when both states are null or when equals holds.
    if (viewState_ActionButtonViewState != null ? !viewState_ActionButtonViewState.equals(that.viewState_ActionButtonViewState) : that.viewState_ActionButtonViewState != null) {
      return false;
    }
    if (colorAttrId_Int != that.colorAttrId_Int) {
      return false;
    }
    // The click callback follows the same presence-only rule as the listeners.
    if ((clickListenerCallback_Function0 == null) != (that.clickListenerCallback_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so there is no layout to report and any call ends in this
    // exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term as result = 31 * result + term: each listener and the callback
    // add 1 if set and 0 if not, while value fields add their value or hash, so models equal under
    // equals hash alike.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + elevationResourceId_Int;
    result = 31 * result + (viewState_ActionButtonViewState != null ? viewState_ActionButtonViewState.hashCode() : 0);
    result = 31 * result + colorAttrId_Int;
    result = 31 * result + (clickListenerCallback_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the value fields are printed; the listeners and the callback are left out.
    return "ActionButtonModel_{" +
        "elevationResource_Int=" + elevationResourceId_Int +
        ", state_ActionButtonViewState=" + viewState_ActionButtonViewState +
        ", colorAttr_Int=" + colorAttrId_Int +
        "}" + super.toString();
  }

  @Override
  public ActionButton buildView(ViewGroup parent) {
    ActionButton v = new ActionButton(parent.getContext());
    // The button fills the parent's width and wraps its height; MarginLayoutParams lets margins be
    // applied.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ActionButtonModel_ clickListener(@Nullable Function0<Unit> clickListenerCallback) {
    onMutation();
    this.clickListenerCallback_Function0 = clickListenerCallback;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListenerCallback_Function0;
  }

  @Override
  public ActionButtonModel_ elevationResource(@DimenRes int elevationResourceId) {
    onMutation();
    this.elevationResourceId_Int = elevationResourceId;
    return this;
  }

  @DimenRes
  public int elevationResource() {
    return elevationResourceId_Int;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The button always takes a whole row: with totalSpanCount 3 it returns 3, whatever the
    // position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(final ActionButton object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes the model makes that
      // check fail.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Fails when the model's state differs from what was recorded in addTo, including changes made
    // during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActionButton object,
      final int position) {
    // Catches changes made after the model was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ActionButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ActionButtonModel_ layout(@LayoutRes int arg0) {
    // Same rule as getDefaultLayout: a layout resource cannot replace the view built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ActionButtonModel_ onBind(
      OnModelBoundListener<ActionButtonModel_, ActionButton> listener) {
    // onMutation lets the base class reject a change once the model has been added to a
    // controller, so each setter calls it before storing.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionButtonModel_ onUnbind(
      OnModelUnboundListener<ActionButtonModel_, ActionButton> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionButtonModel_ reset() {
    // Clears every listener and value back to the constructor defaults before the base reset runs.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.elevationResourceId_Int = 0;
    this.viewState_ActionButtonViewState = null;
    this.colorAttrId_Int = 0;
    this.clickListenerCallback_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public ActionButtonModel_ state(@Nullable ActionButtonViewState viewState) {
    onMutation();
    this.viewState_ActionButtonViewState = viewState;
    return this;
  }

  @Nullable
  public ActionButtonViewState state() {
    return viewState_ActionButtonViewState;
  }

  @Override
  public void unbind(ActionButton object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from invoking this model's click handler.
    object.setClickListener(null);
  }

  @Override
  public void bind(ActionButton object) {
    super.bind(object);
    // A full bind pushes all four values, including null or 0 ones, so the view holds nothing left
    // from a previous model.
    object.setClickListener(clickListenerCallback_Function0);
    object.setElevationResource(elevationResourceId_Int);
    object.setState(viewState_ActionButtonViewState);
    object.setColorAttr(colorAttrId_Int);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActionButton object) {
    // The model's listener sees the event before the base class handles it.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActionButton object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActionButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionButtonModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ActionButtonModel_ colorAttr(@AttrRes int colorAttrId) {
    onMutation();
    this.colorAttrId_Int = colorAttrId;
    return this;
  }

  @AttrRes
  public int colorAttr() {
    return colorAttrId_Int;
  }

  @Override
  public ActionButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public ActionButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void bind(ActionButton object, EpoxyModel previousModel) {
    // With no ActionButtonModel_ to compare against, every value is pushed by the full bind.
    if (!(previousModel instanceof ActionButtonModel_)) {
      bind(object);
      return;
    }
    ActionButtonModel_ that = (ActionButtonModel_) previousModel;
    // super.bind is used instead of this.bind so the four values are not all pushed again.
    super.bind(object);
    // The callback is re-set only when its presence differs from the previous model's, matching
    // the presence-only check in equals.
    if ((clickListenerCallback_Function0 == null) != (that.clickListenerCallback_Function0 == null)) {
      object.setClickListener(clickListenerCallback_Function0);
    }
    // Each remaining value reaches the view only when it differs from the previously bound
    // model's; e.g. if only colorAttr changed, only setColorAttr runs.
    if (elevationResourceId_Int != that.elevationResourceId_Int) {
      object.setElevationResource(elevationResourceId_Int);
    }
    if (viewState_ActionButtonViewState != null ? !viewState_ActionButtonViewState.equals(that.viewState_ActionButtonViewState) : that.viewState_ActionButtonViewState != null) {
      object.setState(viewState_ActionButtonViewState);
    }
    if (colorAttrId_Int != that.colorAttrId_Int) {
      object.setColorAttr(colorAttrId_Int);
    }
  }

  @Override
  public ActionButtonModel_ id(long id) {
    // Each id overload defers to EpoxyModel and returns this typed model so builder calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public ActionButtonModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionButtonModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActionButtonModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ActionButtonModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
