/*
 * Describes one full-width offer row for an Epoxy list. A chainable builder collects an offer
 * state, an optional content description and four callbacks, and bind pushes them into an
 * OfferItemView that buildView creates in code. Every setter calls onMutation before writing, and
 * the pre-bind and post-bind checks catch changes made after the model was added to a controller.
 * equals and hashCode compare the offer and description by value but callbacks only by whether
 * they are set, and the diffing bind uses the same split to decide which view setters to call
 * again.
 */
package com.zalsavel.feature.offers.list.presentation;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OfferItemViewModel_ extends EpoxyModel<OfferItemView> implements GeneratedModel<OfferItemView>, OfferItemViewModelBuilder {
  /**
   * Sized for six bits, but only bit 0 is used: offer sets it and addTo reads it to require an
   * offer; reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(6);

  @Nullable
  private Function2<? super String, ? super String, Unit> actionClickListener = null;

  private OnModelBoundListener<OfferItemViewModel_, OfferItemView> onBindListener;

  @Nullable
  private Function1<? super String, Unit> callListener = null;

  @Nullable
  private Function1<? super String, Unit> clickListener = null;

  @Nullable
  private Function2<? super String, ? super String, Unit> declineClickListener = null;

  private OnModelUnboundListener<OfferItemViewModel_, OfferItemView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<OfferItemViewModel_, OfferItemView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OfferItemViewModel_, OfferItemView> onVisibilityChangedListener;

  /**
   * Null after construction or reset until offer is called; addTo rejects the model while it is
   * unset.
   */
  @NotNull
  private OfferItemState offerState;

  /**
   * Holds the description as a string resource, a plural resource with quantity, format arguments
   * or plain text, and resolves it to text only when given a Context, in bind or getContentDesc.
   */
  private StringAttributeData contentDescData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-offer check runs only after both add calls, so a model without an offer throws
    // IllegalStateException from here.
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setOffer");
    }
  }

  @Override
  public void unbind(OfferItemView view) {
    super.unbind(view);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, view);
    }
    // Clears the four callbacks from the view, which may be reused for another row, so this
    // model's lambdas stay attached only while it is bound.
    view.setOnClick(null);
    view.setOnActionClick(null);
    view.setOnDeclineClick(null);
    view.setOnCall(null);
    view.clearListener();
  }

  @Override
  @NotNull
  public OfferItemViewModel_ offer(@NotNull OfferItemState offer) {
    // Checked at run time because Java callers are not bound by the NotNull annotation; the flag
    // is set only once the value passes.
    if (offer == null) {
      throw new IllegalArgumentException("offer cannot be null");
    }
    assignedFlags.set(0);
    // onMutation runs before the field changes, so if the base class rejects the change the old
    // offer stays in place.
    onMutation();
    this.offerState = offer;
    return this;
  }

  @NotNull
  public OfferItemState offer() {
    return offerState;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ contentDesc(@StringRes int contentDescRes) {
    onMutation();
    // Each contentDesc overload replaces the whole stored value, so the last one called before
    // bind decides the text.
    contentDescData.setValue(contentDescRes);
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ contentDesc(@StringRes int contentDescRes, Object... formatArgs) {
    onMutation();
    contentDescData.setValue(contentDescRes, formatArgs);
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ contentDescQuantityRes(@PluralsRes int contentDescQuantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    contentDescData.setValue(contentDescQuantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ contentDesc(@Nullable CharSequence contentDesc) {
    onMutation();
    contentDescData.setValue(contentDesc);
    return this;
  }

  @Nullable
  public CharSequence getContentDesc(Context context) {
    return contentDescData.toString(context);
  }

  @Override
  @NotNull
  public OfferItemViewModel_ onCall(
      @Nullable Function1<? super String, Unit> listener) {
    onMutation();
    this.callListener = listener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onCall() {
    return callListener;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ onClick(
      @Nullable Function1<? super String, Unit> listener) {
    onMutation();
    this.clickListener = listener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onClick() {
    return clickListener;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ onActionClick(
      @Nullable Function2<? super String, ? super String, Unit> listener) {
    onMutation();
    this.actionClickListener = listener;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super String, Unit> onActionClick() {
    return actionClickListener;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ onDeclineClick(
      @Nullable Function2<? super String, ? super String, Unit> listener) {
    onMutation();
    this.declineClickListener = listener;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super String, Unit> onDeclineClick() {
    return declineClickListener;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ onBind(OnModelBoundListener<OfferItemViewModel_, OfferItemView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ onUnbind(
      OnModelUnboundListener<OfferItemViewModel_, OfferItemView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferItemViewModel_, OfferItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferItemViewModel_, OfferItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, OfferItemView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OfferItemView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  @NotNull
  public OfferItemViewModel_ reset() {
    // Every field goes back to its start value, including a fresh StringAttributeData, before the
    // base class resets its own state.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedFlags.clear();
    offerState = null;
    contentDescData = new StringAttributeData(null);
    clickListener = null;
    actionClickListener = null;
    declineClickListener = null;
    callListener = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @NotNull
  public OfferItemViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // Each base-class call is wrapped only to return this type, keeping the chained builder calls
    // typed as this model.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid with 3 spans this returns 3, so no other item sits
    // beside the offer.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(final OfferItemView object, int position) {
    // The bind listener runs before the check, so a listener that changes the model during the
    // bind is caught by it.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OfferItemView object, final int position) {
    // Runs before any view setter, so a model edited after being added fails before its values
    // reach the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @NotNull
  public OfferItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @NotNull
  public OfferItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void bind(OfferItemView object) {
    // Sets every attribute without comparing, as used for a first bind or when the previous model
    // was of another class.
    super.bind(object);
    object.setOnDeclineClick(declineClickListener);
    // Resolved with the view's own Context, so resource-based descriptions use the view's current
    // resources.
    object.setContentDesc(contentDescData.toString(object.getContext()));
    object.setOnCall(callListener);
    object.setOffer(offerState);
    object.setOnClick(clickListener);
    object.setOnActionClick(actionClickListener);
  }

  @Override
  public void bind(OfferItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof OfferItemViewModel_)) {
      bind(object);
      return;
    }
    OfferItemViewModel_ that = (OfferItemViewModel_)previousModel;
    super.bind(object);
    // A callback is reapplied only when it switches between set and unset, matching equals, which
    // treats any two non-null callbacks as the same.
    if ((declineClickListener == null) != (that.declineClickListener == null)) {
      object.setOnDeclineClick(declineClickListener);
    }
    // Compared by value: if both models hold the same resource id and arguments, the view keeps
    // its current description and no new text is resolved.
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      object.setContentDesc(contentDescData.toString(object.getContext()));
    }
    if ((callListener == null) != (that.callListener == null)) {
      object.setOnCall(callListener);
    }
    // The offer is pushed only when it differs by equals from the previous model's offer, so an
    // unchanged offer skips setOffer.
    if (offerState != null ? !offerState.equals(that.offerState) : that.offerState != null) {
      object.setOffer(offerState);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClick(clickListener);
    }
    if ((actionClickListener == null) != (that.actionClickListener == null)) {
      object.setOnActionClick(actionClickListener);
    }
  }

  /**
   * Two models with equal offers and descriptions and the same set of non-null callbacks are equal
   * even when the callbacks are different lambdas, so recreating lambdas on each build does not
   * count as a change.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfferItemViewModel_)) {
      return false;
    }
    // Base fields are checked by the parent class first; the fields below are compared only when
    // those match.
    if (!super.equals(o)) {
      return false;
    }
    OfferItemViewModel_ that = (OfferItemViewModel_) o;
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
    if (offerState != null ? !offerState.equals(that.offerState) : that.offerState != null) {
      return false;
    }
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((actionClickListener == null) != (that.actionClickListener == null)) {
      return false;
    }
    if ((declineClickListener == null) != (that.declineClickListener == null)) {
      return false;
    }
    if ((callListener == null) != (that.callListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback adds 1 or 0 by presence, and the chained multiply by 31 gives
    // each slot its own weight, for example clickListener counts 31^3 = 29791 and callListener
    // counts 1, so having only one of them set gives different hashes.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (offerState != null ? offerState.hashCode() : 0);
    result = 31 * result + (contentDescData != null ? contentDescData.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (actionClickListener != null ? 1 : 0);
    result = 31 * result + (declineClickListener != null ? 1 : 0);
    result = 31 * result + (callListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the offer and description; callbacks are left out.
    return "OfferItemViewModel_{" +
        "offer_OfferItemState=" + offerState +
        ", contentDesc_StringAttributeData=" + contentDescData +
        "}" + super.toString();
  }

  @Override
  public OfferItemView buildView(ViewGroup parent) {
    // Full width and wrapped height, so the row spans its parent and grows with its content.
    OfferItemView v = new OfferItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
