/*
 * Describes one Google Pay button row for an Epoxy list. It holds a nullable ActionButtonViewState
 * and click callback, plus optional bind, unbind and visibility callbacks. It creates the
 * GooglePayButtonView in code and pushes the state and callback into it on bind. Builder-style
 * setters record the change through onMutation and return the model for chaining. equals and
 * hashCode compare the state by value but the callbacks only by presence, and the partial bind
 * uses the same comparison to skip setters whose values have not changed.
 */
package com.zalsavel.feature.transfercardtocard.presentation.view;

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
import com.zalsavel.uicomponent.button.ActionButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class GooglePayButtonViewModel_ extends EpoxyModel<GooglePayButtonView> implements GeneratedModel<GooglePayButtonView>, GooglePayButtonViewModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityChanged and
   * onVisibilityStateChanged; each stays null until set, and reset clears it.
   */
  private OnModelBoundListener<GooglePayButtonViewModel_, GooglePayButtonView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GooglePayButtonViewModel_, GooglePayButtonView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GooglePayButtonViewModel_, GooglePayButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GooglePayButtonViewModel_, GooglePayButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Button state pushed into the view with setState on bind; it is the only field compared by
   * value in equals and hashCode.
   */
  @Nullable
  private ActionButtonViewState state_ActionButtonViewState;

  /**
   * Click callback handed to the view on bind and removed from it on unbind; equality only checks
   * whether it is null.
   */
  @Nullable
  private Function0<Unit> clickListener_Function0Unit;

  /**
   * After the base class adds the model, addWithDebugValidation records its state so the pre-bind
   * and post-bind checks can detect changes made after it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal only if both are this class, the base properties match, the states are equal
   * by value and each callback is present in both or absent in both; replacing one lambda with
   * another therefore does not make the models differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GooglePayButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GooglePayButtonViewModel_ that = (GooglePayButtonViewModel_) o;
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
    // Null-safe comparison: two null states are equal, and a null state never equals a non-null
    // one.
    if (state_ActionButtonViewState != null ? !state_ActionButtonViewState.equals(that.state_ActionButtonViewState) : that.state_ActionButtonViewState != null) {
      return false;
    }
    if ((clickListener_Function0Unit == null) != (that.clickListener_Function0Unit == null)) {
      return false;
    }
    return true;
  }

  /**
   * buildView constructs the view in code, so there is no layout resource to return and asking for
   * one throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals so that equal models hash alike: each callback adds 1 or 0 by presence and the
   * state adds its own hash. For example, with only a click listener set and no state, the last
   * two steps are running value times 31 plus 0, then times 31 plus 1.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (state_ActionButtonViewState != null ? state_ActionButtonViewState.hashCode() : 0);
    _result = 31 * _result + (clickListener_Function0Unit != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "GooglePayButtonViewModel_{"
        + "state_ActionButtonViewState=" + state_ActionButtonViewState
        + "}"
        + super.toString();
  }

  /**
   * Calls the unbound callback, if any, after the base unbind, then removes the click callback so
   * a recycled view no longer invokes this model's action.
   */
  @Override
  public void unbind(GooglePayButtonView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  /**
   * Full bind, used for a fresh view or when the previous model was of another class: both setters
   * run unconditionally, the listener first, then the state.
   */
  @Override
  public void bind(GooglePayButtonView object) {
    super.bind(object);
    object.setClickListener(clickListener_Function0Unit);
    object.setState(state_ActionButtonViewState);
  }

  /**
   * Partial rebind against the previous model shown in this view: a setter runs only when its
   * value differs, by the same rules as equals.
   */
  @Override
  public void bind(GooglePayButtonView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GooglePayButtonViewModel_)) {
      bind(object);
      return;
    }
    GooglePayButtonViewModel_ that = (GooglePayButtonViewModel_) previousModel;
    super.bind(object);
    // The click callback is re-applied only when it changes between null and non-null; a different
    // non-null callback leaves the view's existing one in place.
    if ((clickListener_Function0Unit == null) != (that.clickListener_Function0Unit == null)) {
      object.setClickListener(clickListener_Function0Unit);
    }
    if (state_ActionButtonViewState != null ? !state_ActionButtonViewState.equals(that.state_ActionButtonViewState) : that.state_ActionButtonViewState != null) {
      object.setState(state_ActionButtonViewState);
    }
  }

  /**
   * Before binding, fails if the model's state no longer matches what was recorded when it was
   * added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GooglePayButtonView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs the bound callback with the adapter position, then checks again, so a bind or callback
   * that mutates the model is reported.
   */
  @Override
  public void handlePostBind(final GooglePayButtonView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The callback sees the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GooglePayButtonView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GooglePayButtonView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Creates the button in the parent's context at full parent width and wrapped height, with
   * margin layout params so outer margins can apply.
   */
  @Override
  public GooglePayButtonView buildView(ViewGroup parent) {
    GooglePayButtonView v = new GooglePayButtonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public GooglePayButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Rejected because the view comes from buildView rather than from an inflated layout.
   */
  @Override
  public GooglePayButtonViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GooglePayButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Nullable
  public ActionButtonViewState state() {
    return state_ActionButtonViewState;
  }

  /**
   * Each setter calls onMutation first, which lets the base class reject changes once the model
   * has been added to a controller, then stores the value and returns this for chaining.
   */
  @Override
  public GooglePayButtonViewModel_ state(@Nullable ActionButtonViewState state) {
    onMutation();
    this.state_ActionButtonViewState = state;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener_Function0Unit;
  }

  @Override
  public GooglePayButtonViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    onMutation();
    this.clickListener_Function0Unit = clickListener;
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ onBind(
      OnModelBoundListener<GooglePayButtonViewModel_, GooglePayButtonView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ onUnbind(
      OnModelUnboundListener<GooglePayButtonViewModel_, GooglePayButtonView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GooglePayButtonViewModel_, GooglePayButtonView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public GooglePayButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GooglePayButtonViewModel_, GooglePayButtonView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Always takes the full span count, so in a grid the button fills its whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Clears every field this class adds, then the base properties, so the model can be reused as if
   * new.
   */
  @Override
  public GooglePayButtonViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    state_ActionButtonViewState = null;
    clickListener_Function0Unit = null;
    super.reset();
    return this;
  }
}
