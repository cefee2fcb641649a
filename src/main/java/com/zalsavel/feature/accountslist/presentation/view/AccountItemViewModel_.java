/*
 * Epoxy model that builds an AccountItemView in code and feeds it an account, a content
 * description and two String-taking click callbacks. Chained setters call onMutation before
 * changing state and return this; a bit in setAttributes records that the account was given, and
 * addTo refuses a model without it. equals and hashCode compare the account and description by
 * value but callbacks and listeners only by whether they are null, and bind with a previous model
 * uses the same comparison to push only changed fields. unbind detaches the callbacks, and reset
 * returns the model to its empty, account-less state.
 */
package com.zalsavel.feature.accountslist.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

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
import com.zalsavel.feature.accountslist.presentation.entity.AccountUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link AccountItemView}.
 */
public class AccountItemViewModel_ extends EpoxyModel<AccountItemView>
        implements GeneratedModel<AccountItemView>, AccountItemViewModelBuilder {
    /**
     * These four listener fields count in equals and hashCode only as present or absent, so
     * replacing one non-null listener with another does not make the model differ.
     */
    private OnModelBoundListener<AccountItemViewModel_, AccountItemView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AccountItemViewModel_, AccountItemView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AccountItemViewModel_, AccountItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AccountItemViewModel_, AccountItemView> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * No layout resource backs this view, so there is no layout id to return as the type; 0 is
     * returned instead.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public AccountItemView buildView(ViewGroup parent) {
        // The view is built from the parent's context and gets full-width, content-height margin
        // params so each row spans the list.
        AccountItemView view = new AccountItemView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        return view;
    }

    /**
     * Always claims every span, so in a three-column grid the item fills all three and sits alone
     * on its row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Bit 0 is set by account(...) and read by addTo; reset clears it.
     */
    private final BitSet setAttributes = new BitSet(4);

    /**
     * Holds a literal text, a string resource with optional args, or a plurals resource; it is
     * only turned into text against a Context at bind time.
     */
    private StringAttributeData contentDesc = new StringAttributeData(null);

    @Nullable
    private Function1<? super String, Unit> onActionClick_Function1 = null;
    @Nullable
    private Function1<? super String, Unit> onClick_Function1 = null;

    /**
     * Marked not-null but starts null until account(...) is called, and reset sets it back to
     * null.
     */
    @NotNull
    private AccountUiEntity account;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is added and debug-validated before the account check, so a model lacking an
        // account throws while the controller is building its list.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!setAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setAccount");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Epoxy uses equals to decide whether a row changed, so each field checked here decides
        // whether the row is rebound.
        if (!(o instanceof AccountItemViewModel_)) {
            return false;
        }

        // The base class compares its own state first, such as the id.
        if (!super.equals(o)) {
            return false;
        }
        AccountItemViewModel_ that = (AccountItemViewModel_) o;
        // Listener and callback checks compare only nullness: two different non-null lambdas count
        // as equal.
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
        // Account and content description are compared by their own equals, so a changed account
        // value alone makes the models differ.
        if (account != null ? !account.equals(that.account) : that.account != null) {
            return false;
        }
        if (contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null) {
            return false;
        }
        if ((onClick_Function1 == null) != (that.onClick_Function1 == null)) {
            return false;
        }
        if ((onActionClick_Function1 == null) != (that.onActionClick_Function1 == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, with listeners and callbacks adding 1 or 0, so models
        // that are equal also share a hash.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (account != null ? account.hashCode() : 0);
        result = 31 * result + (contentDesc != null ? contentDesc.hashCode() : 0);
        result = 31 * result + (onClick_Function1 != null ? 1 : 0);
        result = 31 * result + (onActionClick_Function1 != null ? 1 : 0);
        return result;
    }

    @androidx.annotation.Nullable
    public CharSequence getContentDesc(Context context) {
        // Resolves the stored description against the given context, for example turning a string
        // resource id into its text; a description never set yields whatever StringAttributeData
        // resolves for null.
        return contentDesc.toString(context);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is always built in buildView, so asking for a layout resource is an error.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically."
        );
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AccountItemView view, final int position) {
        // Throws if any setter changed the model after it was added to the controller, before the
        // view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to"
                + " the controller and being bound.", position);
    }

    @Override
    public void bind(AccountItemView view) {
        // A full bind pushes all four values whatever the view showed before, and is used when
        // there is no comparable previous model.
        super.bind(view);

        view.setAccount(account);
        view.setContentDesc(contentDesc.toString(view.getContext()));
        view.setOnClick(onClick_Function1);
        view.setOnActionClick(onActionClick_Function1);
    }

    @Override
    public void bind(AccountItemView view, EpoxyModel previousModel) {
        // A previous model of another class cannot be diffed, so the code falls back to a full
        // bind.
        if (!(previousModel instanceof AccountItemViewModel_)) {
            bind(view);
            return;
        }
        AccountItemViewModel_ that = (AccountItemViewModel_) previousModel;
        // Calls the base bind directly rather than bind(view), so the base hook runs without
        // resetting every field.
        super.bind(view);
        // Only values that differ from the previous model are pushed: if just the account changed,
        // only setAccount runs. Because callbacks compare by nullness, a new non-null lambda
        // replacing an old non-null one is not pushed, and the view keeps the earlier callback.
        if (account != null ? !account.equals(that.account) : that.account != null) {
            view.setAccount(account);
        }
        if (contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null) {
            view.setContentDesc(contentDesc.toString(view.getContext()));
        }
        if ((onClick_Function1 == null) != (that.onClick_Function1 == null)) {
            view.setOnClick(onClick_Function1);
        }
        if ((onActionClick_Function1 == null) != (that.onActionClick_Function1 == null)) {
            view.setOnActionClick(onActionClick_Function1);
        }
    }

    @Override
    public void handlePostBind(final AccountItemView view, int position) {
        // The bind listener runs before the check, so a listener that mutates this model makes the
        // check throw.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(AccountItemView view) {
        // The unbind listener sees the view with its callbacks still attached; they are removed
        // afterwards.
        super.unbind(view);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        // Clearing both callbacks and the view's listener stops a recycled view from calling this
        // model's callbacks when it shows another account.
        view.setOnClick(null);
        view.setOnActionClick(null);
        view.clearListener();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AccountItemView view) {
        // The model's own visibility listener runs before the base handling, for both the state
        // and the percentage callbacks.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(
                    this,
                    view,
                    visibilityState
            );
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AccountItemView view) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(
                    this,
                    view,
                    percentVisibleHeight,
                    percentVisibleWidth,
                    visibleHeight,
                    visibleWidth
            );
        }
        super.onVisibilityChanged(
                percentVisibleHeight,
                percentVisibleWidth,
                visibleHeight,
                visibleWidth,
                view
        );
    }

    @Override
    public String toString() {
        // Lists only the account and content description, then appends the base model's text.
        return "AccountItemViewModel_{"
                + "account_AccountUiEntity=" + account
                + ", contentDesc_StringAttributeData=" + contentDesc
                + "}"
                + super.toString();
    }

    @Override
    public AccountItemViewModel_ layout(@LayoutRes int p0) {
        // Setting a layout resource is always rejected because the view has no layout file.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views."
        );
    }

    @Override
    public AccountItemViewModel_ account(@NotNull AccountUiEntity p0) {
        // A null account is rejected before any state changes, so the set-bit never marks a
        // missing value.
        if (p0 == null) {
            throw new IllegalArgumentException("account cannot be null");
        }
        setAttributes.set(0);
        // onMutation runs before the assignment, so if it throws for a model already added to a
        // controller, the field and bit are left as they were.
        onMutation();
        account = p0;
        return this;
    }

    @NotNull
    public AccountUiEntity account() {
        return account;
    }

    @Override
    public AccountItemViewModel_ contentDesc(@Nullable CharSequence p0) {
        // Each description overload rewrites the same StringAttributeData in place, and the last
        // call wins whichever kind it was.
        onMutation();
        contentDesc.setValue(p0);
        return this;
    }

    @Override
    public AccountItemViewModel_ contentDesc(@StringRes int p1) {
        onMutation();
        contentDesc.setValue(p1);
        return this;
    }

    @Override
    public AccountItemViewModel_ contentDesc(@StringRes int p1, Object... p2) {
        onMutation();
        contentDesc.setValue(p1, p2);
        return this;
    }

    @Override
    public AccountItemViewModel_ contentDescQuantityRes(@PluralsRes int p1, int p2, Object... p3) {
        onMutation();
        // The quantity picks the plural form at bind time, for example 2 selects the form for two,
        // while the args fill the placeholders.
        contentDesc.setValue(p1, p2, p3);
        return this;
    }

    @Override
    public AccountItemViewModel_ onClick(@Nullable Function1<? super String, Unit> p0) {
        onMutation();
        // Null is accepted and clears the callback; the lambda is stored as given and receives a
        // String when the item is clicked.
        onClick_Function1 = p0;
        return this;
    }

    @Override
    public AccountItemViewModel_ onActionClick(@Nullable Function1<? super String, Unit> p0) {
        onMutation();
        onActionClick_Function1 = p0;
        return this;
    }

    @Nullable
    public Function1<? super String, Unit> onClick() {
        return onClick_Function1;
    }

    @Nullable
    public Function1<? super String, Unit> onActionClick() {
        return onActionClick_Function1;
    }

    @Override
    public AccountItemViewModel_ id(long p0) {
        // The id overloads only delegate to the base class and narrow the return type so chaining
        // keeps this model's type.
        super.id(p0);
        return this;
    }

    @Override
    public AccountItemViewModel_ id(@Nullable Number... p0) {
        super.id(p0);
        return this;
    }

    @Override
    public AccountItemViewModel_ id(long p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public AccountItemViewModel_ id(@Nullable CharSequence p0) {
        super.id(p0);
        return this;
    }

    @Override
    public AccountItemViewModel_ id(@Nullable CharSequence p0,@Nullable CharSequence... p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public AccountItemViewModel_ id(@Nullable CharSequence p0, long p1) {
        super.id(p0, p1);
        return this;
    }

    @Override
    public AccountItemViewModel_ onBind(
            OnModelBoundListener<AccountItemViewModel_, AccountItemView> listener
    ) {
        // Listener setters also go through onMutation, since swapping a listener from null to
        // non-null changes equals.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AccountItemViewModel_ onUnbind(
            OnModelUnboundListener<AccountItemViewModel_, AccountItemView> listener
    ) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AccountItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AccountItemViewModel_, AccountItemView> listener
    ) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AccountItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AccountItemViewModel_, AccountItemView> listener
    ) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AccountItemViewModel_ show() {
        // The visibility helpers delegate to the base class and return this for chaining.
        super.show();
        return this;
    }

    @Override
    public AccountItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AccountItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AccountItemViewModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback override
    ) {
        // The callback is stored by the base class, which consults it for span size in place of
        // the full-width default.
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public AccountItemViewModel_ reset() {
        // Every field is cleared, including the account set-bit, so account(...) must be called
        // again before addTo can succeed.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        setAttributes.clear();
        account = null;
        // A new StringAttributeData replaces the old one rather than clearing it, so nothing set
        // earlier carries over.
        contentDesc = new StringAttributeData(null);
        onClick_Function1 = null;
        onActionClick_Function1 = null;
        // The base class is reset last, after this model's own fields.
        super.reset();
        return this;
    }
}
