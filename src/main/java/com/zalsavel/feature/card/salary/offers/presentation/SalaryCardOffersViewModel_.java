/*
 * Epoxy model that carries a SalaryCardOffersViewState and two optional click callbacks to a
 * SalaryCardOffersView it creates in code. Setters call onMutation before storing. state also sets
 * bit 0 of requiredFlags_, and addTo rejects the model when that bit is clear. bind pushes the
 * callbacks and state to the view, the diffing bind overload pushes only what differs from the
 * previous model, and unbind clears both callbacks. Equality and hashing use the state's own
 * equals but only the nullness of listeners and callbacks.
 */
package com.zalsavel.feature.card.salary.offers.presentation;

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
import com.zalsavel.feature.card.salary.offers.presentation.entities.SalaryCardOffersViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class SalaryCardOffersViewModel_ extends EpoxyModel<SalaryCardOffersView> implements GeneratedModel<SalaryCardOffersView>, SalaryCardOffersViewModelBuilder {
  // Optional lifecycle and visibility listeners set through onBind, onUnbind,
  // onVisibilityStateChanged and onVisibilityChanged. Each is null until set, and reset clears all
  // four.
  private OnModelBoundListener<SalaryCardOffersViewModel_, SalaryCardOffersView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SalaryCardOffersViewModel_, SalaryCardOffersView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SalaryCardOffersViewModel_, SalaryCardOffersView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SalaryCardOffersViewModel_, SalaryCardOffersView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Starts null and returns to null on reset. The state setter is the only method that assigns it,
  // and that setter refuses null.
  private @NotNull
  SalaryCardOffersViewState state;

  // Bit 0 records that state was set: state sets it, reset clears it and addTo checks it. The
  // constructor argument is only an initial size hint.
  private final BitSet requiredFlags_ = new BitSet(3);

  // Click callbacks handed to the view in bind and replaced with null on the view in unbind. Only
  // their nullness counts in equals, hashCode and the diffing bind.
  private @Nullable
  Function0<Unit> negativeActionClick = null;

  private @Nullable
  Function0<Unit> positiveActionClick = null;

  // Throws IllegalStateException unless bit 0 of requiredFlags_ shows state was set. The check
  // comes after the base addTo and addWithDebugValidation calls.
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!(requiredFlags_.get(0))) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  // Compares the base model first, then state with its own equals. Listeners and click callbacks
  // count only as present or absent. Example: two models with equal state and different non-null
  // positiveActionClick lambdas are equal, so a comparison based on equals reports no change
  // between them.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SalaryCardOffersViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SalaryCardOffersViewModel_ that = (SalaryCardOffersViewModel_) o;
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
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((negativeActionClick == null) != (that.negativeActionClick == null)) {
      return false;
    }
    if ((positiveActionClick == null) != (that.positiveActionClick == null)) {
      return false;
    }
    return true;
  }

  // The view is built in buildView, so there is no layout resource. This method and layout(int)
  // both throw UnsupportedOperationException.
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  // Returns a constant 0 instead of a layout id, since getDefaultLayout has none to offer.
  @Override
  protected int getViewType() {
    return 0;
  }

  // Mirrors equals: the base hash and each field are mixed in steps of 31, adding 1 or 0 for each
  // listener and callback present and the state hash, or 0 when state is null. Example: with base
  // hash h, no listeners, state hash s and only positiveActionClick set, the result is h*31^7 +
  // s*31^2 + 1, wrapping on int overflow.
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (negativeActionClick != null ? 1 : 0);
    result = 31 * result + (positiveActionClick != null ? 1 : 0);
    return result;
  }

  // Prints only the state and the base model's text. Listeners and callbacks are left out.
  @Override
  public String toString() {
    return "SalaryCardOffersViewModel_{" +
        "state_SalaryCardOffersViewState=" + state +
        "}" + super.toString();
  }

  // Creates the view in code from the parent's context and gives it match_parent width and height
  // as MarginLayoutParams.
  @Override
  public SalaryCardOffersView buildView(ViewGroup parent) {
    SalaryCardOffersView v = new SalaryCardOffersView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  // The bound listener runs first, then the check that the model was not changed during binding,
  // and updateFields on the view runs last, after both.
  @SuppressWarnings({ "unchecked", "NullableProblems" })
  @Override
  public void handlePostBind(final SalaryCardOffersView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.updateFields();
  }

  // Performs only the base check that the model is unchanged since it was added. viewHolder and
  // object are not used.
  @SuppressWarnings({ "unchecked", "NullableProblems" })
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final SalaryCardOffersView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // hide, show and spanSizeOverride call the base method and only narrow the return type so
  // chained calls keep this class.
  @Override
  public SalaryCardOffersViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  // Like every setter here, it calls onMutation before writing the field, so the base model's
  // mutation check runs while the old value is still in place.
  @Override
  public SalaryCardOffersViewModel_ onBind(
      OnModelBoundListener<SalaryCardOffersViewModel_, SalaryCardOffersView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  // A null callback is allowed. bind then passes null to the view.
  @Override
  public SalaryCardOffersViewModel_ onNegativeActionClick(
      @Nullable Function0<Unit> negativeActionClick) {
    onMutation();
    this.negativeActionClick = negativeActionClick;
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ onPositiveActionClick(
      @Nullable Function0<Unit> positiveActionClick) {
    onMutation();
    this.positiveActionClick = positiveActionClick;
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ onUnbind(
      OnModelUnboundListener<SalaryCardOffersViewModel_, SalaryCardOffersView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Clears every field of this class, including bit 0, so state must be set again before the next
  // addTo. super.reset then resets the base model.
  @Override
  public SalaryCardOffersViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredFlags_.clear();
    this.state = null;
    this.negativeActionClick = null;
    this.positiveActionClick = null;
    super.reset();
    return this;
  }

  // The null check comes before any change, so a rejected call leaves both the flag and the stored
  // state as they were.
  @Override
  public SalaryCardOffersViewModel_ state(@NotNull SalaryCardOffersViewState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    requiredFlags_.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  // Runs the base unbind, then the unbound listener, then sets both click callbacks on the view to
  // null so the view stops calling this model's functions. The state is left on the view.
  @Override
  public void unbind(SalaryCardOffersView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnNegativeActionClick(null);
    object.setOnPositiveActionClick(null);
  }

  // The full bind, used when there is no comparable previous model, sets the positive callback,
  // the state and then the negative callback on every call.
  @Override
  public void bind(SalaryCardOffersView object) {
    super.bind(object);
    object.setOnPositiveActionClick(positiveActionClick);
    object.setState(state);
    object.setOnNegativeActionClick(negativeActionClick);
  }

  // Forwards to the optional listener before the base implementation, passing this model, the view
  // and the same four measurements.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SalaryCardOffersView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SalaryCardOffersView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SalaryCardOffersViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  // The no-argument overloads read back the stored callbacks, which may be null.
  public @Nullable
  Function0<Unit> onNegativeActionClick() {
    return negativeActionClick;
  }

  public @Nullable
  Function0<Unit> onPositiveActionClick() {
    return positiveActionClick;
  }

  // The default span is the whole count, for example 2 of 2 or 3 of 3, so the item takes a full
  // row in a grid.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public SalaryCardOffersViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SalaryCardOffersViewModel_, SalaryCardOffersView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SalaryCardOffersViewModel_, SalaryCardOffersView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Returns null before state has been set or after reset, despite the not-null annotation.
  public @NotNull
  SalaryCardOffersViewState state() {
    return state;
  }

  // Falls back to the full bind when the previous model is another class. Otherwise it pushes only
  // values that differ. Callbacks are compared by nullness, so if the previous model had callback
  // a and this one has b, both non-null, setOnPositiveActionClick is not called and the view keeps
  // a.
  @Override
  public void bind(SalaryCardOffersView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SalaryCardOffersViewModel_)) {
      bind(object);
      return;
    }
    SalaryCardOffersViewModel_ that = (SalaryCardOffersViewModel_) previousModel;
    super.bind(object);
    if ((positiveActionClick == null) != (that.positiveActionClick == null)) {
      object.setOnPositiveActionClick(positiveActionClick);
    }
    // State is compared with equals, so a new but equal state object is not pushed to the view.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
    if ((negativeActionClick == null) != (that.negativeActionClick == null)) {
      object.setOnNegativeActionClick(negativeActionClick);
    }
  }

  // Each id overload passes its arguments unchanged to the base id method and returns this, typed
  // as SalaryCardOffersViewModel_.
  @Override
  public SalaryCardOffersViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SalaryCardOffersViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
