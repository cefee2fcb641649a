/*
 * Epoxy list model for one beneficiary-bank row. It stores a bank, a description resource,
 * favorite and selected flags, a selection callback and optional lifecycle listeners, builds a
 * full-width BeneficiaryBankView in code, and pushes the stored values onto that view when bound.
 * Setters call onMutation first, so Epoxy can reject changes made after the model is added to a
 * controller. equals and hashCode drive Epoxy's diffing and its check that the model did not
 * change between being added and being bound. Listeners count only by whether they are set, while
 * the bank is compared with its own equals.
 */
package com.zalsavel.feature.bankselection.presentation.uicomponent;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BeneficiaryBankViewModel_ extends EpoxyModel<BeneficiaryBankView> implements GeneratedModel<BeneficiaryBankView>, BeneficiaryBankViewModelBuilder {
  // Optional lifecycle callbacks, each invoked only when non-null.
  private OnModelBoundListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Records explicitly set attributes. Of its five bits, only index 3, for bank, is set (in bank)
  // and read (in addTo); reset clears all of them.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  // These defaults are the values until the matching setter runs, and reset restores them.
  private boolean isFavorite_Boolean = false;
  @StringRes
  private int description_Int = 0;
  private boolean isSelected_Boolean = false;
  @NotNull
  private BeneficiaryBank bank_BeneficiaryBank;
  @Nullable
  private Function0<Unit> selectionListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The bank check runs after super.addTo and addWithDebugValidation; an unset bank then fails
    // with IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setBank");
    }
  }

  @Override
  public boolean equals(Object o) {
    // Beyond super.equals, the four listeners match on null-ness only, the flags and description
    // by value, and the bank by its equals. Two models with different non-null selection callbacks
    // therefore count as equal.
    if (o == this) {
      return true;
    }

    if (!(o instanceof BeneficiaryBankViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BeneficiaryBankViewModel_ that = (BeneficiaryBankViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isFavorite_Boolean != that.isFavorite_Boolean) {
      return false;
    }
    if (description_Int != that.description_Int) {
      return false;
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if (bank_BeneficiaryBank != null ? !bank_BeneficiaryBank.equals(that.bank_BeneficiaryBank) : that.bank_BeneficiaryBank != null) {
      return false;
    }
    if ((selectionListener_Function0 == null) != (that.selectionListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so any path that asks for a layout resource fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, so replacing one set listener with
    // another keeps the hash. Example: with super hash h, no listeners, favorite true, description
    // 0, not selected, null bank and no callback, the steps give 31^4·h, 31^5·h+1, 31^6·h+31,
    // 31^7·h+961, 31^8·h+29791, then 31^9·h+923521, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isFavorite_Boolean ? 1 : 0);
    result = 31 * result + description_Int;
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (bank_BeneficiaryBank != null ? bank_BeneficiaryBank.hashCode() : 0);
    result = 31 * result + (selectionListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the selection callback are left out of the text, and the superclass string
    // follows the closing brace.
    return "BeneficiaryBankViewModel_{" +
        "isFavorite_Boolean=" + isFavorite_Boolean +
        ", description_Int=" + description_Int +
        ", isSelected_Boolean=" + isSelected_Boolean +
        ", bank_BeneficiaryBank=" + bank_BeneficiaryBank +
        "}" + super.toString();
  }

  @Override
  public BeneficiaryBankViewModel_ bank(@NotNull BeneficiaryBank bank) {
    // Rejecting null first keeps bit 3 from being set without a real bank, since bit 3 is what
    // addTo checks.
    if (bank == null) {
      throw new IllegalArgumentException("bank cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    // onMutation runs before the field is written, so Epoxy can reject the change before any state
    // is altered.
    onMutation();
    this.bank_BeneficiaryBank = bank;
    return this;
  }

  @Override
  public BeneficiaryBankView buildView(ViewGroup parent) {
    // The row matches the parent's width and wraps its content height; MarginLayoutParams let the
    // parent apply margins.
    BeneficiaryBankView v = new BeneficiaryBankView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
    ));
    return v;
  }

  @Override
  public BeneficiaryBankViewModel_ description(@StringRes int description) {
    onMutation();
    this.description_Int = description;
    return this;
  }

  @Override
  public void handlePostBind(BeneficiaryBankView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that changes the model during bind
    // is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BeneficiaryBankView object,
      final int position) {
    // Compares the model's current state with its state when it was added; a change in between
    // throws with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BeneficiaryBankViewModel_ hide() {
    // hide, show and show(boolean) only delegate to the superclass and return this model as its
    // concrete type for chaining.
    super.hide();
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ isFavorite(boolean isFavorite) {
    onMutation();
    this.isFavorite_Boolean = isFavorite;
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout ids cannot be set; the view is always built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BeneficiaryBankViewModel_ onBind(OnModelBoundListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ onUnbind(OnModelUnboundListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ reset() {
    // Returns every field to its default and clears the BitSet before super.reset, so a reused
    // instance must call bank again before addTo succeeds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    isFavorite_Boolean = false;
    description_Int = 0;
    isSelected_Boolean = false;
    bank_BeneficiaryBank = null;
    selectionListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ selectionListener(@Nullable() Function0<Unit> selectionListener) {
    onMutation();
    this.selectionListener_Function0 = selectionListener;
    return this;
  }

  @Override
  public void unbind(BeneficiaryBankView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
      // Clearing the callback after the unbound listener runs keeps a recycled view from firing
      // this model's selection callback.
      object.setSelectionListener(/* listener = */ null);
  }

  @Override
  public void bind(BeneficiaryBankView object) {
    // super.bind runs first. The setters then apply selection, favorite, bank, description and
    // callback in that order.
    super.bind(object);
    object.setIsSelected(isSelected_Boolean);
    object.setIsFavorite(isFavorite_Boolean);
    object.setBank(bank_BeneficiaryBank);
    object.setDescription(description_Int);
    object.setSelectionListener(selectionListener_Function0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, BeneficiaryBankView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is called before the superclass handler; the same order holds for
      // visibility-state changes.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BeneficiaryBankView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BeneficiaryBankViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  // Plain getters for the stored attributes; none calls onMutation.
  @StringRes
  public int description() {
    return description_Int;
  }

  public boolean isFavorite() {
    return isFavorite_Boolean;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  @Nullable
  public Function0<Unit> selectionListener() {
    return selectionListener_Function0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole grid line; with 3 spans, each row
    // takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 in place of a layout id, since this model has none.
    return 0;
  }

  @Override
  public BeneficiaryBankViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  public BeneficiaryBank bank() {
    // Returns null until bank is called or after reset.
    return bank_BeneficiaryBank;
  }

  @Override
  public BeneficiaryBankViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelVisibilityChangedListener) {
    // onMutation precedes the write here too, as in every setter.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BeneficiaryBankViewModel_, BeneficiaryBankView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void bind(BeneficiaryBankView object, EpoxyModel previousModel) {
    // A previous model of another type gives no baseline to compare with, so every value is bound
    // in full.
    if (!(previousModel instanceof BeneficiaryBankViewModel_)) {
      bind(object);
      return;
    }
    BeneficiaryBankViewModel_ that = (BeneficiaryBankViewModel_) previousModel;
    // Only values that differ from the previous model are pushed to the view. For example, if only
    // isSelected went from false to true, setIsSelected(true) is the only setter call.
    super.bind(object);
    if (isSelected_Boolean != that.isSelected_Boolean) {
      object.setIsSelected(isSelected_Boolean);
    }
    if (isFavorite_Boolean != that.isFavorite_Boolean) {
      object.setIsFavorite(isFavorite_Boolean);
    }
    if (bank_BeneficiaryBank != null ? !bank_BeneficiaryBank.equals(that.bank_BeneficiaryBank) : that.bank_BeneficiaryBank != null) {
      object.setBank(bank_BeneficiaryBank);
    }
    if (description_Int != that.description_Int) {
      object.setDescription(description_Int);
    }
    // Matches equals: the callback is re-applied only when it changes between null and non-null.
    if ((selectionListener_Function0 == null) != (that.selectionListener_Function0 == null)) {
      object.setSelectionListener(selectionListener_Function0);
    }
  }

  @Override
  public BeneficiaryBankViewModel_ id(long id) {
    // Each id overload forwards to the superclass and returns this as BeneficiaryBankViewModel_,
    // so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BeneficiaryBankViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
