/*
 * Describes one document row for an Epoxy list. The model stores a document name, a document kind,
 * an optional click callback and four lifecycle listeners, and copies them onto a DocumentItemView
 * that it creates in code instead of inflating a layout. Setters record in a BitSet which required
 * values were set and call onMutation, and addTo rejects the model unless both name and kind were
 * given. Epoxy compares models with equals and hashCode to find changed rows; bind with a previous
 * model pushes only the differing values to a reused view, and unbind clears the click callback.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation.view;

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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An instance is configured through the builder methods, added to an EpoxyController, then bound
 * to views; it is expected to stay unchanged once added, which the base-class checks in
 * handlePreBind and handlePostBind rely on.
 */
public class DocumentItemViewModel_ extends EpoxyModel<DocumentItemView> implements GeneratedModel<DocumentItemView>, DocumentItemViewModelBuilder {

    /**
     * Listener fields are null until set. equals and hashCode look only at whether each one is
     * set, not at which listener it is.
     */
    private OnModelBoundListener<DocumentItemViewModel_, DocumentItemView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DocumentItemViewModel_, DocumentItemView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DocumentItemViewModel_, DocumentItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DocumentItemViewModel_, DocumentItemView> onVisibilityChangedListener_epoxyGeneratedModel;

    @NotNull
    private String documentName_String;
    @NotNull
    private String documentKind_String;
    @Nullable
    private Function0<Unit> clickListener_Function0 = null;

    /**
     * Bit 0 records that documentName was set and bit 1 that documentKind was set. clickListener
     * sets no flag because it is optional.
     */
    private final BitSet assignedFlags = new BitSet(3);

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo and the debug validation run first, and only then are the required values
        // checked; when both are missing, the name message is the one thrown.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Example: a model given only documentKind has bit 1 set and bit 0 clear, so this throws.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setDocumentName");
        }
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setDocumentKind");
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DocumentItemView object, int position) {
        // Before the view is bound, the model is checked against its state when it was added; the
        // message and adapter position identify the row.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DocumentItemView object, int position) {
        // The bound listener fires once the view holds the model's values, and the check that
        // follows catches a listener that altered the model during the call.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass"})
    public boolean equals(Object o) {
        // equals covers the base model state plus name and kind by value, while listeners and the
        // click callback count only by presence.
        if (this == o) return true;

        if (!(o instanceof DocumentItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        DocumentItemViewModel_ that = (DocumentItemViewModel_) o;

        // Two models with different non-null bound listeners still compare equal; they differ only
        // when one listener is null and the other is not.
        if ((onBindListener_epoxyGeneratedModel == null && that.onBindListener_epoxyGeneratedModel != null) || (onBindListener_epoxyGeneratedModel != null && that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null && that.onUnbindListener_epoxyGeneratedModel != null) || (onUnbindListener_epoxyGeneratedModel != null && that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null && that.onVisibilityStateChangedListener_epoxyGeneratedModel != null) || (onVisibilityStateChangedListener_epoxyGeneratedModel != null && that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null && that.onVisibilityChangedListener_epoxyGeneratedModel != null) || (onVisibilityChangedListener_epoxyGeneratedModel != null && that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Strings are compared by value: a name changed from "Invoice" to "Receipt" makes the
        // models unequal.
        if (documentName_String != null ? !documentName_String.equals(that.documentName_String) : that.documentName_String != null) {
            return false;
        }
        if (documentKind_String != null ? !documentKind_String.equals(that.documentKind_String) : that.documentKind_String != null) {
            return false;
        }
        // As with the listeners, only null versus non-null matters, so two models holding
        // different callbacks compare equal.
        if ((clickListener_Function0 == null && that.clickListener_Function0 != null) || (clickListener_Function0 != null && that.clickListener_Function0 == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // hashCode follows equals field by field, multiplying by 31 at each step. Example: with a
        // base hash h, no listeners, name "a" (hash 97), kind null and no callback, the result is
        // h·31^7 + 97·31^2 = h·31^7 + 93217 in int arithmetic, which may wrap.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (documentName_String != null ? documentName_String.hashCode() : 0);
        result = 31 * result + (documentKind_String != null ? documentKind_String.hashCode() : 0);
        result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only name and kind are printed; listeners and the callback are left out, and the base
        // model's text follows the closing brace.
        return "DocumentItemViewModel_{" +
                "documentName_String=" + documentName_String +
                ", documentKind_String=" + documentKind_String +
                "}" + super.toString();
    }

    @Override
    public void bind(DocumentItemView object) {
        // The full bind, used when there is no comparable previous model, pushes all three values:
        // the name, then the click callback, then the kind.
        super.bind(object);
        object.setDocumentName(documentName_String);
        object.setClickListener(clickListener_Function0);
        object.setDocumentKind(documentKind_String);
    }

    @Override
    public void bind(DocumentItemView object, EpoxyModel previousModel) {
        // A previous model of another class falls back to the full bind.
        if (!(previousModel instanceof DocumentItemViewModel_)) {
            bind(object);
            return;
        }
        DocumentItemViewModel_ that = (DocumentItemViewModel_) previousModel;
        super.bind(object);
        // Only values that differ from the previous model are pushed, so a row whose name alone
        // changed gets a single setDocumentName call and its kind is not touched.
        if (documentName_String != null ? !documentName_String.equals(that.documentName_String) : that.documentName_String != null) {
            object.setDocumentName(documentName_String);
        }
        // The callback is set again only when its presence flips between null and non-null.
        if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
            object.setClickListener(clickListener_Function0);
        }
        if (documentKind_String != null ? !documentKind_String.equals(that.documentKind_String) : that.documentKind_String != null) {
            object.setDocumentKind(documentKind_String);
        }
    }

    @Override
    public void unbind(DocumentItemView object) {
        // After notifying the unbind listener, the view's click callback is set to null so a
        // recycled view does not keep calling into this model.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is created in buildView, so a request for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public DocumentItemView buildView(ViewGroup parent) {
        // The row fills the parent's width and wraps its height; MarginLayoutParams let margins be
        // applied to it.
        DocumentItemView v = new DocumentItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public DocumentItemViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
        // Each setter calls onMutation before writing its field, so the base model is notified of
        // every change, including one made after addTo.
        onMutation();
        clickListener_Function0 = clickListener;
        return this;
    }

    public @Nullable Function0<Unit> clickListener() {
        return clickListener_Function0;
    }

    @Override
    public DocumentItemViewModel_ documentKind(@NotNull String documentKind) {
        // Null is rejected at run time despite the annotation; when this throws, neither the flag
        // nor the field changes.
        if (documentKind == null) {
            throw new IllegalArgumentException("documentKind cannot be null");
        }
        // Setting bit 1 is what lets addTo accept the kind.
        assignedFlags.set(1);
        onMutation();
        documentKind_String = documentKind;
        return this;
    }

    public @NotNull String documentKind() {
        return documentKind_String;
    }

    @Override
    public DocumentItemViewModel_ documentName(@NotNull String documentName) {
        if (documentName == null) {
            throw new IllegalArgumentException("documentName cannot be null");
        }
        // Setting bit 0 is what lets addTo accept the name.
        assignedFlags.set(0);
        onMutation();
        documentName_String = documentName;
        return this;
    }

    public @NotNull String documentName() {
        return documentName_String;
    }

    @Override
    public DocumentItemViewModel_ id(long id) {
        // The id overloads only forward to the base model and return this as
        // DocumentItemViewModel_, so chained calls keep the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public DocumentItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DocumentItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DocumentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DocumentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DocumentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes each row take every span of a grid, for example both
        // spans when the grid has 2 columns.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // 0 is returned instead of a layout id, because this model has no layout resource.
        return 0;
    }

    @Override
    public DocumentItemViewModel_ onBind(OnModelBoundListener<DocumentItemViewModel_, DocumentItemView> listener) {
        // Because equals counts listeners by presence, setting one where none was set makes this
        // model differ from its earlier version.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DocumentItemViewModel_ onUnbind(OnModelUnboundListener<DocumentItemViewModel_, DocumentItemView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DocumentItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DocumentItemViewModel_, DocumentItemView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DocumentItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DocumentItemViewModel_, DocumentItemView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DocumentItemView object) {
        // In both visibility callbacks, the custom listener runs before the base handling.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DocumentItemView object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DocumentItemViewModel_ reset() {
        // reset returns the model to its unset state: with the flags cleared, addTo throws again
        // until name and kind are set anew, and the base reset runs last.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedFlags.clear();
        documentName_String = null;
        documentKind_String = null;
        clickListener_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public DocumentItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // The span-size callback is handed to the base model, and this is returned for chaining.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public DocumentItemViewModel_ show() {
        // show and hide only forward to the base model and return this typed as
        // DocumentItemViewModel_.
        super.show();
        return this;
    }

    @Override
    public DocumentItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DocumentItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DocumentItemViewModel_ layout(@LayoutRes int layoutRes) {
        // Always throws, because the view is built in code and the model cannot switch to a layout
        // resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
}
