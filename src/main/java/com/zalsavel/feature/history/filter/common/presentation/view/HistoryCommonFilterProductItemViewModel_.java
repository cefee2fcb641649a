/*
 * Holds the values for one product row, passes them to a HistoryCommonFilterProductItemView built
 * in code, and takes part in Epoxy's add, bind and unbind cycle. Callers chain the setters, which
 * call onMutation before writing. The setters for the required name and balance and for the two
 * icon forms also flip bits in a BitSet, and addTo refuses the model if either required bit is
 * missing. A plain bind pushes every value to the view. When the previous model of this class is
 * known, bind pushes only the values that differ. Equality and hashing compare data by value and
 * every listener only by whether it is set, which is what the list diff relies on.
 */
package com.zalsavel.feature.history.filter.common.presentation.view;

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

public class HistoryCommonFilterProductItemViewModel_ extends EpoxyModel<HistoryCommonFilterProductItemView> implements GeneratedModel<HistoryCommonFilterProductItemView>, HistoryCommonFilterProductItemViewModelBuilder {
  /**
   * Lifecycle listeners, which, like the click listener, count in equals and hashCode only as set
   * or unset.
   */
  private OnModelBoundListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Bits 1 and 2 mark the required productName and balance; bits 5 and 6 mark which icon form was set.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  /**
   * Optional values default to null and are passed to the view as they are, null included.
   */
  @Nullable
  private String productId_String = null;

  /**
   * Marked NotNull, but null until productName is called and again after reset. addTo checks bit
   * 1, not this field.
   */
  @NotNull
  private String productName_String;

  @NotNull
  private String balance_String;

  @Nullable
  private String iconSymbol_String = null;

  @Nullable
  private String cardEnding_String = null;

  /**
   * Null unless icon was the last icon setter called, because iconRes sets it back to null.
   */
  @NotNull
  private Pair<String, Integer> icon_Pair;

  /**
   * Stays 0 when no drawable was chosen or when icon was called last. If neither icon form was
   * set, bind still passes this 0 to setIconRes.
   */
  @DrawableRes
  private int iconRes_Int = 0;

  /**
   * Only whether it is set matters to equals, hashCode and the diffing bind.
   */
  @Nullable
  private Function1<? super String, Unit> onClickListener_OnItemUnhideClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value checks run after the model is handed to the controller. For example,
    // productName set but balance never set throws with the setBalance message from inside addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setProductName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setBalance");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HistoryCommonFilterProductItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryCommonFilterProductItemViewModel_ that = (HistoryCommonFilterProductItemViewModel_) o;
    // Listeners compare by presence only. Two models holding different non-null lambdas are equal
    // here, so swapping one callback for another does not by itself make the row differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (this.productId_String != null ? !this.productId_String.equals(that.productId_String) : that.productId_String != null) {
      return false;
    }
    if (this.productName_String != null ? !this.productName_String.equals(that.productName_String) : that.productName_String != null) {
      return false;
    }
    if (this.balance_String != null ? !this.balance_String.equals(that.balance_String) : that.balance_String != null) {
      return false;
    }
    if (this.iconSymbol_String != null ? !this.iconSymbol_String.equals(that.iconSymbol_String) : that.iconSymbol_String != null) {
      return false;
    }
    if (this.cardEnding_String != null ? !this.cardEnding_String.equals(that.cardEnding_String) : that.cardEnding_String != null) {
      return false;
    }
    // Compared as a plain int. After icon() it is 0 on both sides, so two pair-icon models differ
    // only through icon_Pair.
    if (this.iconRes_Int != that.iconRes_Int) {
      return false;
    }
    if (this.icon_Pair != null ? !this.icon_Pair.equals(that.icon_Pair) : that.icon_Pair != null) {
      return false;
    }
    if ((onClickListener_OnItemUnhideClickListener == null) != (that.onClickListener_OnItemUnhideClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so models equal there hash the same. Listeners add 1 or 0
    // instead of their own hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (productId_String != null ? productId_String.hashCode() : 0);
    result = 31 * result + (productName_String != null ? productName_String.hashCode() : 0);
    result = 31 * result + (balance_String != null ? balance_String.hashCode() : 0);
    result = 31 * result + (iconSymbol_String != null ? iconSymbol_String.hashCode() : 0);
    result = 31 * result + (cardEnding_String != null ? cardEnding_String.hashCode() : 0);
    result = 31 * result + iconRes_Int;
    result = 31 * result + (icon_Pair != null ? icon_Pair.hashCode() : 0);
    result = 31 * result + (onClickListener_OnItemUnhideClickListener != null ? 1 : 0);
    return result;
  }

  @NotNull
  public Pair<String, Integer> iconPair() {
    return icon_Pair;
  }

  @DrawableRes
  public int iconResInt() {
    return iconRes_Int;
  }

  @Override
  public String toString() {
    // Listeners are left out, so only data fields and the base model's text appear.
    return "HistoryCommonFilterProductItemViewModel_{" 
       + "productId_String=" + productId_String
       + ", productName_String=" + productName_String
       + ", balance_String=" + balance_String
       + ", iconSymbol_String=" + iconSymbol_String
       + ", cardEnding_String=" + cardEnding_String
       + ", iconRes_Int=" + iconRes_Int
       + ", icon_Pair=" + icon_Pair
       + "}"
        + super.toString();
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ balance(@NotNull String balance) {
    // Java callers can pass null despite the NotNull annotation, so the check is made at runtime.
    if (balance == null) {
      throw new IllegalArgumentException("balance cannot be null");
    }
    // Bit 2 is what addTo tests for balance, and reset clears it again.
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    // onMutation runs before the write so the base model can flag a change made after the model
    // was added.
    onMutation();
    this.balance_String = balance;
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemView buildView(ViewGroup parent) {
    HistoryCommonFilterProductItemView v = new HistoryCommonFilterProductItemView(parent.getContext());
    // The row fills the parent's width and takes its height from its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ cardEnding(@Nullable String cardEnding) {
    onMutation();
    this.cardEnding_String = cardEnding;
    return this;
  }

  @Override
  public void handlePostBind(HistoryCommonFilterProductItemView object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model is
    // caught right after it returns.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HistoryCommonFilterProductItemView object,
      int position) {
    // Fails if any setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ hide() {
    // This override, like show and the id overrides, only narrows the return type so a chain keeps
    // this class's setters.
    super.hide();
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ icon(@NotNull Pair<String, Integer> icon) {
    if (icon == null) {
      throw new IllegalArgumentException("icon cannot be null");
    }
    // Choosing the pair form sets bit 6, clears bit 5 and zeroes iconRes_Int, so at most one form
    // is marked. For example, iconRes(r) then icon(p) leaves only bit 6 set, and bind calls
    // setIcon(p).
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    this.assignedAttributes_epoxyGeneratedModel.clear(5);
    this.iconRes_Int = 0;
    onMutation();
    this.icon_Pair = icon;
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ iconRes(@DrawableRes int iconRes) {
    // The reverse of icon: bit 5 on, bit 6 off and the pair dropped, so the later of the two calls
    // wins.
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    this.assignedAttributes_epoxyGeneratedModel.clear(6);
    this.icon_Pair = null;
    onMutation();
    this.iconRes_Int = iconRes;
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ iconSymbol(@Nullable String iconSymbol) {
    onMutation();
    this.iconSymbol_String = iconSymbol;
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Any layout id is refused because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ onBind(
      OnModelBoundListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ onClickListener(
      @Nullable Function1<? super String, Unit> onClickListener) {
    onMutation();
    // Only stored here. It reaches the view in bind.
    onClickListener_OnItemUnhideClickListener = onClickListener;
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ onUnbind(
      OnModelUnboundListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ productId(@Nullable String productId) {
    onMutation();
    this.productId_String = productId;
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ productName(@NotNull String productName) {
    if (productName == null) {
      throw new IllegalArgumentException("productName cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.productName_String = productName;
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ reset() {
    // Returns the model to its starting state by clearing listeners, every bit and every value,
    // including the two required ones. addTo then fails again until productName and balance are
    // set.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.productId_String = null;
    this.productName_String = null;
    this.balance_String = null;
    this.iconSymbol_String = null;
    this.cardEnding_String = null;
    this.iconRes_Int = 0;
    this.icon_Pair = null;
    this.onClickListener_OnItemUnhideClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(HistoryCommonFilterProductItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaches the click callback so the view stops calling this model's callback once unbound.
    // The cast to Function1 picks that setOnClickListener overload for the null argument.
    object.setOnClickListener((Function1) null);
  }

  @Override
  public void bind(HistoryCommonFilterProductItemView object) {
    super.bind(object);
    // A full bind pushes every value, nulls included, whatever the view showed before.
    object.setOnClickListener(onClickListener_OnItemUnhideClickListener);
    object.setCardEnding(cardEnding_String);
    object.setProductId(productId_String);
    object.setProductName(productName_String);
    // Bit 5 is checked first, though the setters never leave both bits set. With neither bit set
    // the view gets setIconRes(0), since iconRes_Int defaults to 0.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setIconRes(iconRes_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setIcon(icon_Pair);
    } else
    {
      object.setIconRes(iconRes_Int);
    }
    object.setIconSymbol(iconSymbol_String);
    object.setBalance(balance_String);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HistoryCommonFilterProductItemView object) {
    // The visibility listener runs first, then the base handler, and the state-change handler
    // below follows the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistoryCommonFilterProductItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores the count and position and claims every span, so in a grid this row takes the full
    // width.
    return totalSpanCount;
  }

  @Nullable
  public String cardEnding() {
    return cardEnding_String;
  }

  @Nullable
  public String iconSymbol() {
    return iconSymbol_String;
  }

  @Nullable
  public Function1<? super String, Unit> onClickListener() {
    return onClickListener_OnItemUnhideClickListener;
  }

  @Nullable
  public String productId() {
    return productId_String;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  public String balance() {
    // Null before balance is set or after reset, despite the annotation. productName behaves the
    // same way.
    return balance_String;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NotNull
  public String productName() {
    return productName_String;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ id(long id) {
    // Forwards to the base model and returns this type so chaining continues.
    super.id(id);
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ id(@androidx.annotation.Nullable Number... numbers) {
    super.id(numbers);
    return this;
  }

  @Override
  public void bind(HistoryCommonFilterProductItemView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so it falls back to
    // the full bind.
    if (!(previousModel instanceof HistoryCommonFilterProductItemViewModel_)) {
      bind(object);
      return;
    }
    HistoryCommonFilterProductItemViewModel_ that = (HistoryCommonFilterProductItemViewModel_) previousModel;
    super.bind(object);
    // The callback is re-set only on a switch between set and unset, matching how equals treats
    // it.
    if ((onClickListener_OnItemUnhideClickListener == null) != (that.onClickListener_OnItemUnhideClickListener == null)) {
      object.setOnClickListener(onClickListener_OnItemUnhideClickListener);
    }
    // Each value is pushed only when it differs from the previous model. For example, the same
    // name with a new balance calls setBalance and skips setProductName.
    if (this.cardEnding_String != null ? !this.cardEnding_String.equals(that.cardEnding_String) : that.cardEnding_String != null) {
      object.setCardEnding(cardEnding_String);
    }
    if (this.productId_String != null ? !this.productId_String.equals(that.productId_String) : that.productId_String != null) {
      object.setProductId(productId_String);
    }
    if (this.productName_String != null ? !this.productName_String.equals(that.productName_String) : that.productName_String != null) {
      object.setProductName(productName_String);
    }
    // Icon diffing follows the current form. The resource form re-sets only if the int differs
    // from the previous model's. The pair form re-sets if the previous model did not use the pair
    // form or held a different pair.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (iconRes_Int != that.iconRes_Int) {
        object.setIconRes(iconRes_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        object.setIcon(icon_Pair);
      } else if (this.icon_Pair != null ? !this.icon_Pair.equals(that.icon_Pair) : that.icon_Pair != null) {
        object.setIcon(icon_Pair);
      }
    } else
    if (that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setIconRes(iconRes_Int);
    }
    if (this.iconSymbol_String != null ? !this.iconSymbol_String.equals(that.iconSymbol_String) : that.iconSymbol_String != null) {
      object.setIconSymbol(iconSymbol_String);
    }
    if (this.balance_String != null ? !this.balance_String.equals(that.balance_String) : that.balance_String != null) {
      object.setBalance(balance_String);
    }
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public HistoryCommonFilterProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since getDefaultLayout has none.
    return 0;
  }
}
