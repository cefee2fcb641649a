/*
 * Holds the inputs for one CardExpirySlideView row in an Epoxy list and applies them to the view:
 * an expiry message, reissue and reject callbacks, and optional lifecycle listeners. Each setter
 * passes Epoxy's onMutation check before it writes and returns this. The controller then adds the
 * model, and Epoxy creates the view through buildView rather than a layout resource before bind
 * copies the stored values onto it. A rebind against a previous model compares fields by the same
 * rules as equals and calls only the view setters whose values differ. unbind clears the callbacks
 * from the view, and reset returns every field to null.
 */
package com.zalsavel.feature.cardexpiry.presentation.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class CardExpirySlideViewModel_ extends EpoxyModel<CardExpirySlideView>
    implements GeneratedModel<CardExpirySlideView>, CardExpirySlideViewModelBuilder {
  /**
   * Each listener starts null and is called from its lifecycle hook only when set, while equals
   * and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<CardExpirySlideViewModel_, CardExpirySlideView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CardExpirySlideViewModel_, CardExpirySlideView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CardExpirySlideViewModel_, CardExpirySlideView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CardExpirySlideViewModel_, CardExpirySlideView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * This is the only field compared by content, so a new message is what makes a rebind call
   * setExpiryMessage.
   */
  @Nullable
  private String expiryMessage_String = null;

  @Nullable
  private Function0<Unit> onReissueClick_Function0 = null;

  @Nullable
  private Function0<Unit> onRejectClick_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after the base addTo so the model is already added when Epoxy, with validation on,
    // records its state for the later pre-bind and post-bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CardExpirySlideViewModel_)) {
      return false;
    }
    // Base state is compared first, and a mismatch there ends the check.
    if (!super.equals(object)) {
      return false;
    }
    CardExpirySlideViewModel_ that = (CardExpirySlideViewModel_) object;
    // Listeners and both click callbacks count only by presence. Two models whose reissue
    // callbacks are different non-null lambdas are still equal, so the diff sees no change for
    // that field.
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
    // This is a null-safe string compare: null matches only null, and otherwise String.equals
    // decides.
    if (expiryMessage_String != null ? !expiryMessage_String.equals(that.expiryMessage_String) : that.expiryMessage_String != null) {
      return false;
    }
    if ((onReissueClick_Function0 == null) != (that.onReissueClick_Function0 == null)) {
      return false;
    }
    if ((onRejectClick_Function0 == null) != (that.onRejectClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so any path that asks for a layout resource gets this
    // exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals field for field so equal models hash alike. With a base hash of 0
    // and only onReissueClick set, the listener and message steps stay 0, the reissue step gives
    // 31*0+1 = 1, and the reject step gives 31*1+0 = 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (expiryMessage_String != null ? expiryMessage_String.hashCode() : 0);
    result = 31 * result + (onReissueClick_Function0 != null ? 1 : 0);
    result = 31 * result + (onRejectClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the expiry message and the base description are printed, and callbacks and listeners
    // are left out.
    return "CardExpirySlideViewModel_{"
        + "expiryMessage_String=" + expiryMessage_String
        + "}"
        + super.toString();
  }

  @Override
  public CardExpirySlideView buildView(ViewGroup parent) {
    // A new view is built on every call and sized to fill its parent in both dimensions.
    CardExpirySlideView v = new CardExpirySlideView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public CardExpirySlideViewModel_ expiryMessage(@Nullable String expiryMessage) {
    // onMutation runs before the write, so a change Epoxy rejects leaves the old value in place.
    onMutation();
    this.expiryMessage_String = expiryMessage;
    return this;
  }

  @Override
  public void handlePostBind(final CardExpirySlideView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that alters the model during bind
      // is caught by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardExpirySlideView object,
      final int position) {
    // This fails when any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CardExpirySlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardExpirySlideViewModel_ onBind(OnModelBoundListener<CardExpirySlideViewModel_, CardExpirySlideView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ onReissueClick(@Nullable Function0<Unit> onReissueClick) {
    onMutation();
    this.onReissueClick_Function0 = onReissueClick;
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ onRejectClick(@Nullable Function0<Unit> onRejectClick) {
    onMutation();
    this.onRejectClick_Function0 = onRejectClick;
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ onUnbind(OnModelUnboundListener<CardExpirySlideViewModel_, CardExpirySlideView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ reset() {
    // Every field goes back to null before the base reset, and unlike the setters this path does
    // not call onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.expiryMessage_String = null;
    this.onReissueClick_Function0 = null;
    this.onRejectClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CardExpirySlideView object) {
    // The base unbind and the unbound listener run while the view still holds its callbacks. Both
    // click callbacks are then set to null so a reused view keeps neither, but the expiry message
    // stays on the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnReissueClick(null);
    object.setOnRejectClick(null);
  }

  @Override
  public void bind(CardExpirySlideView object) {
    super.bind(object);
    // A full bind pushes all three values whatever the view held before.
    object.setOnReissueClick(onReissueClick_Function0);
    object.setExpiryMessage(expiryMessage_String);
    object.setOnRejectClick(onRejectClick_Function0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardExpirySlideView object) {
    // The listener, when set, receives the values before the base model handles them, which is the
    // same order as in onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardExpirySlideView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardExpirySlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The default span is the whole row: with 3 spans in total this returns 3.
    return totalSpanCount;
  }

  /**
   * Each getter returns the stored value as set, or null when it is unset.
   */
  @Nullable
  public String expiryMessage() {
    return expiryMessage_String;
  }

  @Nullable
  public Function0<Unit> onReissueClick() {
    return onReissueClick_Function0;
  }

  @Nullable
  public Function0<Unit> onRejectClick() {
    return onRejectClick_Function0;
  }

  @Override
  public CardExpirySlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardExpirySlideViewModel_, CardExpirySlideView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardExpirySlideViewModel_, CardExpirySlideView> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void bind(CardExpirySlideView object, EpoxyModel previousModel) {
    // Any other kind of previous model gets a full bind.
    if (!(previousModel instanceof CardExpirySlideViewModel_)) {
      bind(object);
      return;
    }
    CardExpirySlideViewModel_ that = (CardExpirySlideViewModel_) previousModel;
    // Only the base bind always runs, and each view setter below runs only when its field differs
    // from the previous model.
    super.bind(object);
    // A callback counts as changed only when exactly one side is null. If the previous callback is
    // A and the new one is B, both non-null, A stays on the view.
    if ((onReissueClick_Function0 == null) != (that.onReissueClick_Function0 == null)) {
      object.setOnReissueClick(onReissueClick_Function0);
    }
    // If the previous and new messages are both "Expires soon", there is no call. If the new one
    // is null, setExpiryMessage(null) runs.
    if (expiryMessage_String != null ? !expiryMessage_String.equals(that.expiryMessage_String) : that.expiryMessage_String != null) {
      object.setExpiryMessage(expiryMessage_String);
    }
    if ((onRejectClick_Function0 == null) != (that.onRejectClick_Function0 == null)) {
      object.setOnRejectClick(onRejectClick_Function0);
    }
  }

  @Override
  public CardExpirySlideViewModel_ id(long id) {
    // Each id overload delegates to the base and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardExpirySlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  protected int getViewType() {
    // This returns 0 instead of a layout id, since the model has no layout resource.
    return 0;
  }
}
