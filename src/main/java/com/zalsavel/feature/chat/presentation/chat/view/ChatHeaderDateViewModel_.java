/*
 * Describes one full-width date header in an Epoxy chat list. It builds a ChatHeaderDateView in
 * code, pushes the stored ChatMessageItem into it on bind, and forwards bind, unbind and
 * visibility events to optional listeners. Setters call onMutation and record assignments in a
 * bitset, and addTo insists that the message was set. equals and hashCode drive Epoxy's diffing:
 * they compare the message by value but listeners only by presence.
 */
package com.zalsavel.feature.chat.presentation.chat.view;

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
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class ChatHeaderDateViewModel_ extends EpoxyModel<ChatHeaderDateView> implements GeneratedModel<ChatHeaderDateView>, ChatHeaderDateViewModelBuilder {
  /**
   * Optional callbacks set through the builder; each stays null until assigned and is cleared
   * again by reset.
   */
  private OnModelBoundListener<ChatHeaderDateViewModel_, ChatHeaderDateView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatHeaderDateViewModel_, ChatHeaderDateView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatHeaderDateViewModel_, ChatHeaderDateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatHeaderDateViewModel_, ChatHeaderDateView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that message was assigned; addTo reads it to reject a model whose message was
   * never set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @NotNull
  private ChatMessageItem message_ChatMessageItem;
  public ChatHeaderDateViewModel_() {
    super();
  }

  /**
   * Before binding, compares the model's current state with what it was when added, so a change
   * made after adding fails here instead of showing stale data.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatHeaderDateView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs the bound listener after the view received its data, then validates again, so a listener
   * that changes the model during the bind is caught.
   */
  @Override
  public void handlePostBind(final ChatHeaderDateView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Adds the model first and then fails if no message was set; after reset the bit is clear, so a
   * reused model needs a new message before it can be added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  public ChatHeaderDateViewModel_ message(@NotNull ChatMessageItem message) {
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.message_ChatMessageItem = message;
    return this;
  }

  @NotNull
  public ChatMessageItem message() {
    return message_ChatMessageItem;
  }

  /**
   * Listener setters also call onMutation because whether a listener is present is part of equals
   * and hashCode.
   */
  @Override
  public ChatHeaderDateViewModel_ onBind(
      OnModelBoundListener<ChatHeaderDateViewModel_, ChatHeaderDateView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ onUnbind(
      OnModelUnboundListener<ChatHeaderDateViewModel_, ChatHeaderDateView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatHeaderDateViewModel_, ChatHeaderDateView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatHeaderDateViewModel_, ChatHeaderDateView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the user listener first and then the base implementation, handing the listener this
   * model so it can read the message.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, ChatHeaderDateView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatHeaderDateView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears every listener, the message and the assigned bit before resetting the base model,
   * leaving it as if newly constructed.
   */
  @Override
  public ChatHeaderDateViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    message_ChatMessageItem = null;
    super.reset();
    return this;
  }

  /**
   * Creates the view in code rather than from a layout resource, stretching it to the parent's
   * width and sizing its height to its content.
   */
  @Override
  public ChatHeaderDateView buildView(ViewGroup parent) {
    ChatHeaderDateView chatHeaderDateView = new ChatHeaderDateView(parent.getContext());
    chatHeaderDateView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return chatHeaderDateView;
  }

  /**
   * Full bind: always pushes the message, even if the view already shows it.
   */
  @Override
  public void bind(ChatHeaderDateView object) {
    super.bind(object);
    object.setMessage(message_ChatMessageItem);
  }

  /**
   * Partial rebind used when Epoxy has the previous model for this view. If that model is the same
   * type, setMessage runs only when the message differs by equals, so an unchanged header skips
   * the update. Any other previous model falls back to a full bind.
   */
  @Override
  public void bind(final ChatHeaderDateView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ChatHeaderDateViewModel_)) {
      bind(object);
      return;
    }
    ChatHeaderDateViewModel_ that = (ChatHeaderDateViewModel_) previousModel;
    super.bind(object);
    if ((message_ChatMessageItem != null ? !message_ChatMessageItem.equals(that.message_ChatMessageItem) : that.message_ChatMessageItem != null)) {
      object.setMessage(message_ChatMessageItem);
    }
  }

  /**
   * Base unbind runs before the unbound listener, which receives this model and the view.
   */
  @Override
  public void unbind(ChatHeaderDateView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * show, hide, spanSizeOverride and the id overloads below only narrow the return type so that
   * they chain as the builder.
   */
  @Override
  public ChatHeaderDateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatHeaderDateViewModel_ id(@Nullable CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * No layout resource backs this view, so setting or reading one throws; buildView is the only
   * way the view is made.
   */
  @Override
  public ChatHeaderDateViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Takes the whole row: in a grid of 3 spans it returns 3, so the date header sits alone on its
   * row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Listeners count only by whether they are null. Two models with different non-null listeners
   * but the same message and base state are therefore equal, and Epoxy will not rebind for that
   * difference alone.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChatHeaderDateViewModel_)) return false;
    if (!super.equals(o)) return false;
    ChatHeaderDateViewModel_ that = (ChatHeaderDateViewModel_) o;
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
    if ((message_ChatMessageItem != null ? !message_ChatMessageItem.equals(that.message_ChatMessageItem) : that.message_ChatMessageItem != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals using the multiplier 31. Starting from a base hash of 0, with only the bound
    // listener set and a null message, the steps give 1, 31, 961, 29791 and then 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message_ChatMessageItem != null ? message_ChatMessageItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatHeaderDateViewModel_{" +
        "message_ChatMessageItem=" + message_ChatMessageItem +
        "}" + super.toString();
  }
}
