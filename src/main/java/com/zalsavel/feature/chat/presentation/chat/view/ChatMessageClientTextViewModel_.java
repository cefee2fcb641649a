/*
 * Describes one client text-message row for an Epoxy list: it holds a ChatMessageItem and three
 * click callbacks, builds a ChatMessageClientTextView in code, and pushes its state onto that view
 * on bind. Callers configure it through the chainable setters, and then addTo places it in a
 * controller, which requires the message to have been set. Each setter calls onMutation first so
 * Epoxy can reject changes after the model is added. equals and hashCode feed Epoxy's diffing, and
 * the two-argument bind reapplies only what changed. unbind clears the view's callbacks so a
 * recycled view keeps none from its last row.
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

public class ChatMessageClientTextViewModel_ extends EpoxyModel<ChatMessageClientTextView>
        implements GeneratedModel<ChatMessageClientTextView>, ChatMessageClientTextViewModelBuilder {
    /**
     * Optional lifecycle listeners: each is invoked only when non-null, and only its nullness
     * counts in equals and hashCode.
     */
    private OnModelBoundListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> boundListener;
    private OnModelUnboundListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> unboundListener;
    private OnModelVisibilityStateChangedListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> visibilityStateListener;
    private OnModelVisibilityChangedListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> visibilityListener;
    /**
     * Tracks which required fields were set; only bit 0, for the message, is set or read here, and
     * reset clears it.
     */
    private final BitSet assignedFields = new BitSet(4);
    /**
     * Null until message(...) is called and again after reset, despite the annotation; addTo
     * refuses a model whose message was never set.
     */
    @NotNull
    private ChatMessageItem messageItem;
    /**
     * Click callbacks are stored here and handed to the view in bind; they start null, so by
     * default the view gets no callback.
     */
    @Nullable
    private Function1<? super ChatMessageItem, Unit> messageClickListener = null;
    @Nullable
    private Function1<? super ChatMessageItem, Unit> messageLongClickListener = null;
    @Nullable
    private Function1<? super String, Unit> linkClickListener = null;

    public ChatMessageClientTextViewModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass add and the debug-validation step run first, recording the model's state
        // so later changes can be detected; the message check comes after, so a missing message
        // throws IllegalStateException only once the add has been attempted.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setMessage");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ChatMessageClientTextViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ChatMessageClientTextViewModel_ that = (ChatMessageClientTextViewModel_) o;
            // Listeners are compared by nullness only: two models holding different non-null
            // lambdas are equal, so replacing one callback with another does not count as a change
            // for the diff.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
                return false;
            } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
                return false;
            } else {
                // The message is the only field compared by value, through ChatMessageItem.equals,
                // and two null messages count as equal.
                if (this.messageItem != null) {
                    if (!this.messageItem.equals(that.messageItem)) {
                        return false;
                    }
                } else if (that.messageItem != null) {
                    return false;
                }

                if ((this.messageClickListener == null) != (that.messageClickListener == null)) {
                    return false;
                } else if ((this.messageLongClickListener == null) != (that.messageLongClickListener == null)) {
                    return false;
                } else {
                    return (this.linkClickListener == null) == (that.linkClickListener == null);
                }
            }
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in code by buildView, so asking for a layout resource always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, since each listener adds only 0 or 1. For example, with every listener
        // null and a null message, each of the eight steps multiplies by 31 and adds 0, giving
        // super.hashCode() times 31^8 with int overflow.
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener != null ? 1 : 0);
        result = 31 * result + (this.messageItem != null ? this.messageItem.hashCode() : 0);
        result = 31 * result + (this.messageClickListener != null ? 1 : 0);
        result = 31 * result + (this.messageLongClickListener != null ? 1 : 0);
        result = 31 * result + (this.linkClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the message is printed; listeners are left out.
        return "ChatMessageClientTextViewModel_{message_ChatMessageItem=" + this.messageItem + "}" + super.toString();
    }

    @Override
    public ChatMessageClientTextView buildView(ViewGroup parent) {
        ChatMessageClientTextView view = new ChatMessageClientTextView(parent.getContext());
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the row fills the
        // parent's width and sizes its height to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void handlePostBind(ChatMessageClientTextView object, int position) {
        // The bound listener runs after binding, and then the check reports any change that
        // listener made to the model.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ChatMessageClientTextView view, int position) {
        // Catches changes made after add but before bind, a window the post-bind check does not
        // cover.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ChatMessageClientTextViewModel_ hide() {
        // Returns this concrete type rather than the base model, so chained calls keep access to
        // the setters declared here; show and show(boolean) below do the same.
        super.hide();
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws, as getDefaultLayout does, because the view comes from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ChatMessageClientTextViewModel_ message(@NotNull ChatMessageItem messageItem) {
        // The explicit check is needed because the annotation alone does not stop Java callers; a
        // null message throws IllegalArgumentException before any field is touched.
        if (messageItem == null) {
            throw new IllegalArgumentException("message cannot be null");
        } else {
            // Setting bit 0 is what lets addTo accept the model.
            this.assignedFields.set(0);
            this.onMutation();
            this.messageItem = messageItem;
            return this;
        }
    }

    @Override
    public ChatMessageClientTextViewModel_ onBind(OnModelBoundListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> listener) {
        // Every setter calls onMutation before writing, so Epoxy can refuse a change to a model
        // that is already added to a controller.
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ onLinkClickListener(@Nullable Function1<? super String, Unit> linkClickListener) {
        this.onMutation();
        this.linkClickListener = linkClickListener;
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ onMessageClickListener(@Nullable Function1<? super ChatMessageItem, Unit> messageClickListener) {
        this.onMutation();
        this.messageClickListener = messageClickListener;
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ onMessageLongClickListener(@Nullable Function1<? super ChatMessageItem, Unit> messageLongClickListener) {
        this.onMutation();
        this.messageLongClickListener = messageLongClickListener;
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ onUnbind(OnModelUnboundListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ reset() {
        // Returns the model to its just-constructed state: all listeners and the message go back
        // to null and the assigned bits are cleared, so message(...) must be set again before the
        // next addTo.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.assignedFields.clear();
        this.messageItem = null;
        this.messageClickListener = null;
        this.messageLongClickListener = null;
        this.linkClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(ChatMessageClientTextView object) {
        // The unbound listener runs after the superclass unbind and before the view's callbacks
        // are cleared, so it still sees them as bound.
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }

        // Nulling the three callbacks keeps a recycled view from firing the callbacks of the row
        // it showed last.
        object.setOnMessageClickListener(null);
        object.setOnMessageLongClickListener(null);
        object.setOnLinkClickListener(null);
    }

    @Override
    public void bind(ChatMessageClientTextView object) {
        super.bind(object);
        // Callbacks are set before setMessage, so they are in place when the view receives the
        // message; every field is pushed regardless of any previous state.
        object.setOnMessageClickListener(this.messageClickListener);
        object.setOnLinkClickListener(this.linkClickListener);
        object.setOnMessageLongClickListener(this.messageLongClickListener);
        object.setMessage(this.messageItem);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChatMessageClientTextView view) {
        // The user listener is called before the superclass handler, and onVisibilityStateChanged
        // keeps the same order.
        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ChatMessageClientTextView view) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ChatMessageClientTextViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Read-only accessors for the stored callbacks; null means none was set.
     */
    @Nullable
    public Function1<? super String, Unit> onLinkClickListener() {
        return this.linkClickListener;
    }

    @Nullable
    public Function1<? super ChatMessageItem, Unit> onMessageClickListener() {
        return this.messageClickListener;
    }

    @Nullable
    public Function1<? super ChatMessageItem, Unit> onMessageLongClickListener() {
        return this.messageLongClickListener;
    }

    @Override
    public ChatMessageClientTextViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * May return null if message(...) was never called, or after reset.
     */
    @NotNull
    public ChatMessageItem message() {
        return this.messageItem;
    }

    @Override
    public ChatMessageClientTextViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void bind(ChatMessageClientTextView object, EpoxyModel previousModel) {
        // Without a previous model of this same class there is nothing to diff, so the full bind
        // runs.
        if (!(previousModel instanceof ChatMessageClientTextViewModel_)) {
            this.bind(object);
        } else {
            ChatMessageClientTextViewModel_ that = (ChatMessageClientTextViewModel_) previousModel;
            super.bind(object);
            // A callback is pushed only when its nullness differs from the previous model's. A
            // non-null lambda replacing another non-null one is not pushed, matching how equals
            // treats listeners.
            if ((this.messageClickListener == null) != (that.messageClickListener == null)) {
                object.setOnMessageClickListener(this.messageClickListener);
            }

            if ((this.linkClickListener == null) != (that.linkClickListener == null)) {
                object.setOnLinkClickListener(this.linkClickListener);
            }

            if ((this.messageLongClickListener == null) != (that.messageLongClickListener == null)) {
                object.setOnMessageLongClickListener(this.messageLongClickListener);
            }

            // setMessage is skipped when both messages are equal, including both null. For
            // example, a previous model holding an equal ChatMessageItem returns here, and the
            // view keeps its current content.
            if (this.messageItem != null) {
                if (this.messageItem.equals(that.messageItem)) {
                    return;
                }
            } else if (that.messageItem == null) {
                return;
            }

            object.setMessage(this.messageItem);
        }
    }

    @Override
    public ChatMessageClientTextViewModel_ id(long id) {
        // Each id overload forwards to the base model and returns this type so chaining continues.
        super.id(id);
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence ... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ChatMessageClientTextViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the row take a full row in a grid layout; with 3
        // spans it takes all 3.
        return totalSpanCount;
    }
}
