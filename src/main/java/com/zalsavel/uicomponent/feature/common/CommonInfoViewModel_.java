/*
 * Describes one CommonInfoView row in an Epoxy list: the model stores a CommonInfoViewState plus
 * optional lifecycle callbacks, builds the view in code and pushes the state into it on bind. A
 * caller chains id(...), state(...) and callback setters, then adds the model to an
 * EpoxyController, where addTo rejects a model whose state was never set. equals and hashCode
 * cover the state and whether each callback is present. That lets bind(view, previousModel) skip
 * setState when nothing changed, and it feeds the base class's checks that the model was not
 * altered after being added. reset clears every field so the object can be filled again.
 */
package com.zalsavel.uicomponent.feature.common;

import android.view.ViewGroup;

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

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class CommonInfoViewModel_ extends EpoxyModel<CommonInfoView> implements GeneratedModel<CommonInfoView>, CommonInfoViewModelBuilder {
  /**
   * Optional callbacks, each null until its on... setter is called; equals and hashCode look only
   * at whether it is null, not at which object it holds.
   */
  private OnModelBoundListener<CommonInfoViewModel_, CommonInfoView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommonInfoViewModel_, CommonInfoView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CommonInfoViewModel_, CommonInfoView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CommonInfoViewModel_, CommonInfoView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 becomes true once state(...) has been called and is cleared by reset; addTo reads it to
   * require a state.
   */
  private final BitSet setFlags = new BitSet(1);

  @NotNull
  private CommonInfoViewState state;

  @NotNull
  public CommonInfoViewState state() {
    return state;
  }

  @Override
  public CommonInfoViewModel_ state(@NotNull CommonInfoViewState state) {
    // Null is rejected before any field changes, so the flag and the old state stay as they were.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags.set(0);
    // onMutation lets the EpoxyModel base class refuse the change when this model is already in a
    // controller, which is why every setter calls it before writing.
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first and only then checked for a state, so a
    // missing state fails during the controller's model building rather than later at bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public void bind(CommonInfoView object) {
    super.bind(object);
    // A full bind always pushes the state, whether or not the view already shows it.
    object.setState(state);
  }

  @Override
  public void bind(CommonInfoView object, EpoxyModel previousModel) {
    // Only a previous model of this same class has a state to compare with, so any other previous
    // model gets the full bind.
    if (!(previousModel instanceof CommonInfoViewModel_)) {
      bind(object);
      return;
    }
    CommonInfoViewModel_ that = (CommonInfoViewModel_) previousModel;
    super.bind(object);
    // setState is skipped when the new and old states are equal by equals, or both null; rebinding
    // with an equal state leaves the view untouched.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
  }

  @Override
  public CommonInfoView buildView(ViewGroup parent) {
    CommonInfoView v = new CommonInfoView(parent.getContext());
    // The view fills the parent's width and takes the height it needs; MarginLayoutParams allows
    // margins to be set on it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CommonInfoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommonInfoViewModel_ that = (CommonInfoViewModel_) o;
    // Callbacks are compared by presence only, so two models holding different non-null bound
    // callbacks still count as equal.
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
    // The state decides equality through its own equals, with two null states counting as equal.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 or 0, matching equals; with every callback and the state null, the
    // result is the base hash times 31 to the fifth power, in wrapping int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommonInfoViewModel_{" +
        "state_CommonInfoViewState=" + state +
        "}" + super.toString();
  }

  @Override
  public void unbind(CommonInfoView object) {
    super.unbind(object);
    // The caller's unbind callback runs after the base class has unbound the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CommonInfoViewModel_ onBind(
      OnModelBoundListener<CommonInfoViewModel_, CommonInfoView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommonInfoViewModel_ onUnbind(
      OnModelUnboundListener<CommonInfoViewModel_, CommonInfoView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommonInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommonInfoViewModel_, CommonInfoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommonInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommonInfoViewModel_, CommonInfoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommonInfoView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommonInfoView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CommonInfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommonInfoViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommonInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommonInfoViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommonInfoViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommonInfoViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is only ever created in buildView, so there is no layout resource to return and
    // this throws instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the full row in a grid: with 3 columns this returns 3; a callback passed to
    // spanSizeOverride can supply other sizes.
    return totalSpanCount;
  }

  @Override
  public CommonInfoViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommonInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommonInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommonInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommonInfoViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommonInfoViewModel_ reset() {
    // Every field goes back to its starting value; after reset, state(...) must be called again
    // before addTo will accept the model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    state = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CommonInfoView object,
      final int position) {
    // Runs before the view is bound, so a model changed after addTo is caught before its data
    // reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CommonInfoView object, int position) {
    // The bound callback runs after bind has set the state, and the check that follows fails if
    // that callback, or bind itself, changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
