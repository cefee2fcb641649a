/*
 * Describes one product row of the history product filter for an Epoxy list. The setters record a
 * product id, name, balance, checked state, optional icon symbol and card ending, one of two icon
 * sources, and a click callback, and each setter calls onMutation so that later changes can be
 * detected. addTo refuses the model unless productId, productName and balance were set, which
 * requiredFieldBits tracks. buildView creates the row view in code; bind pushes every value onto
 * it, and the two-argument bind compares with the previously bound model to push only the values
 * that changed. equals and hashCode cover the data fields but count listeners only as present or
 * absent.
 */
package com.zalsavel.feature.history.filter.product.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HistoryProductFilterItemViewModel_ extends EpoxyModel<HistoryProductFilterItemView> implements GeneratedModel<HistoryProductFilterItemView>, HistoryProductFilterItemViewModelBuilder {
  /**
   * The four optional Epoxy callbacks take part in equals and hashCode only through being null or
   * not null.
   */
  private OnModelBoundListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> onBindListener;
  private OnModelUnboundListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> onVisibilityChangedListener;

  /**
   * Each bit marks a setter that has been called: bit 0 for productId, 1 for productName, 3 for
   * balance, 6 for iconRes and 7 for icon; reset clears every bit.
   */
  private final BitSet requiredFieldBits = new BitSet(9);

  private String productId;

  private String productName;

  private boolean checked;

  private String balance;

  private String iconSymbol;

  private String cardEnding;

  @DrawableRes
  private int iconRes;

  /**
   * Alternative to iconRes: each of the two setters clears the other field and its bit, so at most
   * one of bits 6 and 7 is set.
   */
  private Pair<String, Integer> icon;

  private Function1<? super String, Unit> onClickListener;

  /**
   * Defaults for the optional fields; productId, productName, balance and icon stay null until
   * their setters run.
   */
  public HistoryProductFilterItemViewModel_() {
    super();
    this.checked = false;
    this.iconSymbol = null;
    this.cardEnding = null;
    this.iconRes = 0;
    this.onClickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required checks run after super.addTo has handed the model to the controller, so a
    // missing value surfaces as an IllegalStateException while the controller builds its models.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only bits 0, 1 and 3 are checked; neither icon source is required.
    if (!requiredFieldBits.get(0)) {
      throw new IllegalStateException("A value is required for setProductId");
    }
    if (!requiredFieldBits.get(1)) {
      throw new IllegalStateException("A value is required for setProductName");
    }
    if (!requiredFieldBits.get(3)) {
      throw new IllegalStateException("A value is required for setBalance");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HistoryProductFilterItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    HistoryProductFilterItemViewModel_ that = (HistoryProductFilterItemViewModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // are equal, and replacing one lambda with another does not count as a change.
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
    if (productId != null ? !productId.equals(that.productId) : that.productId != null) {
      return false;
    }
    if (productName != null ? !productName.equals(that.productName) : that.productName != null) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if (balance != null ? !balance.equals(that.balance) : that.balance != null) {
      return false;
    }
    if (iconSymbol != null ? !iconSymbol.equals(that.iconSymbol) : that.iconSymbol != null) {
      return false;
    }
    if (cardEnding != null ? !cardEnding.equals(that.cardEnding) : that.cardEnding != null) {
      return false;
    }
    if (iconRes != that.iconRes) {
      return false;
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected @LayoutRes int getDefaultLayout() {
    // Views come from buildView, so a layout resource is never available.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes the same fields in the same way as equals, so equal models produce equal hashes.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (productId != null ? productId.hashCode() : 0);
    result = 31 * result + (productName != null ? productName.hashCode() : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (balance != null ? balance.hashCode() : 0);
    result = 31 * result + (iconSymbol != null ? iconSymbol.hashCode() : 0);
    result = 31 * result + (cardEnding != null ? cardEnding.hashCode() : 0);
    result = 31 * result + iconRes;
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @NotNull
  public Pair<String, Integer> iconPair() {
    return icon;
  }

  @DrawableRes
  public int iconResInt() {
    return iconRes;
  }

  @Override
  public String toString() {
    return "HistoryProductFilterItemViewModel_{"
        + "productId_String=" + productId
        + ", productName_String=" + productName
        + ", checked_Boolean=" + checked
        + ", balance_String=" + balance
        + ", iconSymbol_String=" + iconSymbol
        + ", cardEnding_String=" + cardEnding
        + ", iconRes_Int=" + iconRes
        + ", icon_Pair=" + icon
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(HistoryProductFilterItemView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Clears the click callback so that a recycled view no longer calls this model's listener.
    object.setOnClickListener((Function1) null);
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ balance(@NotNull String balance) {
    // A null argument throws before the required bit or onMutation run, so the model is left
    // unchanged.
    if (balance == null) {
      throw new IllegalArgumentException("balance cannot be null");
    }
    requiredFieldBits.set(3);
    // onMutation runs before the write, so a change made after the model was added to a controller
    // can be reported.
    onMutation();
    this.balance = balance;
    return this;
  }

  public @NotNull String balance() {
    return balance;
  }

  @Override
  public HistoryProductFilterItemView buildView(ViewGroup parent) {
    HistoryProductFilterItemView v = new HistoryProductFilterItemView(parent.getContext());
    // Full width with wrapped height; the view is built in code because layout resources are
    // refused.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ cardEnding(@Nullable String cardEnding) {
    onMutation();
    this.cardEnding = cardEnding;
    return this;
  }

  public @Nullable String cardEnding() {
    return cardEnding;
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row of a grid; for example, it spans 4 of 4 columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance of this model reports the same view type.
    return 0;
  }

  @Override
  public void handlePostBind(HistoryProductFilterItemView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }

    // Runs after the bind listener, so a listener that changes the model during bind raises this
    // error.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HistoryProductFilterItemView object,
      int position) {
    // Catches setter calls made after addTo but before the model is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ hide() {
    super.hide();

    return this;
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ icon(@NotNull Pair<String, Integer> icon) {
    if (icon == null) {
      throw new IllegalArgumentException("icon cannot be null");
    }
    // Makes the pair the active source and drops the drawable id. For example, iconRes(5) followed
    // by icon(p) leaves bit 7 set, bit 6 clear and iconRes at 0.
    requiredFieldBits.set(7);
    requiredFieldBits.clear(6);
    iconRes = 0;
    onMutation();
    this.icon = icon;
    return this;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ iconRes(@DrawableRes int iconRes) {
    // Mirror of icon: makes the drawable id the active source, clears bit 7 and nulls the pair.
    requiredFieldBits.set(6);
    requiredFieldBits.clear(7);
    icon = null;
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ iconSymbol(@Nullable String iconSymbol) {
    onMutation();
    this.iconSymbol = iconSymbol;
    return this;
  }

  public @Nullable String iconSymbol() {
    return iconSymbol;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ layout(@LayoutRes int arg0) {
    // Refused for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ onBind(
      OnModelBoundListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ onClickListener(
      @Nullable Function1<? super String, Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public @Nullable Function1<? super String, Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ onUnbind(
      OnModelUnboundListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ productId(@NotNull String productId) {
    if (productId == null) {
      throw new IllegalArgumentException("productId cannot be null");
    }
    requiredFieldBits.set(0);
    onMutation();
    this.productId = productId;
    return this;
  }

  public @NotNull String productId() {
    return productId;
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ productName(@NotNull String productName) {
    if (productName == null) {
      throw new IllegalArgumentException("productName cannot be null");
    }
    requiredFieldBits.set(1);
    onMutation();
    this.productName = productName;
    return this;
  }

  public @NotNull String productName() {
    return productName;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ reset() {
    // Returns every field to its initial value and clears all the bits, so the required values
    // must be set again before the next addTo.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    requiredFieldBits.clear();
    productId = null;
    productName = null;
    checked = false;
    balance = null;
    iconSymbol = null;
    cardEnding = null;
    iconRes = 0;
    icon = null;
    onClickListener = null;

    super.reset();
    return this;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, HistoryProductFilterItemView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HistoryProductFilterItemView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @NotNull
  public HistoryProductFilterItemViewModel_ show() {
    super.show();

    return this;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public @NotNull HistoryProductFilterItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(HistoryProductFilterItemView object) {
    super.bind(object);
    // Every value is pushed unconditionally, starting with the click callback.
    object.setOnClickListener(onClickListener);
    object.setCardEnding(cardEnding);
    object.setProductId(productId);
    object.setProductName(productName);
    object.setChecked(checked);
    // Picks the icon source from the bits: iconRes if it was set, otherwise the pair if it was
    // set, otherwise iconRes with its default of 0, so the view always receives one icon value.
    if (requiredFieldBits.get(6)) {
      object.setIconRes(iconRes);
    }else     if (requiredFieldBits.get(7)) {
      object.setIcon(icon);
    }else {
      object.setIconRes(iconRes);
    }
    object.setIconSymbol(iconSymbol);
    object.setBalance(balance);
  }

  @Override
  public void bind(HistoryProductFilterItemView object, EpoxyModel previousModel) {
    // Falls back to a full bind when the previous model is of another type.
    if (!(previousModel instanceof HistoryProductFilterItemViewModel_)) {
      bind(object);
      return;
    }
    HistoryProductFilterItemViewModel_ that = (HistoryProductFilterItemViewModel_) previousModel;
    super.bind(object);
    // The callback is replaced only when its presence changes, matching equals; if one non-null
    // lambda is swapped for another, the view keeps the one it already has.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      object.setOnClickListener(onClickListener);
    }
    if (cardEnding != null ? !cardEnding.equals(that.cardEnding) : that.cardEnding != null) {
      object.setCardEnding(cardEnding);
    }
    if (productId != null ? !productId.equals(that.productId) : that.productId != null) {
      object.setProductId(productId);
    }
    if (productName != null ? !productName.equals(that.productName) : that.productName != null) {
      object.setProductName(productName);
    }
    if (checked != that.checked) {
      object.setChecked(checked);
    }
    // With iconRes active, the id is pushed only when it differs from the previous model's. With
    // icon active, the pair is pushed if the previous model did not use a pair, or if its pair
    // differs. For example, if the previous model set iconRes(5) and this one set icon(p), bit 7
    // is set here but clear there, so setIcon(p) runs.
    if (requiredFieldBits.get(6)) {
      if (iconRes != that.iconRes) {
        object.setIconRes(iconRes);
      }
    }else     if (requiredFieldBits.get(7)) {
      if (that.requiredFieldBits.get(7)) {
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
          object.setIcon(icon);
        }
      }else {
        object.setIcon(icon);
      }
    }else {
      // When neither source is set here, the default iconRes of 0 is pushed only if the previous
      // model had set a source, which replaces that earlier icon; if neither model set one,
      // nothing is sent.
      if (that.requiredFieldBits.get(6) || that.requiredFieldBits.get(7)) {
        object.setIconRes(iconRes);
      }
    }
    if (iconSymbol != null ? !iconSymbol.equals(that.iconSymbol) : that.iconSymbol != null) {
      object.setIconSymbol(iconSymbol);
    }
    if (balance != null ? !balance.equals(that.balance) : that.balance != null) {
      object.setBalance(balance);
    }
  }
}
