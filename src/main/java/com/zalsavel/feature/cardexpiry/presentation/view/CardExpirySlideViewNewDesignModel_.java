/*
 * An Epoxy model for a CardExpirySlideViewNewDesign that is built in code. It carries an expiry
 * message and two click callbacks, and sets them on the view when the model is bound. Each setter
 * calls onMutation before it changes a field, and the pre-bind and post-bind hooks check that the
 * model has not changed since it was added to a controller. equals, hashCode and the diffing bind
 * compare the message by value but compare listeners and callbacks only by whether they are null.
 * unbind detaches the callbacks from the view.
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

/**
 * Setters return this and narrow the return type, so a controller can chain calls such as
 * expiryMessage(...).onReissueClick(...).id(...).
 */
public class CardExpirySlideViewNewDesignModel_ extends com.airbnb.epoxy.EpoxyModel<CardExpirySlideViewNewDesign> implements GeneratedModel<CardExpirySlideViewNewDesign>, CardExpirySlideViewNewDesignModelBuilder {
  /**
   * The four Epoxy lifecycle listeners stay null unless set, and each hook checks for null before
   * it calls one.
   */
  private OnModelBoundListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> onBindListener_EpoxyGeneratedModel;
  private OnModelUnboundListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> onUnbindListener_EpoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> onVisibilityStateChangedListener_EpoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> onVisibilityChangedListener_EpoxyGeneratedModel;
  /**
   * This is the only state field compared by value, with null equal to null, in equals, hashCode,
   * toString and the diffing bind.
   */
  private String expiryMessage;

  /**
   * This and onRejectClickListener count only as present or absent, so two different non-null
   * lambdas make equal models.
   */
  private Function0<Unit> onReissueClickListener;

  private Function0<Unit> onRejectClickListener;

  public CardExpirySlideViewNewDesignModel_() {
    super();
    this.expiryMessage = null;
    this.onReissueClickListener = null;
    this.onRejectClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo runs first, then the model is added with Epoxy's debug validation, so the later
    // validateStateHasNotChangedSinceAdded checks have a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CardExpirySlideViewNewDesignModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CardExpirySlideViewNewDesignModel_ that = (CardExpirySlideViewNewDesignModel_) o;
    // Listeners are compared by presence only, so models with different non-null onBind listeners
    // still compare equal here.
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if (expiryMessage != null ? !expiryMessage.equals(that.expiryMessage) : that.expiryMessage != null) {
      return false;
    }
    if ((onReissueClickListener == null) != (that.onReissueClickListener == null)) {
      return false;
    }
    if ((onRejectClickListener == null) != (that.onRejectClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(final CardExpirySlideViewNewDesign object, int index) {
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, object, index);
    }
    // The check runs after the bound listener has fired, so a listener that mutates the model
    // during bind is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener or callback adds 1 if set and 0 if not, which keeps hashCode consistent with
    // the presence-only checks in equals; the message adds its own hashCode, or 0 when null.
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (expiryMessage != null ? expiryMessage.hashCode() : 0);
    result = 31 * result + (onReissueClickListener != null ? 1 : 0);
    result = 31 * result + (onRejectClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only expiryMessage is printed, followed by the superclass's own text; callbacks and
    // listeners are left out.
    return "CardExpirySlideViewNewDesignModel_{" +
        "expiryMessage_String=" + expiryMessage +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CardExpirySlideViewNewDesign object,
      final int position) {
    // Throws through Epoxy's validation if a setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists because buildView creates the view in code; layout(int) below
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ onBind(
      OnModelBoundListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> onModelBoundListener) {
    // onMutation must run before the field is written, so Epoxy can reject changes to a model that
    // has already been added; the other setters follow the same order.
    onMutation();
    this.onBindListener_EpoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ onUnbind(
      OnModelUnboundListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_EpoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardExpirySlideViewNewDesignModel_, CardExpirySlideViewNewDesign> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_EpoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardExpirySlideViewNewDesign object) {
    if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
      // The custom listener is called before the superclass handling, and it receives this model,
      // the view and all four measurements.
      onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardExpirySlideViewNewDesign object) {
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
      // As with onVisibilityChanged, the listener is called before the superclass handling.
      onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ expiryMessage(@Nullable String expiryMessage) {
    onMutation();
    this.expiryMessage = expiryMessage;
    return this;
  }

  @Nullable
  public String expiryMessage() {
    return expiryMessage;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ onReissueClick(@Nullable Function0<Unit> onClickListener) {
    onMutation();
    this.onReissueClickListener = onClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onReissueClick() {
    return onReissueClickListener;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ onRejectClick(@Nullable Function0<Unit> onClickListener) {
    onMutation();
    this.onRejectClickListener = onClickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> onRejectClick() {
    return onRejectClickListener;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesign buildView(ViewGroup parent) {
    // The view fills its parent in both directions through MarginLayoutParams with MATCH_PARENT
    // width and height.
    CardExpirySlideViewNewDesign view = new CardExpirySlideViewNewDesign(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(CardExpirySlideViewNewDesign object, EpoxyModel previousModel) {
    // With no previous model of this type to diff against, every property is set through the full
    // bind.
    if (!(previousModel instanceof CardExpirySlideViewNewDesignModel_)) {
      bind(object);
      return;
    }
    CardExpirySlideViewNewDesignModel_ that = (CardExpirySlideViewNewDesignModel_) previousModel;
    // Only the superclass bind runs here; the fields below are set only when they differ from the
    // previous model.
    super.bind(object);
    // A callback is passed to the view only when its presence differs. If the old model had lambda
    // A and this one has a non-null lambda B, no call is made and the view keeps A.
    if ((onReissueClickListener == null) != (that.onReissueClickListener == null)) {
      object.setOnReissueClick(onReissueClickListener);
    }
    // The message is set again when its value differs by equals; null to null is skipped, and a
    // non-null to null change calls setExpiryMessage(null).
    if (expiryMessage != null ? !expiryMessage.equals(that.expiryMessage) : that.expiryMessage != null) {
      object.setExpiryMessage(expiryMessage);
    }
    if ((onRejectClickListener == null) != (that.onRejectClickListener == null)) {
      object.setOnRejectClick(onRejectClickListener);
    }
  }

  @Override
  public void bind(CardExpirySlideViewNewDesign object) {
    super.bind(object);
    // A full bind sets all three properties in the order reissue, message, reject, whatever their
    // values.
    object.setOnReissueClick(onReissueClickListener);
    object.setExpiryMessage(expiryMessage);
    object.setOnRejectClick(onRejectClickListener);
  }

  @Override
  public void unbind(CardExpirySlideViewNewDesign object) {
    super.unbind(object);
    // The unbind listener is called after the superclass unbind, before the callbacks are cleared.
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view gives up both callbacks when unbound; the expiry message is left as it was.
    object.setOnReissueClick(null);
    object.setOnRejectClick(null);
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ id(long id) {
    // Each id overload passes its arguments to EpoxyModel and returns this typed as the concrete
    // model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CardExpirySlideViewNewDesignModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
