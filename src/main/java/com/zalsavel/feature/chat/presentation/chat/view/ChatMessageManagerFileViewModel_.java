/*
 * Describes one full-width chat row in an Epoxy list that shows a file message, and wires its
 * click, long-click and image-click callbacks. The controller configures it through chained
 * setters, and message() must be called before addTo(). Every setter calls onMutation() first, so
 * changes made after the model is added are caught. Epoxy compares old and new models with
 * equals() and then calls the two-argument bind(), which pushes only the properties that differ to
 * a recycled view. unbind() detaches the callbacks.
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
 * The view is built in code by buildView(), so both layout-resource paths throw instead of
 * inflating.
 */
public class ChatMessageManagerFileViewModel_ extends EpoxyModel<ChatMessageManagerFileView>
        implements GeneratedModel<ChatMessageManagerFileView>, ChatMessageManagerFileViewModelBuilder {
  private OnModelBoundListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> boundListener;

  private OnModelUnboundListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> unboundListener;

  private OnModelVisibilityStateChangedListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> visibilityChangedListener;

  /**
   * Bit 0 records that message() has been called; addTo() checks it, and reset() clears it.
   */
  private final BitSet requiredFields = new BitSet(4);

  /**
   * Must be set through message() before the model is added; reset() puts it back to null.
   */
  @NotNull
  private ChatMessageItem messageItem;

  /**
   * This and the other callbacks count only by presence in equals(), hashCode() and the diffing
   * bind. A new lambda created on each build therefore does not make the model look changed.
   */
  @Nullable
  private Function1<? super ChatMessageItem, Unit> messageClickListener_Function1 = null;

  @Nullable
  private Function1<? super ChatMessageItem, Unit> messageLongClickListener_Function1 = null;

  @Nullable
  private Function1<? super String, Unit> imageClickListener_Function1 = null;

  @Override
  public ChatMessageManagerFileViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The required-message check runs after super.addTo and the debug validation, so a model added
   * without message() fails here with IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  /**
   * The message is compared by value, and every listener only by whether it is null. For example,
   * two models with equal messages and a fresh but non-null click lambda each are equal, so Epoxy
   * sees no change and does not rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChatMessageManagerFileViewModel_)) return false;
    if (!super.equals(o)) return false;
    ChatMessageManagerFileViewModel_ that = (ChatMessageManagerFileViewModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
        if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (messageItem != null ? !messageItem.equals(that.messageItem) : that.messageItem != null) {
      return false;
    }
        if ((messageClickListener_Function1 == null) != (that.messageClickListener_Function1 == null)) {
      return false;
    }
        if ((messageLongClickListener_Function1 == null) != (that.messageLongClickListener_Function1 == null)) {
      return false;
    }
        if ((imageClickListener_Function1 == null) != (that.imageClickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Full bind for a fresh or differently typed view: all three callbacks and the message are
   * pushed unconditionally.
   */
  @Override
  public void bind(ChatMessageManagerFileView view) {
    super.bind(view);
    view.setOnMessageClickListener(messageClickListener_Function1);
    view.setOnMessageLongClickListener(messageLongClickListener_Function1);
    view.setMessage(messageItem);
    view.setOnImageClickListener(imageClickListener_Function1);
  }

  /**
   * Diffing bind: a setter is called only when that property changed from the previous model. For
   * example, if the message is equal and each listener is present in both models, only super.bind
   * runs and the view keeps its old callbacks.
   */
  @Override
  public void bind(ChatMessageManagerFileView view, EpoxyModel previousModel) {
    // A previous model of another type tells nothing about the view's state, so everything is
    // bound from scratch.
    if (!(previousModel instanceof ChatMessageManagerFileViewModel_)) {
      bind(view);
      return;
    }
    ChatMessageManagerFileViewModel_ that = (ChatMessageManagerFileViewModel_) previousModel;
    super.bind(view);
    if ((messageClickListener_Function1 == null) != (that.messageClickListener_Function1 == null)) {
      view.setOnMessageClickListener(messageClickListener_Function1);
    }
    if ((messageLongClickListener_Function1 == null) != (that.messageLongClickListener_Function1 == null)) {
      view.setOnMessageLongClickListener(messageLongClickListener_Function1);
    }
    if (messageItem != null ? !messageItem.equals(that.messageItem) : that.messageItem != null) {
      view.setMessage(messageItem);
    }
    if ((imageClickListener_Function1 == null) != (that.imageClickListener_Function1 == null)) {
      view.setOnImageClickListener(imageClickListener_Function1);
    }
  }

  /**
   * Reaching this means the caller relied on a layout resource, which this model does not have.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals(): listeners add 1 or 0 by presence, and the message adds its own hash, so
   * equal models hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (messageItem != null ? messageItem.hashCode() : 0);
    result = 31 * result + (messageClickListener_Function1 != null ? 1 : 0);
    result = 31 * result + (messageLongClickListener_Function1 != null ? 1 : 0);
    result = 31 * result + (imageClickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatMessageManagerFileViewModel_{"
        + "message_ChatMessageItem=" + messageItem
        + "}" + super.toString();
  }

  /**
   * Clears the callbacks so a recycled view cannot fire into this model's lambdas. The message
   * itself is left on the view until the next bind replaces it.
   */
  @Override
  public void unbind(ChatMessageManagerFileView view) {
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setOnMessageClickListener(null);
    view.setOnMessageLongClickListener(null);
    view.setOnImageClickListener(null);
  }

  /**
   * Width fills the parent and height wraps the content, so each message takes a whole row and
   * sizes to its content.
   */
  @Override
  public ChatMessageManagerFileView buildView(ViewGroup parent) {
    ChatMessageManagerFileView view = new ChatMessageManagerFileView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The model's own listener is told before the base class handles the state change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMessageManagerFileView view) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChatMessageManagerFileView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * onMutation() runs before the field changes, so a model that is already added fails before any
   * state is altered.
   */
  @Override
  public ChatMessageManagerFileViewModel_ onMessageClickListener(
      @Nullable Function1<? super ChatMessageItem, Unit> onMessageClickListener) {
    onMutation();
    this.messageClickListener_Function1 = onMessageClickListener;
    return this;
  }

  @Nullable
  public Function1<? super ChatMessageItem, Unit> onMessageClickListener() {
    return messageClickListener_Function1;
  }

  @Override
  public ChatMessageManagerFileViewModel_ onMessageLongClickListener(
      @Nullable Function1<? super ChatMessageItem, Unit> onMessageLongClickListener) {
    onMutation();
    this.messageLongClickListener_Function1 = onMessageLongClickListener;
    return this;
  }

  @Nullable
  public Function1<? super ChatMessageItem, Unit> onMessageLongClickListener() {
    return messageLongClickListener_Function1;
  }

  /**
   * A null message is rejected with IllegalArgumentException before the required bit is set or the
   * model is touched, so a failed call leaves the model as it was.
   */
  @Override
  public ChatMessageManagerFileViewModel_ message(@NotNull ChatMessageItem message) {
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    requiredFields.set(0);
    onMutation();
    this.messageItem = message;
    return this;
  }

  @NotNull
  public ChatMessageItem message() {
    return messageItem;
  }

  @Override
  public ChatMessageManagerFileViewModel_ onImageClickListener(
      @Nullable Function1<? super String, Unit> onImageClickListener) {
    onMutation();
    this.imageClickListener_Function1 = onImageClickListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onImageClickListener() {
    return imageClickListener_Function1;
  }

  @Override
  public ChatMessageManagerFileViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Always spans the full row. With a grid of 3 spans, for example, it returns 3 whatever the
   * position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ChatMessageManagerFileViewModel_ onBind(
      OnModelBoundListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> onModelBoundListener) {
    onMutation();
    this.boundListener = onModelBoundListener;
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ onUnbind(
      OnModelUnboundListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> onModelUnboundListener) {
    onMutation();
    this.unboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> onModelVisibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * After reset() the required bit is clear, so addTo() throws again until message() is called.
   */
  @Override
  public ChatMessageManagerFileViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.requiredFields.clear();
    this.messageItem = null;
    this.messageClickListener_Function1 = null;
    this.messageLongClickListener_Function1 = null;
    this.imageClickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public ChatMessageManagerFileViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Runs before bind. It fails if a setter ran after the model was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatMessageManagerFileView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check follows, so changes made by the listener or during
   * bind are also caught.
   */
  @Override
  public void handlePostBind(final ChatMessageManagerFileView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
