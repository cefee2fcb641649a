/*
 * Describes one full-width info message row in an Epoxy list, built in code as an
 * InfoBlockMessageView. Callers set the required message and an optional link click handler
 * through chained setters. Bit 0 of assignedFields records that message was set, and addTo throws
 * without it. Binding pushes the handler and text to the view, either all at once or only where
 * they differ from the previously bound model, and unbind detaches the handler. The pre- and
 * post-bind hooks check that the model was not changed after being added.
 */
package com.zalsavel.uicomponent.showcase.view;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InfoBlockMessageViewModel_ extends EpoxyModel<InfoBlockMessageView>
        implements GeneratedModel<InfoBlockMessageView>, InfoBlockMessageViewModelBuilder {
    private OnModelBoundListener<InfoBlockMessageViewModel_, InfoBlockMessageView> boundListener;
    private OnModelUnboundListener<InfoBlockMessageViewModel_, InfoBlockMessageView> unboundListener;
    private OnModelVisibilityStateChangedListener<InfoBlockMessageViewModel_, InfoBlockMessageView> visibilityStateListener;
    private OnModelVisibilityChangedListener<InfoBlockMessageViewModel_, InfoBlockMessageView> visibilityListener;
    /**
     * Only bit 0 is used here, and only message sets it. reset clears it.
     */
    private final BitSet assignedFields = new BitSet(2);
    /**
     * Null until message is called, and null again after reset.
     */
    @NotNull
    private String messageText;
    /**
     * equals, hashCode and the diff bind look only at whether this is null.
     */
    @Nullable
    private Function1<? super String, Unit> linkClickHandler = null;

    @Override
    public void addTo(@NotNull EpoxyController epoxyController) {
        super.addTo(epoxyController);
        this.addWithDebugValidation(epoxyController);
        if(!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setMessage");
        }
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof InfoBlockMessageViewModel_)) {
            return false;
        } else if(!super.equals(object)) {
            return false;
        } else {
            InfoBlockMessageViewModel_ that = (InfoBlockMessageViewModel_)object;
            if(this.boundListener == null != (that.boundListener == null)) {
                return false;
            } else if(this.unboundListener == null != (that.unboundListener == null)) {
                return false;
            } else if(this.visibilityStateListener == null != (that.visibilityStateListener == null)) {
                return false;
            } else if(this.visibilityListener == null != (that.visibilityListener == null)) {
                return false;
            } else {
                if(this.messageText != null) {
                    if(!this.messageText.equals(that.messageText)) {
                        return false;
                    }
                } else if(that.messageText != null) {
                    return false;
                }

                return this.linkClickHandler == null == (that.linkClickHandler == null);
            }
        }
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

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null?1:0);
        result = 31 * result + (this.unboundListener != null?1:0);
        result = 31 * result + (this.visibilityStateListener != null?1:0);
        result = 31 * result + (this.visibilityListener != null?1:0);
        result = 31 * result + (this.messageText != null?this.messageText.hashCode():0);
        result = 31 * result + (this.linkClickHandler != null?1:0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the message text, with no listeners or handler.
        return "InfoBlockMessageViewModel_{message_String=" + this.messageText + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public InfoBlockMessageViewModel_ message(@NotNull String message) {
        if(message == null) {
            throw new IllegalArgumentException("message cannot be null");
        } else {
            this.assignedFields.set(0);
            this.onMutation();
            this.messageText = message;
            return this;
        }
    }

    @Nullable
    public Function1<? super String, Unit> onLinkClick() {
        return this.linkClickHandler;
    }

    @Override
    public InfoBlockMessageViewModel_ onLinkClick(@Nullable Function1<? super String, Unit> linkClickHandler) {
        this.onMutation();
        this.linkClickHandler = linkClickHandler;
        return this;
    }

    @NotNull
    public String message() {
        return this.messageText;
    }

    @Override
    public InfoBlockMessageViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public InfoBlockMessageViewModel_ onBind(OnModelBoundListener<InfoBlockMessageViewModel_, InfoBlockMessageView> boundListener) {
        this.onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ onUnbind(OnModelUnboundListener<InfoBlockMessageViewModel_, InfoBlockMessageView> unboundListener) {
        this.onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InfoBlockMessageViewModel_, InfoBlockMessageView> listener) {
        this.onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InfoBlockMessageViewModel_, InfoBlockMessageView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.assignedFields.clear();
        this.messageText = null;
        this.linkClickHandler = null;
        super.reset();
        return this;
    }

    @Override
    public InfoBlockMessageView buildView(ViewGroup parent) {
        InfoBlockMessageView v = new InfoBlockMessageView(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public InfoBlockMessageViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void bind(@NotNull InfoBlockMessageView view) {
        super.bind(view);
        view.setOnLinkClick(this.linkClickHandler);
        view.setMessage(this.messageText);
    }

    @Override
    public void bind(@NotNull InfoBlockMessageView view, @NotNull EpoxyModel<?> previousModel) {
        if(!(previousModel instanceof InfoBlockMessageViewModel_)) {
            this.bind(view);
        } else {
            InfoBlockMessageViewModel_ that = (InfoBlockMessageViewModel_)previousModel;
            super.bind(view);
            // Re-sets the handler only when it switches between set and unset.
            if(this.linkClickHandler == null != (that.linkClickHandler == null)) {
                view.setOnLinkClick(this.linkClickHandler);
            }

            // Compares the texts while allowing null. For example, previous "A" with current "A"
            // skips setMessage, while previous "A" with current "B" calls it.
            if(this.messageText != null) {
                if(!this.messageText.equals(that.messageText)) {
                    view.setMessage(this.messageText);
                }
            } else if(that.messageText != null) {
                view.setMessage(this.messageText);
            }

        }
    }

    @Override
    public void handlePostBind(InfoBlockMessageView object, int position) {
        if(this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, InfoBlockMessageView object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InfoBlockMessageViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InfoBlockMessageViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InfoBlockMessageView object) {
        if(this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, InfoBlockMessageView object) {
        if(this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(@NotNull InfoBlockMessageView object) {
        super.unbind(object);
        if(this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }

        object.setOnLinkClick(null);
    }
}
