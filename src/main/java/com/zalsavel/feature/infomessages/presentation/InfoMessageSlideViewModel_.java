/*
 * Describes one InfoMessage slide shown in an InfoMessageSlideView that is built in code. Callers
 * chain the setters, then addTo registers the model with an EpoxyController and demands that
 * infoMessage was set. Each setter calls onMutation before changing state, and handlePreBind and
 * handlePostBind check that state has not changed since the model was added. On bind the view
 * receives infoMessage, and when a previous model of this type is given only a changed message is
 * pushed. Optional listeners live in fields, are called from the matching lifecycle hooks, and
 * reset clears them all.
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

/**
 * Epoxy model for {@link InfoMessageSlideView}.
 */
public class InfoMessageSlideViewModel_ extends EpoxyModel<InfoMessageSlideView> implements GeneratedModel<InfoMessageSlideView>, InfoMessageSlideViewModelBuilder {
  /**
   * Optional callbacks; each stays null until its setter runs and is cleared again by reset.
   */
  private OnModelBoundListener<InfoMessageSlideViewModel_, InfoMessageSlideView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InfoMessageSlideViewModel_, InfoMessageSlideView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InfoMessageSlideViewModel_, InfoMessageSlideView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InfoMessageSlideViewModel_, InfoMessageSlideView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Required slide content; null only before infoMessage is called or after reset.
   */
  @NotNull
  private InfoMessage infoMessage;

  /**
   * Bit 0 records whether infoMessage was set; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first; the required-attribute check then throws
    // IllegalStateException if infoMessage was never set, e.g. after reset without a new call.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setInfoMessage");
    }
  }

  @NotNull
  public InfoMessage infoMessage() {
    return infoMessage;
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(!(o instanceof InfoMessageSlideViewModel_)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    InfoMessageSlideViewModel_ that = (InfoMessageSlideViewModel_) o;
    // Listeners are compared only by presence, so replacing one non-null listener with another
    // leaves two models equal and does not trigger a rebind.
    if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison of the content; equal messages make the models equal even when they are
    // different objects.
    if(infoMessage != null ? !infoMessage.equals(that.infoMessage) : that.infoMessage != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hash terms mirror equals: each listener adds 1 or 0, so models equal under equals also hash
    // alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (infoMessage != null ? infoMessage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InfoMessageSlideViewModel_{"
        + "infoMessage_InfoMessage=" + infoMessage
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(InfoMessageSlideView object) {
    // The unbind listener fires only after the superclass has unbound the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning totalSpanCount makes the slide fill a whole row in a grid, e.g. 3 of 3 spans,
    // whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public InfoMessageSlideViewModel_ id(long id) {
    // Each id overload delegates to the superclass and returns this so chaining keeps the subclass
    // type.
    super.id(id);
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ infoMessage(@NotNull InfoMessage infoMessage) {
    // Null is rejected explicitly, because @NotNull alone does not stop a caller from passing it.
    if (infoMessage == null) {
      throw new IllegalArgumentException("infoMessage cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes, so any check it performs happens before the new
    // value is stored.
    onMutation();
    this.infoMessage = infoMessage;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in code by buildView, so there is no default layout, and layout below
    // refuses one too.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InfoMessageSlideViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InfoMessageSlideViewModel_ onBind(OnModelBoundListener<InfoMessageSlideViewModel_, InfoMessageSlideView> listener) {
    // Passing null clears the listener, since every hook tests the field for null before calling
    // it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ onUnbind(OnModelUnboundListener<InfoMessageSlideViewModel_, InfoMessageSlideView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final InfoMessageSlideView object, int position) {
    // The bound listener runs first, then the check confirms that neither it nor bind modified the
    // model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InfoMessageSlideViewModel_ reset() {
    // Clears every listener, the content and its assigned bit, so a reset model must get
    // infoMessage again before addTo succeeds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    infoMessage = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InfoMessageSlideView object,
      final int position) {
    // Unlike handlePostBind, no listener runs here; only the state check is made.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InfoMessageSlideView object) {
    // The listener sees the change before the superclass handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, InfoMessageSlideView object) {
    // Same order as for visibility state: listener first, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public void bind(InfoMessageSlideView object) {
    super.bind(object);
    // Used when there is no comparable previous model, so the message is always pushed.
    object.setInfoMessage(infoMessage);
  }

  @Override
  public void bind(InfoMessageSlideView object, EpoxyModel previousModel) {
    // A previous model of any other type falls back to a full bind.
    if (!(previousModel instanceof InfoMessageSlideViewModel_)) {
      bind(object);
      return;
    }
    InfoMessageSlideViewModel_ that = (InfoMessageSlideViewModel_) previousModel;
    // super.bind is called rather than bind(object), so the message is not pushed unconditionally;
    // it is set only when it differs, e.g. an equal InfoMessage in the previous model leaves the
    // view untouched.
    super.bind(object);
    if(infoMessage != null ? !infoMessage.equals(that.infoMessage) : that.infoMessage != null) {
      object.setInfoMessage(infoMessage);
    }
  }

  /**
   * The show and hide overrides only narrow the return type so chaining keeps this class.
   */
  @Override
  public InfoMessageSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoMessageSlideViewModel_, InfoMessageSlideView> onVisibilityStateChanged) {
    // Like the other listener setters, onMutation precedes the assignment, and null removes the
    // listener.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public InfoMessageSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoMessageSlideViewModel_, InfoMessageSlideView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public InfoMessageSlideView buildView(ViewGroup parent) {
    InfoMessageSlideView v = new InfoMessageSlideView(parent.getContext());
    // MarginLayoutParams with MATCH_PARENT on both axes makes the slide fill its parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public InfoMessageSlideViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 is used instead of one tied to a layout resource, since this model
    // has none.
    return 0;
  }
}
