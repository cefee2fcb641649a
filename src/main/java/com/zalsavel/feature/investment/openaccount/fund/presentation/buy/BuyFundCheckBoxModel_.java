/*
 * Describes one full-width BuyFundCheckBox row for an Epoxy list: it stores the text, the initial
 * check state and a click callback, builds the view in code and copies these values onto it on
 * bind. Setters call onMutation so Epoxy can catch edits made after the model was added, and addTo
 * refuses a model whose text was never set. equals and hashCode decide when Epoxy treats two
 * models as the same, and bind with a previous model pushes only the values that differ. Listener
 * fields take part only through whether they are set.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BuyFundCheckBoxModel_ extends EpoxyModel<BuyFundCheckBox> implements GeneratedModel<BuyFundCheckBox>, BuyFundCheckBoxModelBuilder {
  /**
   * Optional hooks run from handlePostBind, unbind and the two visibility callbacks; reset sets
   * all four to null.
   */
  private OnModelBoundListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that textWithHtmlLinks was set; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Null only before the first set or after reset, despite the annotation; bind passes it to the
   * view as it is.
   */
  @NotNull
  private String textWithHtmlLinks;

  private boolean checkedByDefault = false;

  @Nullable
  private Function1<? super Boolean, Unit> checkClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Order matters: the base class registers the model, debug validation then records its state,
    // and only after that is the required text checked, so calling addTo without ever setting the
    // text throws IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTextWithHtmlLinks");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // instanceof also accepts subclasses; super.equals compares the base model state before the
    // fields of this class.
    if (!(o instanceof BuyFundCheckBoxModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BuyFundCheckBoxModel_ that = (BuyFundCheckBoxModel_) o;
    // The four listeners and checkClickListener count only by whether each is set, so two models
    // holding different non-null lambdas still compare equal.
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
    if (textWithHtmlLinks != null ? !textWithHtmlLinks.equals(that.textWithHtmlLinks) : that.textWithHtmlLinks != null) {
      return false;
    }
    if (checkedByDefault != that.checkedByDefault) {
      return false;
    }
    if ((checkClickListener == null) != (that.checkClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 when null. Example: with everything else
    // equal, checkedByDefault true instead of false adds 1 at that step, which the final multiply
    // by 31 turns into a difference of 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (textWithHtmlLinks != null ? textWithHtmlLinks.hashCode() : 0);
    result = 31 * result + (checkedByDefault ? 1 : 0);
    result = 31 * result + (checkClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the text and the check state; listeners are left out.
    return "BuyFundCheckBoxModel_{" +
        "textWithHtmlLinks_String=" + textWithHtmlLinks +
        ", checkedByDefault_Boolean=" + checkedByDefault +
        "}" + super.toString();
  }

  @Override
  public BuyFundCheckBox buildView(ViewGroup parent) {
    // Built in code with full parent width and content height, which is why the layout methods
    // below throw.
    BuyFundCheckBox v = new BuyFundCheckBox(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public BuyFundCheckBoxModel_ checkClickListener(
      @Nullable Function1<? super Boolean, Unit> checkClickListener) {
    // onMutation comes before the assignment, so a change it rejects is reported before the field
    // is touched.
    onMutation();
    this.checkClickListener = checkClickListener;
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ checkedByDefault(boolean checkedByDefault) {
    onMutation();
    this.checkedByDefault = checkedByDefault;
    return this;
  }

  @Override
  public void handlePostBind(final BuyFundCheckBox object, int position) {
    // The bound listener runs first, then the check confirms that neither it nor anything else
    // changed the model during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BuyFundCheckBox object,
      final int position) {
    // Catches changes made after addTo but before the view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to return this model's type so chains keep it.
   */
  @Override
  public BuyFundCheckBoxModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BuyFundCheckBoxModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BuyFundCheckBoxModel_ onBind(
      OnModelBoundListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ onUnbind(
      OnModelUnboundListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ reset() {
    // Returns every property to its starting value; because the bit set is cleared too, addTo will
    // throw until textWithHtmlLinks is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    textWithHtmlLinks = null;
    checkedByDefault = false;
    checkClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ textWithHtmlLinks(@NotNull String textWithHtmlLinks) {
    // Null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
    // untouched.
    if (textWithHtmlLinks == null) {
      throw new IllegalArgumentException("textWithHtmlLinks cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.textWithHtmlLinks = textWithHtmlLinks;
    return this;
  }

  @Override
  public void unbind(BuyFundCheckBox object) {
    // The view's click callback is cleared after the unbound listener runs, so a recycled view no
    // longer calls this model's callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setCheckClickListener(null);
  }

  @Override
  public void bind(BuyFundCheckBox object) {
    // Full bind pushes all three values; bind with a previous model falls back here when that
    // model is of another class.
    super.bind(object);
    object.setCheckedByDefault(checkedByDefault);
    object.setCheckClickListener(checkClickListener);
    object.setTextWithHtmlLinks(textWithHtmlLinks);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BuyFundCheckBox view) {
    // The model's own listener runs before the base class handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BuyFundCheckBox view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BuyFundCheckBoxModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Nullable
  public Function1<? super Boolean, Unit> checkClickListener() {
    return checkClickListener;
  }

  public boolean checkedByDefault() {
    return checkedByDefault;
  }

  @Override
  public BuyFundCheckBoxModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @NotNull
  public String textWithHtmlLinks() {
    return textWithHtmlLinks;
  }

  @Override
  public void bind(final BuyFundCheckBox object, EpoxyModel previousModel) {
    // Diff bind: only values that differ from the previous model reach the view. Example: previous
    // has checked false and text A, this one checked true and text A, so only setCheckedByDefault
    // is called.
    if (!(previousModel instanceof BuyFundCheckBoxModel_)) {
      bind(object);
      return;
    }
    BuyFundCheckBoxModel_ that = (BuyFundCheckBoxModel_) previousModel;
    super.bind(object);
    if (checkedByDefault != that.checkedByDefault) {
      object.setCheckedByDefault(checkedByDefault);
    }
    // As in equals, the callback is pushed only when one side is null and the other is not.
    if ((checkClickListener == null) != (that.checkClickListener == null)) {
      object.setCheckClickListener(checkClickListener);
    }
    if (textWithHtmlLinks != null ? !textWithHtmlLinks.equals(that.textWithHtmlLinks) : that.textWithHtmlLinks != null) {
      object.setTextWithHtmlLinks(textWithHtmlLinks);
    }
  }

  @Override
  public BuyFundCheckBoxModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this typed as the model so chains keep
    // this type.
    super.id(id);
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BuyFundCheckBoxModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the whole row: in a grid of 2 spans this returns 2. When a callback was given to
    // spanSizeOverride, Epoxy asks that callback instead.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // 0 instead of a layout id, since the default view type would come from getDefaultLayout,
    // which throws here.
    return 0;
  }
}
