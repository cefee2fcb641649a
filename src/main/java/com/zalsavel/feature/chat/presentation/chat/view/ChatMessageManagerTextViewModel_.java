/*
 * Describes one chat message row drawn by a ChatMessageManagerTextView for an Epoxy list, using a
 * view built in code rather than from a layout resource. Callers set a required message item and
 * optional click, long-click and link-click callbacks through chained setters, and each setter
 * calls onMutation before writing its field. addTo rejects a model whose message was never set.
 * bind pushes the stored values into the view; the two-argument bind pushes only what differs from
 * the previous model, and unbind clears the view's callbacks. equals and hashCode compare the
 * message by value but the callbacks only by whether they are present.
 */
package com.zalsavel.feature.chat.presentation.chat.view;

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
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify!
 */
public class ChatMessageManagerTextViewModel_ extends EpoxyModel<ChatMessageManagerTextView> implements GeneratedModel<ChatMessageManagerTextView>, ChatMessageManagerTextViewModelBuilder {
  private OnModelBoundListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> onBindListener;

  private OnModelUnboundListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> visibilityListener;

  /**
   * Bit 0 records that message() has been called; addTo reads it, reset clears it, and no other
   * bit is touched here.
   */
  private final BitSet assignedFields = new BitSet(4);

  /**
   * Null until message() is called, and null again after reset, despite the annotation.
   */
  @NotNull
  private ChatMessageItem messageItem;

  @Nullable
  private Function1<? super ChatMessageItem, Unit> messageClickListener = null;

  @Nullable
  private Function1<? super ChatMessageItem, Unit> messageLongClickListener = null;

  @Nullable
  private Function1<? super String, Unit> linkClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The missing-message check runs only after the model has already been passed to the
    // controller and validated.
    addWithDebugValidation(controller);
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatMessageManagerTextViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMessageManagerTextViewModel_ that = (ChatMessageManagerTextViewModel_) o;
    // Listeners and callbacks count only as present or absent, so two models holding different
    // non-null lambdas still compare equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // The message item is compared by its own equals, with null on both sides counting as equal.
    if (messageItem != null ? !messageItem.equals(that.messageItem) : that.messageItem != null) {
      return false;
    }
    if ((messageClickListener == null) != (that.messageClickListener == null)) {
      return false;
    }
    if ((messageLongClickListener == null) != (that.messageLongClickListener == null)) {
      return false;
    }
    if ((linkClickListener == null) != (that.linkClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so models that compare equal also hash the same
    // whatever lambdas they hold.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (messageItem != null ? messageItem.hashCode() : 0);
    result = 31 * result + (messageClickListener != null ? 1 : 0);
    result = 31 * result + (messageLongClickListener != null ? 1 : 0);
    result = 31 * result + (linkClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the message item is printed; callbacks are left out, and the base model's text is
    // appended.
    return "ChatMessageManagerTextViewModel_{"
        + "message_ChatMessageItem=" + messageItem
        + "}"
        + super.toString();
  }

  @Override
  public ChatMessageManagerTextView buildView(ViewGroup parent) {
    ChatMessageManagerTextView v = new ChatMessageManagerTextView(parent.getContext());
    // Each row fills the parent's width and is as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ChatMessageManagerTextView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // This check runs after the bind listener, so a listener that changes the model is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ChatMessageManagerTextView object,
      int position) {
    // Catches a setter called after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChatMessageManagerTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout ids are refused because the view is built by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatMessageManagerTextViewModel_ message(@NotNull ChatMessageItem message) {
    // Checked explicitly because Java callers can still pass null; the throw comes before bit 0 is
    // set, so a rejected call leaves the model still needing a message.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    assignedFields.set(0);
    // onMutation runs before the field is written, giving the base model a chance to react to a
    // change made after the model was added.
    onMutation();
    this.messageItem = message;
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ onBind(
      OnModelBoundListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ onLinkClickListener(
      @Nullable Function1<? super String, Unit> linkClickListener) {
    onMutation();
    this.linkClickListener = linkClickListener;
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ onMessageClickListener(
      @Nullable Function1<? super ChatMessageItem, Unit> messageClickListener) {
    onMutation();
    this.messageClickListener = messageClickListener;
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ onMessageLongClickListener(
      @Nullable Function1<? super ChatMessageItem, Unit> messageLongClickListener) {
    onMutation();
    this.messageLongClickListener = messageLongClickListener;
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ onUnbind(
      OnModelUnboundListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ reset() {
    // Clears every field and the assigned-field bit, so message() must be called again before the
    // model can be added.
    onBindListener = null;
    onUnbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFields.clear();
    messageItem = null;
    messageClickListener = null;
    messageLongClickListener = null;
    linkClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ChatMessageManagerTextView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // The callbacks are cleared so a recycled view no longer calls back into this model's lambdas.
    object.setOnMessageClickListener(null);
    object.setOnMessageLongClickListener(null);
    object.setOnLinkClickListener(null);
  }

  @Override
  public void bind(ChatMessageManagerTextView object) {
    super.bind(object);
    // All three callbacks are in place before setMessage runs.
    object.setOnMessageClickListener(messageClickListener);
    object.setOnLinkClickListener(linkClickListener);
    object.setOnMessageLongClickListener(messageLongClickListener);
    object.setMessage(messageItem);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMessageManagerTextView object) {
    // The model's own listener is told first, then the base class handles the change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChatMessageManagerTextView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMessageManagerTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Plain getters for the stored callbacks and message; message() returns null before it is first
   * set or after reset.
   */
  @Nullable
  public Function1<? super String, Unit> onLinkClickListener() {
    return linkClickListener;
  }

  @Nullable
  public Function1<? super ChatMessageItem, Unit> onMessageClickListener() {
    return messageClickListener;
  }

  @Nullable
  public Function1<? super ChatMessageItem, Unit> onMessageLongClickListener() {
    return messageLongClickListener;
  }

  @NotNull
  public ChatMessageItem message() {
    return messageItem;
  }

  @Override
  public ChatMessageManagerTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void bind(ChatMessageManagerTextView object, EpoxyModel previousModel) {
    // A different type of previous model gives no basis for comparison, so everything is bound.
    if (!(previousModel instanceof ChatMessageManagerTextViewModel_)) {
      bind(object);
      return;
    }
    ChatMessageManagerTextViewModel_ that = (ChatMessageManagerTextViewModel_) previousModel;
    super.bind(object);
    // A callback is re-set only when it goes from null to non-null or back; when both models hold
    // one, the view keeps the one it already has.
    if ((messageClickListener == null) != (that.messageClickListener == null)) {
      object.setOnMessageClickListener(messageClickListener);
    }
    if ((linkClickListener == null) != (that.linkClickListener == null)) {
      object.setOnLinkClickListener(linkClickListener);
    }
    if ((messageLongClickListener == null) != (that.messageLongClickListener == null)) {
      object.setOnMessageLongClickListener(messageLongClickListener);
    }
    // setMessage is skipped when the new message item equals the old one, for example a rebind
    // caused only by a callback changing from null to non-null.
    if (messageItem != null ? !messageItem.equals(that.messageItem) : that.messageItem != null) {
      object.setMessage(messageItem);
    }
  }

  @Override
  public ChatMessageManagerTextViewModel_ id(long id) {
    // Each id overload forwards to the base model and returns this so setter chains keep the
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMessageManagerTextViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so the row spans the full width of a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a constant view type instead of one derived from a layout id, since getDefaultLayout
    // throws.
    return 0;
  }
}
