/*
 * Describes one full-width list item that shows a single text message in an AttachmentMessageView,
 * for an Epoxy controller. The message setters store the text in a StringAttributeData and mark
 * bit 0 of setFlags, and addTo refuses a model whose text was never set. The view is built in code
 * with no layout resource. bind resolves the text against the view's Context and pushes it with
 * setMessage, while the two-argument bind does so only when the text differs from the previous
 * model's. Optional bound, unbound and visibility listeners are stored, called around the base
 * class hooks, and cleared by reset.
 */
package com.zalsavel.feature.chat.presentation.attachment.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Every setter returns this, typed as this class, so calls can be chained; the interface it
 * implements only lets callers reach these setters.
 */
public class AttachmentMessageViewModel_ extends EpoxyModel<AttachmentMessageView>
    implements GeneratedModel<AttachmentMessageView>, AttachmentMessageViewModelBuilder {
  private OnModelBoundListener<AttachmentMessageViewModel_, AttachmentMessageView> boundListener;

  private OnModelUnboundListener<AttachmentMessageViewModel_, AttachmentMessageView> unboundListener;

  private OnModelVisibilityStateChangedListener<AttachmentMessageViewModel_, AttachmentMessageView> visibilityStateListener;

  private OnModelVisibilityChangedListener<AttachmentMessageViewModel_, AttachmentMessageView> visibilityListener;

  /**
   * Any of the four message setters sets bit 0, and only reset clears it; addTo reads it to reject
   * a model that never received a message.
   */
  private final BitSet setFlags = new BitSet(1);

  /**
   * Holds either a plain CharSequence or a string or plurals resource id with format arguments; it
   * becomes text only once a Context is available, in bind or getMessage.
   */
  private StringAttributeData messageData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-message check comes after the model is added, so a missing message still throws
    // here. For example, a model given only an id fails with IllegalStateException.
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public AttachmentMessageView buildView(ViewGroup parent) {
    // The view is created from the parent's Context and fills the parent in both directions.
    AttachmentMessageView v = new AttachmentMessageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AttachmentMessageView object,
      final int position) {
    // Fails if the model was changed after being handed to the controller, by comparing it with
    // its state when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public void handlePostBind(final AttachmentMessageView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Checked again after the bound listener has run, so a listener that changes this model during
    // bind is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public void bind(AttachmentMessageView object) {
    super.bind(object);
    // Resource ids and format arguments become text only here, using the view's own Context.
    object.setMessage(messageData.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public void bind(final AttachmentMessageView object, EpoxyModel previousModel) {
    // With no previous model of the same class there is nothing to compare against, so the full
    // bind runs.
    if (!(previousModel instanceof AttachmentMessageViewModel_)) {
      bind(object);
      return;
    }
    AttachmentMessageViewModel_ that = (AttachmentMessageViewModel_) previousModel;
    super.bind(object);
    // When both models hold equal message data, setMessage is skipped and the view keeps its
    // current text.
    if ((messageData != null ? !messageData.equals(that.messageData) : that.messageData != null)) {
      object.setMessage(messageData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(AttachmentMessageView object) {
    super.unbind(object);
    if (unboundListener != null) {
      // Runs after the base unbind, with the view that is being released.
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public AttachmentMessageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentMessageViewModel_, AttachmentMessageView> listener) {
    // onMutation comes before each assignment so the base class can check whether the model may
    // still be changed.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AttachmentMessageView object) {
    if (visibilityListener != null) {
      // The listener sees the values first, and the base class handles them afterwards.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AttachmentMessageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentMessageViewModel_, AttachmentMessageView> listener) {
    // Same order as the other listener setters: onMutation first, then the assignment.
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AttachmentMessageView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AttachmentMessageViewModel_ message(@StringRes int messageStringRes) {
    onMutation();
    setFlags.set(0);
    // Stores a string resource id with no format arguments; the lookup waits until bind.
    this.messageData.setValue(messageStringRes);
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ message(@StringRes int messageStringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(0);
    // Format arguments are kept with the id and applied only when the text is resolved.
    this.messageData.setValue(messageStringRes, formatArgs);
    return this;
  }

  /**
   * Resolves the same stored value that bind would show, but against the caller's Context.
   */
  public CharSequence getMessage(Context context) {
    return this.messageData.toString(context);
  }

  @Override
  public AttachmentMessageViewModel_ message(@NonNull CharSequence message) {
    onMutation();
    setFlags.set(0);
    // A null message is rejected with IllegalArgumentException rather than stored.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    this.messageData.setValue(message);
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ messageQuantityRes(@PluralsRes int messageStringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setFlags.set(0);
    // The quantity picks the plural form, so quantity 1 and quantity 5 can map to different
    // strings of the same plurals resource; formatArgs fill in its placeholders.
    this.messageData.setValue(messageStringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ id(long id) {
    // Each id overload passes the key to the base class and returns this, typed as this class, so
    // further setters can be chained.
    super.id(id);
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ layout(@LayoutRes int layoutRes) {
    // Fails for any layout id, because the view is only built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AttachmentMessageViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public AttachmentMessageViewModel_ reset() {
    // Clears all listeners, the message flag and the message itself, which is replaced by a new
    // empty holder. addTo then throws again until a message is set.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    messageData = new StringAttributeData();
    // The base class state is reset last, after this class's fields.
    super.reset();
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttachmentMessageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public AttachmentMessageViewModel_ onBind(
      OnModelBoundListener<AttachmentMessageViewModel_, AttachmentMessageView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "deprecation" })
  public AttachmentMessageViewModel_ onUnbind(
      OnModelUnboundListener<AttachmentMessageViewModel_, AttachmentMessageView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public String toString() {
    // Shows the message holder, followed by the base class description.
    return "AttachmentMessageViewModel_{"
        + "message_StringAttributeData=" + messageData
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AttachmentMessageViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AttachmentMessageViewModel_ that = (AttachmentMessageViewModel_) o;
    // Listeners count only by whether they are set, not by which instance is set. hashCode adds 1
    // or 0 for each one in the same way, so equal models hash alike.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // The message is compared by value through StringAttributeData.equals.
    if ((messageData != null ? !messageData.equals(that.messageData) : that.messageData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Chains each field onto the base hash with a multiplier of 31, with each listener
    // contributing 1 if present and 0 if absent.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (messageData != null ? messageData.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the whole row: in a 3-span grid it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 in place of a layout id, since this model has no layout resource.
    return 0;
  }
}
