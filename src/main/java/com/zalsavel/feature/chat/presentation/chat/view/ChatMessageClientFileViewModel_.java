/*
 * Describes an Epoxy list item for one ChatMessageClientFileView, built in code, that holds a
 * required ChatMessageItem, three optional Kotlin callbacks and four optional lifecycle listeners.
 * message must be called before addTo: bit 0 of assignedFlags tracks this, and reset clears it.
 * The one-argument bind pushes every value into the view, the two-argument bind pushes only what
 * differs from the previous model, and unbind removes the view's three callbacks. equals and
 * hashCode use the message's own equals and hashCode, but only whether each callback and listener
 * is present, so replacing a non-null callback with another is not seen as a change.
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

public class ChatMessageClientFileViewModel_ extends EpoxyModel<ChatMessageClientFileView> implements GeneratedModel<ChatMessageClientFileView>, ChatMessageClientFileViewModelBuilder {
  /**
   * Bit 0 is set by message(...), read by addTo and cleared by reset.
   */
  private final BitSet assignedFlags = new BitSet(4);

  private OnModelBoundListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> onBindListener;

  private OnModelUnboundListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> visibilityListener;

  /**
   * This stays null until message(...) runs, and reset sets it back to null.
   */
  private @NotNull ChatMessageItem message_ChatMessageItem;

  private @Nullable Function1<? super ChatMessageItem, Unit> onModelClicked_Function1ChatMessageItemUnit = null;

  private @Nullable Function1<? super ChatMessageItem, Unit> onModelLongClicked_Function1ChatMessageItemUnit = null;

  private @Nullable Function1<? super String, Unit> onImageClicked_Function1StringUnit = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This throws IllegalStateException if message was never set since creation or the last reset.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatMessageClientFileViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMessageClientFileViewModel_ that = (ChatMessageClientFileViewModel_) o;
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
    // The messages are compared with a null-safe equals, so a different message makes the models
    // unequal.
    if (message_ChatMessageItem != null ? !message_ChatMessageItem.equals(that.message_ChatMessageItem) : that.message_ChatMessageItem != null) {
      return false;
    }
    // The callbacks are compared by presence only: two different non-null lambdas count as equal.
    if ((onModelClicked_Function1ChatMessageItemUnit == null) != (that.onModelClicked_Function1ChatMessageItemUnit == null)) {
      return false;
    }
    if ((onModelLongClicked_Function1ChatMessageItemUnit == null) != (that.onModelLongClicked_Function1ChatMessageItemUnit == null)) {
      return false;
    }
    if ((onImageClicked_Function1StringUnit == null) != (that.onImageClicked_Function1StringUnit == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The message adds its own hashCode, or 0 when it is null. The callbacks and listeners add
    // only 0 or 1.
    result = 31 * result + (message_ChatMessageItem != null ? message_ChatMessageItem.hashCode() : 0);
    result = 31 * result + (onModelClicked_Function1ChatMessageItemUnit != null ? 1 : 0);
    result = 31 * result + (onModelLongClicked_Function1ChatMessageItemUnit != null ? 1 : 0);
    result = 31 * result + (onImageClicked_Function1StringUnit != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the message is printed, since the callbacks and listeners have no useful text form.
    return "ChatMessageClientFileViewModel_{"
        + "message_ChatMessageItem=" + message_ChatMessageItem
        + "}"
        + super.toString();
  }

  @Override
  public ChatMessageClientFileView buildView(ViewGroup parent) {
    ChatMessageClientFileView v = new ChatMessageClientFileView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(ChatMessageClientFileView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ChatMessageClientFileView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChatMessageClientFileViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatMessageClientFileViewModel_ message(@NotNull ChatMessageItem message) {
    // Null is rejected before the flag is set, so a failed call leaves the model as it was.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    // The flag is set first, then onMutation checks the change, then the value is stored.
    assignedFlags.set(0);
    onMutation();
    this.message_ChatMessageItem = message;
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ onBind(
      OnModelBoundListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ onImageClickListener(
      @Nullable Function1<? super String, Unit> onImageClicked) {
    // Passing null removes the callback, and the next full bind hands null to the view.
    onMutation();
    this.onImageClicked_Function1StringUnit = onImageClicked;
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ onMessageClickListener(
      @Nullable Function1<? super ChatMessageItem, Unit> onModelClicked) {
    onMutation();
    this.onModelClicked_Function1ChatMessageItemUnit = onModelClicked;
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ onMessageLongClickListener(
      @Nullable Function1<? super ChatMessageItem, Unit> onModelLongClicked) {
    onMutation();
    this.onModelLongClicked_Function1ChatMessageItemUnit = onModelLongClicked;
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ onUnbind(
      OnModelUnboundListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // After this, addTo fails until message(...) is called again.
    assignedFlags.clear();
    message_ChatMessageItem = null;
    onModelClicked_Function1ChatMessageItemUnit = null;
    onModelLongClicked_Function1ChatMessageItemUnit = null;
    onImageClicked_Function1StringUnit = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ChatMessageClientFileView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Clearing the callbacks after the unbind listener runs keeps a reused view from calling this
    // model's lambdas.
    object.setOnMessageClickListener(null);
    object.setOnMessageLongClickListener(null);
    object.setOnImageClickListener(null);
  }

  @Override
  public void bind(final ChatMessageClientFileView object) {
    super.bind(object);
    // The click listeners go onto the view before the message, and the image listener after it,
    // every time.
    object.setOnMessageClickListener(onModelClicked_Function1ChatMessageItemUnit);
    object.setOnMessageLongClickListener(onModelLongClicked_Function1ChatMessageItemUnit);
    object.setMessage(message_ChatMessageItem);
    object.setOnImageClickListener(onImageClicked_Function1StringUnit);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMessageClientFileView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMessageClientFileView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ChatMessageClientFileViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * These getters only read their fields and never call onMutation.
   */
  public @Nullable Function1<? super String, Unit> onImageClickListener() {
    return onImageClicked_Function1StringUnit;
  }

  public @Nullable Function1<? super ChatMessageItem, Unit> onMessageClickListener() {
    return onModelClicked_Function1ChatMessageItemUnit;
  }

  public @Nullable Function1<? super ChatMessageItem, Unit> onMessageLongClickListener() {
    return onModelLongClicked_Function1ChatMessageItemUnit;
  }

  @Override
  public ChatMessageClientFileViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * This returns null before message(...) is called, and again after reset.
   */
  public @NotNull ChatMessageItem message() {
    return message_ChatMessageItem;
  }

  @Override
  public ChatMessageClientFileViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void bind(final ChatMessageClientFileView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so every value is pushed.
    if (!(previousModel instanceof ChatMessageClientFileViewModel_)) {
      bind(object);
      return;
    }
    ChatMessageClientFileViewModel_ that = (ChatMessageClientFileViewModel_) previousModel;
    super.bind(object);
    // A callback is replaced only when its presence changes. If the previous model had lambda f
    // and this one has g, both are non-null, so the view keeps f. If the previous one had none, g
    // is set.
    if ((onModelClicked_Function1ChatMessageItemUnit == null) != (that.onModelClicked_Function1ChatMessageItemUnit == null)) {
      object.setOnMessageClickListener(onModelClicked_Function1ChatMessageItemUnit);
    }
    if ((onModelLongClicked_Function1ChatMessageItemUnit == null) != (that.onModelLongClicked_Function1ChatMessageItemUnit == null)) {
      object.setOnMessageLongClickListener(onModelLongClicked_Function1ChatMessageItemUnit);
    }
    // The message is pushed only when it is not equal to the previous one, using the same
    // null-safe test as equals.
    if (message_ChatMessageItem != null ? !message_ChatMessageItem.equals(that.message_ChatMessageItem) : that.message_ChatMessageItem != null) {
      object.setMessage(message_ChatMessageItem);
    }
    if ((onImageClicked_Function1StringUnit == null) != (that.onImageClicked_Function1StringUnit == null)) {
      object.setOnImageClickListener(onImageClicked_Function1StringUnit);
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The item always fills the row, for example 4 spans out of 4.
    return spanCount;
  }

  @Override
  public ChatMessageClientFileViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMessageClientFileViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
