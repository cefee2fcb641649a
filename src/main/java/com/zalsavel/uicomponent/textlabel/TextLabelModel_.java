/*
 * Holds the settings for one TextLabel row in an Epoxy list, builds that view in code and copies
 * the settings onto it when Epoxy binds. Each setter calls onMutation before storing its value.
 * The state value is required, and addTo throws when it is missing. equals and hashCode drive
 * Epoxy's diffing, and bind(object, previousModel) uses the same comparisons to push only changed
 * fields to a reused view. The setFlags bits tell an unset value from a default one, so the
 * enabled state can fall back to the view's own default.
 */
package com.zalsavel.uicomponent.textlabel;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextLabelModel_ extends EpoxyModel<TextLabel> implements GeneratedModel<TextLabel>, TextLabelModelBuilder {
    /**
     * Optional hooks run from handlePostBind, unbind and the two visibility callbacks; each may be
     * null.
     */
    private OnModelBoundListener<TextLabelModel_, TextLabel> onBindListener_epoxyGeneratedModel;

    private OnModelUnboundListener<TextLabelModel_, TextLabel> onUnbindListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<TextLabelModel_, TextLabel> onVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<TextLabelModel_, TextLabel> onVisibilityChangedListener_epoxyGeneratedModel;

    // Bit 0: enabledState was set, bit 1: state was set
    private final BitSet setFlags = new BitSet(6);

    /**
     * Passed to the view only when bit 0 of setFlags is set, because false on its own cannot tell
     * an explicit false from an unset value.
     */
    private boolean enabledFlag;

    /**
     * Null until state(...) is called and again after reset; addTo rejects the model while it is
     * unset.
     */
    @NotNull
    private TextLabelViewState viewState;

    /**
     * Both attribute fields start at 0 and are passed to the view unchanged when never set.
     */
    @AttrRes
    private int textColorAttrRes = 0;

    @AttrRes
    private int backgroundColorAttrRes = 0;

    /**
     * Callbacks are compared only by whether they are null in equals, hashCode and the diff bind.
     */
    @Nullable
    private Function0<Unit> clickCallback = null;

    @Nullable
    private Function0<Unit> descriptionClickCallback = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextLabelModel_)) return false;
        if (!super.equals(o)) return false;
        TextLabelModel_ that = (TextLabelModel_) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.enabledFlag != that.enabledFlag) {
            return false;
        }
        // Null-safe equality for viewState, which is null on an unset or reset model.
        if (this.viewState != null ? !this.viewState.equals(that.viewState) : that.viewState != null) {
            return false;
        }

        if (this.textColorAttrRes != that.textColorAttrRes) {
            return false;
        }
        if (this.backgroundColorAttrRes != that.backgroundColorAttrRes) {
            return false;
        }
        if ((clickCallback == null) != (that.clickCallback == null)) {
            return false;
        }
        if ((descriptionClickCallback == null) != (that.descriptionClickCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.enabledFlag ? 1 : 0);
        result = 31 * result + (this.viewState != null ? this.viewState.hashCode() : 0);
        result = 31 * result + this.textColorAttrRes;
        result = 31 * result + this.backgroundColorAttrRes;
        result = 31 * result + (clickCallback != null ? 1 : 0);
        result = 31 * result + (descriptionClickCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TextLabelModel_{" +
                "enabledState_Boolean=" + enabledFlag +
                ", state_TextLabelViewState=" + viewState +
                ", textColorAttr_Int=" + textColorAttrRes +
                ", backgroundColorAttr_Int=" + backgroundColorAttrRes +
                "}" + super.toString();
    }

    @Override
    public TextLabelModel_ backgroundColorAttr(@AttrRes int backgroundColorAttr) {
        onMutation();
        this.backgroundColorAttrRes = backgroundColorAttr;
        return this;
    }
    @Override
    public TextLabel buildView(ViewGroup parent) {
        TextLabel v = new TextLabel(parent.getContext());
        v.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
        );
        return v;
    }

    @Override
    public TextLabelModel_ clickListener(@Nullable Function0<Unit> clickCallback) {
        onMutation();
        this.clickCallback = clickCallback;
        return this;
    }

    @Override
    public TextLabelModel_ descriptionClickListener(@Nullable Function0<Unit> descriptionClickCallback) {
        onMutation();
        this.descriptionClickCallback = descriptionClickCallback;
        return this;
    }

    @Override
    public TextLabelModel_ enabledState(boolean enabledState) {
        setFlags.set(0);
        onMutation();
        this.enabledFlag = enabledState;
        return this;
    }

    @Override
    public void handlePostBind(TextLabel object, int position) {
        OnModelBoundListener<TextLabelModel_, TextLabel> listener = onBindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final TextLabel object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public TextLabelModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TextLabelModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TextLabelModel_ onBind(OnModelBoundListener<TextLabelModel_, TextLabel> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TextLabelModel_ onUnbind(OnModelUnboundListener<TextLabelModel_, TextLabel> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TextLabelModel_ reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.setFlags.clear();
        this.enabledFlag = false;
        this.viewState = null;
        this.textColorAttrRes = 0;
        this.backgroundColorAttrRes = 0;
        this.clickCallback = null;
        this.descriptionClickCallback = null;
        super.reset();
        return this;
    }

    @Override
    public TextLabelModel_ state(@NotNull TextLabelViewState state) {
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        setFlags.set(1);
        onMutation();
        this.viewState = state;
        return this;
    }

    @Override
    public TextLabelModel_ textColorAttr(@AttrRes int textColorAttr) {
        onMutation();
        this.textColorAttrRes = textColorAttr;
        return this;
    }

    @Override
    public void unbind(TextLabel object) {
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

        object.setClickListener(null);

        object.setDescriptionClickListener(null);
    }

    @Override
    public void bind(TextLabel object) {
        super.bind(object);

        object.setClickListener(clickCallback);
        object.setTextColorAttr(textColorAttrRes);
        object.setDescriptionClickListener(descriptionClickCallback);
        object.setState(viewState);
        object.setBackgroundColorAttr(backgroundColorAttrRes);
        if (setFlags.get(0)) {
            object.setEnabledState(enabledFlag);
        } else {
            object.setEnabledState();
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TextLabel object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TextLabel object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TextLabelModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TextLabelModel_ spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @AttrRes
    public int backgroundColorAttr() {
        return this.backgroundColorAttrRes;
    }

    @Nullable
    public Function0<Unit> clickListener() {
        return this.clickCallback;
    }

    @Nullable
    public Function0<Unit> descriptionClickListener() {
        return this.descriptionClickCallback;
    }

    @Override
    public TextLabelModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @AttrRes
    public int textColorAttr() {
        return this.textColorAttrRes;
    }

    @Override
    public TextLabelModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TextLabelModel_, TextLabel> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TextLabelModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextLabelModel_, TextLabel> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NotNull
    public TextLabelViewState state() {
        return this.viewState;
    }

    /**
     * Returns false both when the value was never set and when it was set to false; bit 0 of
     * setFlags tells the two apart.
     */
    public boolean enabledState() {
        return this.enabledFlag;
    }

    @Override
    public void bind(TextLabel object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TextLabelModel_)) {
            bind(object);
            return;
        }
        TextLabelModel_ that = (TextLabelModel_) previousModel;
        super.bind(object);

        if ((clickCallback == null) != (that.clickCallback == null)) {
            object.setClickListener(clickCallback);
        }
        if (this.textColorAttrRes != that.textColorAttrRes) {
            object.setTextColorAttr(textColorAttrRes);
        }
        if ((descriptionClickCallback == null) != (that.descriptionClickCallback == null)) {
            object.setDescriptionClickListener(descriptionClickCallback);
        }
        if (this.viewState != null ? !this.viewState.equals(that.viewState) : that.viewState != null) {
            object.setState(viewState);
        }
        if (this.backgroundColorAttrRes != that.backgroundColorAttrRes) {
            object.setBackgroundColorAttr(backgroundColorAttrRes);
        }
        // Enabled state has three cases. If it is set now, setEnabledState(value) is called only
        // when the two stored flags differ. If it is unset now but was set before, the no-argument
        // form is called. If it is unset in both, nothing is called. For example, previous true
        // and current unset gives setEnabledState().
        if (setFlags.get(0)) {
            if (this.enabledFlag != that.enabledFlag) {
                object.setEnabledState(enabledFlag);
            }
        } else if (that.setFlags.get(0)) {
            object.setEnabledState();
        }
    }

    @Override
    public TextLabelModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TextLabelModel_ id(@androidx.annotation.Nullable Number... modelIds) {
        super.id(modelIds);
        return this;
    }

    @Override
    public TextLabelModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TextLabelModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TextLabelModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TextLabelModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
