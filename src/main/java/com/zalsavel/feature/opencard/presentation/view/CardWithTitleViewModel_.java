/*
 * Epoxy model that shows a CardWithTitleView built in code and binds a design URL and a
 * description text to it. Callers chain setters, then add the model to an EpoxyController, and
 * addTo checks that both strings were set using a two-bit BitSet. Each setter calls onMutation
 * before changing state, and handlePreBind and handlePostBind use this to catch edits made after
 * the model was added. Binding pushes both strings to the view, or only the changed ones when a
 * previous model of this class is given. equals and hashCode compare the strings by value and the
 * listeners only by whether each is present.
 */
package com.zalsavel.feature.opencard.presentation.view;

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

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class CardWithTitleViewModel_ extends EpoxyModel<CardWithTitleView> implements GeneratedModel<CardWithTitleView>, CardWithTitleViewModelBuilder {
  /**
   * The listeners are optional. equals and hashCode look only at whether each one is null, so
   * swapping one non-null listener for another does not count as a change.
   */
  private OnModelBoundListener<CardWithTitleViewModel_, CardWithTitleView> onBindListener;
  private OnModelUnboundListener<CardWithTitleViewModel_, CardWithTitleView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<CardWithTitleViewModel_, CardWithTitleView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CardWithTitleViewModel_, CardWithTitleView> onVisibilityChangedListener;
  /**
   * This field stays null until its setter runs, and reset sets it back to null.
   */
  @NotNull
  private String designUrl;

  @NotNull
  private String descriptionText;

  /**
   * Bit 0 records that designUrl was set and bit 1 that descriptionText was set. addTo requires
   * both bits.
   */
  private final BitSet requiredFieldsSet = new BitSet(2);

  public CardWithTitleViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller before the required-field checks run, so a missing
    // value throws after the add. For example, a model given only a designUrl passes the bit 0
    // check and then throws on bit 1.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFieldsSet.get(0)) {
      throw new IllegalStateException("A value is required for setDesignUrl");
    }
    if (!requiredFieldsSet.get(1)) {
      throw new IllegalStateException("A value is required for setDescriptionText");
    }
  }


  @Override
  public CardWithTitleView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context, with layout params that fill the
    // parent's width and wrap the content's height.
    CardWithTitleView view = new CardWithTitleView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(CardWithTitleView object) {
    // A full bind pushes both values to the view every time, whatever the view showed before.
    super.bind(object);
    object.setDesignUrl(designUrl);
    object.setDescriptionText(descriptionText);
  }

  @Override
  public void bind(CardWithTitleView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so this falls
    // back to the full bind.
    if (!(previousModel instanceof CardWithTitleViewModel_)) {
      bind(object);
      return;
    }
    CardWithTitleViewModel_ that = (CardWithTitleViewModel_) previousModel;
    super.bind(object);
    // Each view setter is called only when its value differs from the previous model's, with nulls
    // handled. For example, the same URL with a new description calls only setDescriptionText.
    if ((designUrl != null ? !designUrl.equals(that.designUrl) : that.designUrl != null)) {
      object.setDesignUrl(designUrl);
    }
    if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
      object.setDescriptionText(descriptionText);
    }
  }

  @Override
  public void unbind(CardWithTitleView object) {
    super.unbind(object);
    // Only the unbind listener fires here. The bind listener is called from handlePostBind
    // instead.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public CardWithTitleViewModel_ descriptionText(@NotNull String descriptionText) {
    // Null is rejected before anything changes, so the required bit is never set for a null value.
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    // The bit is set and onMutation is called before the field changes. onMutation is Epoxy's hook
    // for catching edits to a model after it has been added to a controller.
    this.requiredFieldsSet.set(1);
    onMutation();
    this.descriptionText = descriptionText;
    return this;
  }

  /**
   * Returns null if the setter has not run since construction or the last reset.
   */
  @NotNull
  public String descriptionText() {
    return descriptionText;
  }

  @Override
  public CardWithTitleViewModel_ designUrl(@NotNull String designUrl) {
    if (designUrl == null) {
      throw new IllegalArgumentException("designUrl cannot be null");
    }
    this.requiredFieldsSet.set(0);
    onMutation();
    this.designUrl = designUrl;
    return this;
  }

  @NotNull
  public String designUrl() {
    return designUrl;
  }

  @Override
  public CardWithTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardWithTitleViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardWithTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardWithTitleViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardWithTitleViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CardWithTitleViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public CardWithTitleViewModel_ onBind(
      OnModelBoundListener<CardWithTitleViewModel_, CardWithTitleView> onBindListener) {
    // Setting a listener also counts as a mutation, because whether each listener is present takes
    // part in equals.
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public CardWithTitleViewModel_ onUnbind(
      OnModelUnboundListener<CardWithTitleViewModel_, CardWithTitleView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public CardWithTitleViewModel_ show() {
    // show and hide only forward to EpoxyModel and return this model typed as this class.
    super.show();
    return this;
  }

  @Override
  public CardWithTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardWithTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardWithTitleViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CardWithTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardWithTitleViewModel_, CardWithTitleView> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public CardWithTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardWithTitleViewModel_, CardWithTitleView> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardWithTitleView view) {
    // The listener receives the values before EpoxyModel's own handling runs.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardWithTitleView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource, and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // The model always spans the full row. For example, in a grid of 3 spans it takes all 3,
      // whatever its position.
      return totalSpanCount;
  }

  @Override
  public CardWithTitleViewModel_ layout(@LayoutRes int layoutRes) {
      // Throws because a layout resource cannot apply to a view that is built in code.
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CardWithTitleView view, final int position) {
    // Epoxy compares the model's state with the state recorded when it was added, and throws with
    // this message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CardWithTitleView object, int position) {
    // The bind listener runs before the check, so a listener that changes the model is caught by
    // that check.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout id, because this model has no layout resource.
    return 0;
  }

  @Override
  public CardWithTitleViewModel_ reset() {
    // Clears every listener, both strings and both required bits before EpoxyModel's own reset.
    // After this, addTo throws until both setters run again.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    requiredFieldsSet.clear();
    this.designUrl = null;
    this.descriptionText = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity and class first, then EpoxyModel's fields. Listeners are compared by
    // presence only, and the strings by value with nulls handled.
    if (o == this) return true;
    if (!(o instanceof CardWithTitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    CardWithTitleViewModel_ that = (CardWithTitleViewModel_) o;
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
    if ((designUrl != null ? !designUrl.equals(that.designUrl) : that.designUrl != null)) {
      return false;
    }
    if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and each string adds its hash or 0, combined with
    // a factor of 31. Models that are equal therefore hash alike.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (designUrl != null ? designUrl.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists both strings, then appends EpoxyModel's own text.
    return "CardWithTitleViewModel_{"
        + "designUrl_String=" + designUrl
        + ", descriptionText_String=" + descriptionText
        + "}"
        + super.toString();
  }
}
