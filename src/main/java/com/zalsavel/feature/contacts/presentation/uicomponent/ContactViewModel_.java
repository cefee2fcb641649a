/*
 * Describes one contact row for an Epoxy list. Callers chain setters for the contact, the
 * favourite flag, the selection callback and optional lifecycle listeners, then add the model to a
 * controller, which fails unless a contact was set. Epoxy later builds a ContactView in code and
 * pushes the stored values into it on bind. When rebinding over a previous model of the same
 * class, only changed values are applied, and unbind clears the view's selection callback. Each
 * setter calls onMutation first so that changes after adding can be caught, and equals and
 * hashCode decide whether a model counts as changed.
 */
package com.zalsavel.feature.contacts.presentation.uicomponent;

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
import com.zalsavel.feature.contacts.presentation.entity.ContactUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file.Do not modify!
 */
public class ContactViewModel_ extends EpoxyModel<ContactView> implements GeneratedModel<ContactView>, ContactViewModelBuilder {
    /**
     * Optional lifecycle listeners. Like the selection callback, they count in equals and hashCode
     * only by whether they are set, never by identity.
     */
    private OnModelBoundListener<ContactViewModel_, ContactView> onBindListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ContactViewModel_, ContactView> onUnbindListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ContactViewModel_, ContactView> onVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ContactViewModel_, ContactView> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 1 records that contact(...) was called; addTo checks it and reset clears it.
     */
    private final BitSet assignedFlags = new BitSet(3);

    private boolean isFavorite_Boolean = false;

    @Nullable
    private Function0<Unit> selectionListener_Listener = null;

    /**
     * Despite the annotation, this stays null until contact(...) is called and again after reset,
     * and addTo refuses to add the model in that state.
     */
    @NotNull
    private ContactUiEntity contact_ContactUiEntity;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // A model without a contact cannot be added, even if isFavorite, the callback or listeners
        // were set.
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setContact");
        }
    }

    /**
     * Listeners and the selection callback are compared only by presence, so replacing one lambda
     * with another keeps two models equal. Only isFavorite and the contact, through its own
     * equals, are compared by value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContactViewModel_ that = (ContactViewModel_) o;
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
        if (isFavorite_Boolean != that.isFavorite_Boolean) {
            return false;
        }
        if (contact_ContactUiEntity != null ? !contact_ContactUiEntity.equals(that.contact_ContactUiEntity) : that.contact_ContactUiEntity != null) {
            return false;
        }
        if ((selectionListener_Listener == null) != (that.selectionListener_Listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, with each present listener adding 1. Starting from super's value r, with
        // only isFavorite true and no contact or listeners, the seven steps give 31^7 * r + 31^2,
        // that is 31^7 * r + 961.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (isFavorite_Boolean ? 1 : 0);
        result = 31 * result + (contact_ContactUiEntity != null ? contact_ContactUiEntity.hashCode() : 0);
        result = 31 * result + (selectionListener_Listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the listeners and the selection callback, printing only the two data fields
        // before the base class's text.
        return "ContactViewModel_{" + "isFavorite_Boolean=" + isFavorite_Boolean + ", contact_ContactUiEntity=" + contact_ContactUiEntity + "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views are created in buildView, so there is no layout resource to return; layout(...)
        // rejects one for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ContactView buildView(ViewGroup parent) {
        ContactView view = new ContactView(parent.getContext());
        // The row fills the parent's width and takes the height its content needs, and margin
        // layout params let margins be set on it.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public ContactViewModel_ contact(@NotNull ContactUiEntity contact) {
        // The annotation alone does not stop a null from Java callers, so the value is checked
        // here before the flag is set.
        if (contact == null) {
            throw new IllegalArgumentException("contact cannot be null");
        }
        // onMutation runs before the assignment, so a rejected change leaves the old contact in
        // place, though bit 1 is already set by then.
        this.assignedFlags.set(1);
        onMutation();
        this.contact_ContactUiEntity = contact;
        return this;
    }

    @Override
    public void handlePostBind(final ContactView object, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ContactView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row: with 3 spans in the grid it returns 3.
        return totalSpanCount;
    }

    @Override
    public ContactViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ContactViewModel_ isFavorite(boolean isFavorite) {
        onMutation();
        this.isFavorite_Boolean = isFavorite;
        return this;
    }

    public boolean isFavorite() {
        return isFavorite_Boolean;
    }

    @Override
    public ContactViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ContactViewModel_ onBind(OnModelBoundListener<ContactViewModel_, ContactView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactViewModel_ onUnbind(OnModelUnboundListener<ContactViewModel_, ContactView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactViewModel_ reset() {
        // Every field goes back to its default, including bit 1, so the model must get a new
        // contact before it can be added again.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedFlags.clear();
        this.isFavorite_Boolean = false;
        this.contact_ContactUiEntity = null;
        this.selectionListener_Listener = null;
        super.reset();
        return this;
    }

    @Override
    public ContactViewModel_ selectionListener(@Nullable Function0<Unit> selectionListener) {
        onMutation();
        this.selectionListener_Listener = selectionListener;
        return this;
    }

    @Nullable
    public Function0<Unit> selectionListener() {
        return selectionListener_Listener;
    }

    @Override
    public void unbind(ContactView object) {
        // Clearing the view's selection callback means a reused view cannot keep invoking this
        // model's lambda after unbinding.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setSelectionListener(null);
    }

    @NotNull
    public ContactUiEntity contact() {
        return contact_ContactUiEntity;
    }

    @Override
    public void bind(final ContactView object) {
        // Pushes all three values on each full bind; a null selection callback is passed straight
        // through to the view.
        super.bind(object);
        object.setIsFavorite(isFavorite_Boolean);
        object.setContact(contact_ContactUiEntity);
        object.setSelectionListener(selectionListener_Listener);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ContactView object) {
        // The model's own listener is notified before the base class handles the change, and
        // onVisibilityStateChanged below follows the same order.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ContactView object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ContactViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ContactViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ContactViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContactViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContactViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContactViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContactViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContactViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContactViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ContactViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ContactViewModel_, ContactView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactViewModel_, ContactView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void bind(final ContactView object, EpoxyModel previousModel) {
        // A previous model of another class, or null, which instanceof rejects, falls back to a
        // full bind.
        if (!(previousModel instanceof ContactViewModel_)) {
            bind(object);
            return;
        }
        ContactViewModel_ that = (ContactViewModel_) previousModel;
        super.bind(object);
        // Only changed values reach the view. For example, if only isFavorite flipped from false
        // to true, setIsFavorite(true) is the only setter called, and a contact that is equal is
        // not set again.
        if (isFavorite_Boolean != that.isFavorite_Boolean) {
            object.setIsFavorite(isFavorite_Boolean);
        }
        if (contact_ContactUiEntity != null ? !contact_ContactUiEntity.equals(that.contact_ContactUiEntity) : that.contact_ContactUiEntity != null) {
            object.setContact(contact_ContactUiEntity);
        }
        // The callback is set again only when it appears or disappears, so when both models have
        // one, the view keeps the callback it already holds.
        if ((selectionListener_Listener == null) != (that.selectionListener_Listener == null)) {
            object.setSelectionListener(selectionListener_Listener);
        }
    }
}
