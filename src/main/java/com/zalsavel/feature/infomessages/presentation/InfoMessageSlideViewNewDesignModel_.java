/*
 * Describes one full-width list item that shows a single InfoMessage in an
 * InfoMessageSlideViewNewDesign built in code. Callers chain setters (infoMessage, the listener
 * setters, id, show or hide) and then add the model to an EpoxyController, and addTo refuses a
 * model whose message was never set. When the item is bound, bind copies the message into the
 * view, but skips the copy when a previous model of this class held an equal message. The optional
 * bound, unbound and visibility listeners are called around the base class calls. Setters call
 * onMutation, and the bind hooks check that the model has not changed since it was added.
 */
package com.zalsavel.feature.infomessages.presentation;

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
import com.zalsavel.legacy.domain.model.info_message.InfoMessage;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class InfoMessageSlideViewNewDesignModel_ extends EpoxyModel<InfoMessageSlideViewNewDesign> implements GeneratedModel<InfoMessageSlideViewNewDesign>, InfoMessageSlideViewNewDesignModelBuilder {
  /**
   * Optional callbacks that start null and go back to null in reset. equals and hashCode look only
   * at whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> onBoundListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> onUnboundListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> onVisibilityChangedListener_Epoxy_GeneratedModel;
  /**
   * Bit 0 records that infoMessage has been set; addTo checks it and reset clears it.
   */
  private final BitSet requiredFields = new BitSet(1);

  /**
   * Null until infoMessage(InfoMessage) is called and null again after reset, despite the
   * annotation.
   */
  @NotNull
  private InfoMessage infoMessage;

  public InfoMessageSlideViewNewDesignModel_() {
    super();
  }

  /**
   * The model is handed to the controller first and the required-field check runs afterward. A
   * missing message therefore throws IllegalStateException only after super.addTo and
   * addWithDebugValidation have run.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setInfoMessage");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InfoMessageSlideViewNewDesignModel_)) return false;
    if (!super.equals(o)) return false;
    InfoMessageSlideViewNewDesignModel_ that = (InfoMessageSlideViewNewDesignModel_) o;
    // Listeners count only by presence. Two models holding different non-null bound listeners
    // still compare equal, while a model with a listener and one without differ.
    if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if (infoMessage != null ? !infoMessage.equals(that.infoMessage) : that.infoMessage != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, which matches the presence-only test in equals, so
    // equal models hash alike.
    result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (infoMessage != null ? infoMessage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InfoMessageSlideViewNewDesignModel_{" +
        "infoMessage_InfoMessage=" + infoMessage +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is never inflated from a layout because buildView creates it, so asking for a
    // default layout always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InfoMessageSlideViewNewDesign buildView(ViewGroup parent) {
    // The view is created with the parent's context and made to fill the parent in both width and
    // height.
    InfoMessageSlideViewNewDesign v = new InfoMessageSlideViewNewDesign(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes a whole row: with a grid of 3 spans this returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(final InfoMessageSlideViewNewDesign object, int position) {
    // Validation comes after the listener call, so the comparison with the state recorded at add
    // time also takes in anything the listener changed.
    if (onBoundListener_Epoxy_GeneratedModel != null) {
      onBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final InfoMessageSlideViewNewDesign object, final int position) {
    // Before binding only the consistency check runs, and a model changed after addTo fails here
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ infoMessage(@NotNull InfoMessage infoMessage) {
    // A null message is refused here, so the required bit is set only for a real value.
    if (infoMessage == null) {
      throw new IllegalArgumentException("infoMessage cannot be null");
    }
    this.requiredFields.set(0);
    // onMutation is called before the field changes, as in each listener setter below.
    onMutation();
    this.infoMessage = infoMessage;
    return this;
  }

  @NotNull
  public InfoMessage infoMessage() {
    return infoMessage;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ layout(@LayoutRes int layoutRes) {
    // A layout resource cannot be chosen because buildView builds the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public InfoMessageSlideViewNewDesignModel_ onBind(
      OnModelBoundListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> listener) {
    onMutation();
    this.onBoundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public InfoMessageSlideViewNewDesignModel_ onUnbind(
      OnModelUnboundListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> listener) {
    onMutation();
    this.onUnboundListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ reset() {
    // Clears every setting this class holds, including the required bit. A reset model must get a
    // new message before addTo will accept it.
    this.onBoundListener_Epoxy_GeneratedModel = null;
    this.onUnboundListener_Epoxy_GeneratedModel = null;
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = null;
    this.requiredFields.clear();
    this.infoMessage = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(InfoMessageSlideViewNewDesign object) {
    // The base unbind runs first, then the unbound listener, if one is set.
    super.unbind(object);
    if (onUnboundListener_Epoxy_GeneratedModel != null) {
      onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(InfoMessageSlideViewNewDesign object) {
    super.bind(object);
    // In a full bind the message is always pushed to the view, even when it has not changed.
    object.setInfoMessage(infoMessage);
  }

  @Override
  public void bind(final InfoMessageSlideViewNewDesign object, EpoxyModel previousModel) {
    // When the previous model is not of this class there is nothing to compare, so a full bind is
    // done.
    if (!(previousModel instanceof InfoMessageSlideViewNewDesignModel_)) {
      bind(object);
      return;
    }
    InfoMessageSlideViewNewDesignModel_ that = (InfoMessageSlideViewNewDesignModel_) previousModel;
    super.bind(object);
    // The view is updated only when the message differs. If both models hold equal messages, or
    // both hold null, setInfoMessage is skipped and the view keeps what it shows.
    if (infoMessage != null ? !infoMessage.equals(that.infoMessage) : that.infoMessage != null) {
      object.setInfoMessage(infoMessage);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InfoMessageSlideViewNewDesign object) {
    // The listener is told before the base class handles the change, and the same order holds for
    // the visibility state callback below.
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final InfoMessageSlideViewNewDesign object) {
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Like show, hide and the id overloads, this only delegates to the base class and returns
    // this, so it can be chained with the other setters.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  @Override
  public InfoMessageSlideViewNewDesignModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  @Override
  public InfoMessageSlideViewNewDesignModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public InfoMessageSlideViewNewDesignModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
