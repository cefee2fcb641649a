/*
 * Defines the fluent setter contract for building one transaction row. It is implemented by
 * TransactionItemViewModel_. Each call returns the builder, so a row is described in one chain,
 * for example id(...).title(...).amountText(...).icon(...). title, amountText and icon take
 * @NotNull values. The implementing class rejects null for these three and refuses to be added to
 * a controller until all three have been called.
 */
package com.zalsavel.uicomponent.transactions.view;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;
import com.zalsavel.legacy.util.rx.Quad;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransactionItemViewModelBuilder {
    TransactionItemViewModelBuilder amountColorAttr(@AttrRes int amountColorAttr);
  
    TransactionItemViewModelBuilder amountText(@NotNull String amountText);
  
    TransactionItemViewModelBuilder bonusIcon(@DrawableRes int bonusIcon);
  
    TransactionItemViewModelBuilder bonusText(@Nullable String bonusText);
  
    TransactionItemViewModelBuilder clickListener(@Nullable KeyedClickListener clickListener);
  
    TransactionItemViewModelBuilder commentBackground(@DrawableRes int commentBackground);
  
    TransactionItemViewModelBuilder commentGravity(int commentGravity);
  
    TransactionItemViewModelBuilder commentText(@Nullable String commentText);
  
    /**
     * All contentDesc overloads, and contentDescQuantityRes, write the same content-description
     * value in the implementation, so whichever is called last replaces the others.
     */
    TransactionItemViewModelBuilder contentDesc(@StringRes int resId);
  
    TransactionItemViewModelBuilder contentDesc(@StringRes int resId, Object... formatArgs);
  
    TransactionItemViewModelBuilder contentDesc(@androidx.annotation.Nullable CharSequence contentDesc);
  
    TransactionItemViewModelBuilder contentDescQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);
  
    TransactionItemViewModelBuilder errorText(@Nullable String errorText);
  
    /**
     * The four-part icon value is stored as given and handed to the view whole; equality of the
     * row compares it as one object.
     */
    TransactionItemViewModelBuilder icon(@NotNull Quad<String, Integer, String, Integer> icon);
  
    /**
     * The id overloads all forward to EpoxyModel's id handling and only narrow the return type so
     * the chain can continue.
     */
    TransactionItemViewModelBuilder id(long id);
  
    TransactionItemViewModelBuilder id(long id1, long id2);
  
    TransactionItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
  
    TransactionItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);
  
    TransactionItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
        @androidx.annotation.Nullable CharSequence... otherKeys);
  
    TransactionItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
  
    /**
     * Only whether a listener is present counts when two rows are compared, not which listener it
     * is.
     */
    TransactionItemViewModelBuilder onBind(
        OnModelBoundListener<TransactionItemViewModel_, TransactionItemView> listener);
  
    TransactionItemViewModelBuilder onUnbind(OnModelUnboundListener<TransactionItemViewModel_,
        TransactionItemView> listener);
  
    TransactionItemViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<TransactionItemViewModel_, TransactionItemView> listener);
  
    TransactionItemViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<TransactionItemViewModel_, TransactionItemView>
            listener);
  
    TransactionItemViewModelBuilder partnerCashbackPercentVisible(
        boolean partnerCashbackPercentVisible);
  
    TransactionItemViewModelBuilder payVisible(boolean payVisible);
  
    TransactionItemViewModelBuilder processing(boolean processing);
  
    /**
     * The implementation's own span size is the full row, so this callback is the way to give a
     * row a narrower span.
     */
    TransactionItemViewModelBuilder spanSizeOverride(
        @androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  
    TransactionItemViewModelBuilder subtitle(@Nullable String subtitle);
  
    TransactionItemViewModelBuilder title(@NotNull String title);
}
