/*
 * Builds a CardConditionItemView in code and binds one required CardConditionUiEntity to it
 * through setCardCondition. cardCondition(...) rejects null, sets the only required-field bit and
 * calls onMutation before storing the value. addTo registers the model and then throws if that bit
 * was never set. The two-argument bind calls setCardCondition only when the entity differs from
 * the previous model's, as judged by the entity's equals. equals and hashCode use the entity plus
 * only whether each listener is present.
 */
package com.zalsavel.feature.cardconditions.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardshowcase.presentation.entities.CardConditionUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class CardConditionItemViewModel_ extends EpoxyModel<CardConditionItemView> implements GeneratedModel<CardConditionItemView>, CardConditionItemViewModelBuilder {
  /**
   * Optional listener called from handlePostBind after the entity is on the view; null means none.
   * The other three listener fields follow the same rule, and only presence matters in equals and
   * hashCode.
   */
  private OnModelBoundListener<CardConditionItemViewModel_, CardConditionItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardConditionItemViewModel_, CardConditionItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardConditionItemViewModel_, CardConditionItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardConditionItemViewModel_, CardConditionItemView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds a single bit, set by cardCondition(...) and cleared by reset(), which addTo reads.
   */
  private final BitSet setRequiredFields = new BitSet(1);
  @NotNull
  private CardConditionUiEntity cardCondition;

  @Override
  public CardConditionItemView buildView(ViewGroup parent) {
    // The view is sized to full width and wrapped height from the parent's context; with no layout
    // resource, layout() and getDefaultLayout() always throw.
    CardConditionItemView v = new CardConditionItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final CardConditionItemView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Reports with this message if the bind listener changed the model since it was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final CardConditionItemView object,
      final int position) {
    // Catches a change made between addTo and binding, before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CardConditionItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardConditionItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardConditionItemViewModel_ onBind(
      OnModelBoundListener<CardConditionItemViewModel_, CardConditionItemView> listener) {
    // onMutation runs before each assignment so the base class can react to edits of an
    // already-added model.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardConditionItemViewModel_ onUnbind(
      OnModelUnboundListener<CardConditionItemViewModel_, CardConditionItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardConditionItemViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    // After reset the entity must be supplied again, otherwise the next addTo throws.
    setRequiredFields.clear();
    cardCondition = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CardConditionItemView object) {
    // The unbind listener runs after the base unbind, whereas visibility listeners run before the
    // base handling.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(CardConditionItemView object) {
    super.bind(object);
    object.setCardCondition(cardCondition);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardConditionItemView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardConditionItemView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardConditionItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardConditionItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CardConditionItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(CardConditionItemView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so all attributes are
    // bound.
    if (!(previousModel instanceof CardConditionItemViewModel_)) {
      bind(object);
      return;
    }
    CardConditionItemViewModel_ that = (CardConditionItemViewModel_) previousModel;
    super.bind(object);
    // Null mismatch forces a call; otherwise the entity's own equals decides. Example: an entity
    // equal to the previous one gives no call, so the view keeps what it shows.
    if ((cardCondition == null) != (that.cardCondition == null)) {
      object.setCardCondition(cardCondition);
    } else if (cardCondition != null && !cardCondition.equals(that.cardCondition)) {
      object.setCardCondition(cardCondition);
    }
  }

  @Override
  public CardConditionItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardConditionItemViewModel_, CardConditionItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardConditionItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardConditionItemViewModel_, CardConditionItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardConditionItemViewModel_ cardCondition(@NotNull CardConditionUiEntity value) {
    // Enforces non-null at runtime for Java callers, since the annotation alone does not stop
    // them.
    if (value == null) {
      throw new IllegalArgumentException("cardCondition cannot be null");
    }
    setRequiredFields.set(0);
    onMutation();
    this.cardCondition = value;
    return this;
  }

  @NotNull
  public CardConditionUiEntity cardCondition() {
    return cardCondition;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added and debug-validated first, and only then is the required bit checked.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Example: adding a model with only an id throws here, naming setCardCondition.
    if (!setRequiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setCardCondition");
    }
  }

  @Override
  public CardConditionItemViewModel_ id(long id) {
    // The id overloads delegate to the base class and return this type so chaining can continue to
    // cardCondition(...).
    super.id(id);
    return this;
  }

  @Override
  public CardConditionItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardConditionItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardConditionItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardConditionItemViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CardConditionItemViewModel_ id(@Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CardConditionItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    CardConditionItemViewModel_ that = (CardConditionItemViewModel_) o;
    // Different non-null listeners still compare equal; only a switch between set and unset makes
    // models differ.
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
    if ((cardCondition == null) != (that.cardCondition == null)) {
      return false;
    }
    // Relies on CardConditionUiEntity.equals, the same test the diffing bind uses.
    if (cardCondition != null ? !cardCondition.equals(that.cardCondition) : that.cardCondition != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds 1 or 0 per listener and the entity's hashCode onto the base hash with multiplier 31,
    // matching equals.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cardCondition != null ? cardCondition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardConditionItemViewModel_{"
        + "cardCondition_CardConditionUiEntity=" + cardCondition
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so each item takes a whole row in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
