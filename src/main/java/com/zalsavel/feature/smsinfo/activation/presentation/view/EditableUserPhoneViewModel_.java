/*
 * Epoxy model that creates an EditableUserPhoneView in code and pushes an icon, click handler,
 * title and enabled flag onto it. Each setter calls onMutation, stores its value and returns this,
 * so calls chain. Epoxy then calls buildView, then bind (full, or diffed against the previous
 * model), then visibility callbacks, and finally unbind. Equality and hashing treat listeners and
 * the click handler only by whether they are set, so swapping one non-null lambda for another does
 * not make two models differ. The title is kept as StringAttributeData and only turned into text
 * against a Context when it is read or bound.
 */
package com.zalsavel.feature.smsinfo.activation.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class EditableUserPhoneViewModel_ extends EpoxyModel<EditableUserPhoneView>
        implements GeneratedModel<EditableUserPhoneView>, EditableUserPhoneViewModelBuilder {
    private OnModelBoundListener<EditableUserPhoneViewModel_, EditableUserPhoneView> onBindListener;

    private OnModelUnboundListener<EditableUserPhoneViewModel_, EditableUserPhoneView> onUnbindListener;

    private OnModelVisibilityStateChangedListener<EditableUserPhoneViewModel_, EditableUserPhoneView> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<EditableUserPhoneViewModel_, EditableUserPhoneView> onVisibilityChangedListener;

    /**
     * Starts false, and reset puts it back to false, so a model built without enabledState binds a
     * disabled view.
     */
    private boolean enabled = false;

    @DrawableRes
    private int iconRes = 0;

    /**
     * Holds whichever title form was set last (text, string resource, formatted resource or
     * plural) and resolves it only when a Context is supplied; it starts with a null default.
     */
    private StringAttributeData titleAttributeData = new StringAttributeData(null);

    @Nullable
    private Function0<Unit> clickHandler = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first; addWithDebugValidation then lets later onMutation and
        // validateStateHasNotChangedSinceAdded calls detect changes made after the model was
        // added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EditableUserPhoneViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EditableUserPhoneViewModel_ that = (EditableUserPhoneViewModel_) o;
        // Listeners are compared only by null versus non-null, because lambdas created on each
        // build would never be equal by identity.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (enabled != that.enabled) {
            return false;
        }
        if (iconRes != that.iconRes) {
            return false;
        }
        // titleAttributeData is always assigned in the shown code, but the null guard keeps the
        // check symmetric.
        if (titleAttributeData != null ? !titleAttributeData.equals(that.titleAttributeData) : that.titleAttributeData != null) {
            return false;
        }
        if ((clickHandler == null) != (that.clickHandler == null)) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @androidx.annotation.Nullable

    public CharSequence getTitle(Context context) {
        // Resolves the title with the caller's Context; with no title set, the null default is
        // what is returned.
        return titleAttributeData.toString(context);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, including the 1/0 presence bits for listeners, so equal
        // models get equal hashes; change both together.
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (enabled ? 1 : 0);
        _result = 31 * _result + iconRes;
        _result = 31 * _result + (titleAttributeData != null ? titleAttributeData.hashCode() : 0);
        _result = 31 * _result + (clickHandler != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Listeners and the click handler are left out because they have no useful text form.
        return "EditableUserPhoneViewModel_{"
                + "enabledState_Boolean=" + enabled
                + ", icon_Int=" + iconRes
                + ", title_StringAttributeData=" + titleAttributeData
                + "}"
                + super.toString();
    }

    @Override
    public EditableUserPhoneView buildView(ViewGroup parent) {
        EditableUserPhoneView v = new EditableUserPhoneView(parent.getContext());
        // Full parent width and content height; MarginLayoutParams lets the parent apply margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always fills the whole row: with a grid of 3 spans this returns 3 whatever the position.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed view type of 0; views are created in code, so there is no layout id to serve as
        // the type.
        return 0;
    }

    @Override
    public EditableUserPhoneViewModel_ clickListener(
            @Nullable
            Function0<Unit> clickListener) {
        // onMutation must run before the field changes so a model that is already added to a
        // controller is caught when it is altered.
        onMutation();
        this.clickHandler = clickListener;
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ enabledState(boolean enabled) {
        onMutation();
        this.enabled = enabled;
        return this;
    }

    @Override
    public void handlePostBind(EditableUserPhoneView object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener that alters the model is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EditableUserPhoneView object,
            final int position) {
        // Checks that nothing changed between addTo and the moment binding starts.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EditableUserPhoneViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ icon(@DrawableRes int icon) {
        onMutation();
        this.iconRes = icon;
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws, because this view has no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EditableUserPhoneViewModel_ onBind(
            OnModelBoundListener<EditableUserPhoneViewModel_, EditableUserPhoneView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ onUnbind(
            OnModelUnboundListener<EditableUserPhoneViewModel_, EditableUserPhoneView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ reset() {
        // Restores every field to its declared default without calling onMutation; the title gets
        // a fresh StringAttributeData rather than a cleared one.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.enabled = false;
        this.iconRes = 0;
        titleAttributeData = new StringAttributeData(null);
        clickHandler = null;
        super.reset();
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ titleQuantityRes(@PluralsRes int title, int quantity,
            Object... formatArgs) {
        onMutation();
        // The quantity selects the plural form, for example 1 against 2 items, and formatArgs fill
        // its placeholders when the title is resolved.
        this.titleAttributeData.setValue(title, quantity, formatArgs);
        return this;
    }

    @Override
    public void unbind(EditableUserPhoneView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        // Clearing the handler stops a recycled view from still invoking the old model's callback.
        object.setClickListener(null);
    }

    @Override
    public void bind(EditableUserPhoneView object) {
        super.bind(object);
        // A full bind pushes every property; the title is resolved with the view's own Context.
        object.setIcon(iconRes);
        object.setClickListener(clickHandler);
        object.setTitle(titleAttributeData.toString(object.getContext()));
        object.setEnabledState(enabled);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EditableUserPhoneView object) {
        // The model's listener is told first, then the base class handles the change.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EditableUserPhoneView object) {
        // Same order as onVisibilityChanged: the listener first, then the base handling.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EditableUserPhoneViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Plain getters return the stored values without calling onMutation, so reading a model that
     * is already added never trips validation.
     */
    @Nullable
    public Function0<Unit> clickListener() {
        return clickHandler;
    }

    public boolean enabledState() {
        return enabled;
    }

    @DrawableRes
    public int icon() {
        return iconRes;
    }

    @Override
    public EditableUserPhoneViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
        onMutation();
        this.titleAttributeData.setValue(title);
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<EditableUserPhoneViewModel_, EditableUserPhoneView> onVisibilityChanged) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChanged;
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EditableUserPhoneViewModel_, EditableUserPhoneView> onVisibilityStateChanged) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ title(@StringRes int title) {
        onMutation();
        this.titleAttributeData.setValue(title);
        return this;
    }

    @Override
    public void bind(final EditableUserPhoneView object, EpoxyModel previousModel) {
        // With no previous model of this type to diff against, every property is applied.
        if (!(previousModel instanceof EditableUserPhoneViewModel_)) {
            bind(object);
            return;
        }
        // Only properties that differ from the previous model are pushed, so the view is not reset
        // to values it already shows.
        EditableUserPhoneViewModel_ that = (EditableUserPhoneViewModel_) previousModel;
        super.bind(object);
        if (iconRes != that.iconRes) {
            object.setIcon(iconRes);
        }
        // Compared by presence only: if both models have a non-null handler, the new one is not
        // pushed here even when it is a different instance.
        if ((clickHandler == null) != (that.clickHandler == null)) {
            object.setClickListener(clickHandler);
        }
        // StringAttributeData equality decides whether the title must be resolved and set again.
        if (titleAttributeData != null ? !titleAttributeData.equals(that.titleAttributeData) : that.titleAttributeData != null) {
            object.setTitle(titleAttributeData.toString(object.getContext()));
        }
        // The enabled flag is pushed only when it differs from the previous model's value.
        if (enabled != that.enabled) {
            object.setEnabledState(enabled);
        }
    }

    @Override
    public EditableUserPhoneViewModel_ title(@StringRes int title, Object... formatArgs) {
        onMutation();
        this.titleAttributeData.setValue(title, formatArgs);
        return this;
    }

    /**
     * Each id overload hands the key to the base model and returns this so it can chain with the
     * setters.
     */
    @Override
    public EditableUserPhoneViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EditableUserPhoneViewModel_ id(
            @androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }
}
