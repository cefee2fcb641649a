/*
 * Builds a CardConditionHeaderView in code, holds a required title and an optional subtitle, and
 * pushes both onto the view when it is bound. Every setter calls onMutation before changing a
 * field, and addTo registers the model with the controller and then uses a bit in
 * setRequiredFields to check that title was supplied. The two-argument bind compares against the
 * previously bound model and calls a view setter only for values that differ. equals and hashCode
 * cover title and subtitle but only whether each listener is present. Listeners fire on bind,
 * unbind and visibility events alongside the base class handling.
 */
package com.zalsavel.feature.cardconditions.presentation.view;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardConditionHeaderViewModel_ extends EpoxyModel<CardConditionHeaderView> implements GeneratedModel<CardConditionHeaderView>, CardConditionHeaderViewModelBuilder {
  /**
   * Optional listener called from handlePostBind; null means none is set. Only its presence, not
   * its identity, counts in equals and hashCode, which also holds for the three listener fields
   * below.
   */
  private OnModelBoundListener<CardConditionHeaderViewModel_, CardConditionHeaderView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardConditionHeaderViewModel_, CardConditionHeaderView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardConditionHeaderViewModel_, CardConditionHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardConditionHeaderViewModel_, CardConditionHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that title(...) was called, and addTo checks it; the subtitle has no bit because
   * it is optional.
   */
  private final BitSet setRequiredFields = new BitSet(2);
  /**
   * Assigned only through title(...), which rejects null, or set back to null by reset().
   */
  @NotNull
  private String title;
  /**
   * Defaults to null, and null is passed to setSubtitle unchanged when bound.
   */
  @Nullable
  private String subtitle = null;

  @Override
  public CardConditionHeaderView buildView(ViewGroup parent) {
    // The view comes from the parent's context and is sized to full width and wrapped height; no
    // layout resource is involved, which is why layout() and getDefaultLayout() throw.
    CardConditionHeaderView v = new CardConditionHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final CardConditionHeaderView object, int position) {
    // Runs after bind has already set title and subtitle, so the listener sees a populated view.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checks the model against the state it had when added, reporting with this message if the
    // bind listener changed it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final CardConditionHeaderView object,
      final int position) {
    // The same check before binding catches changes made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CardConditionHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is created in buildView rather than inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardConditionHeaderViewModel_ onBind(
      OnModelBoundListener<CardConditionHeaderViewModel_, CardConditionHeaderView> listener) {
    // onMutation comes before the field is assigned, letting the base class react to changes to a
    // model that has already been added; every setter here keeps this order.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ onUnbind(
      OnModelUnboundListener<CardConditionHeaderViewModel_, CardConditionHeaderView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit means title must be set again before the next addTo, or that call throws.
    setRequiredFields.clear();
    title = null;
    subtitle = null;
    super.reset();
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ subtitle(@Nullable String value) {
    onMutation();
    this.subtitle = value;
    return this;
  }

  @Nullable
  public String subtitle() {
    return subtitle;
  }

  @Override
  public void unbind(CardConditionHeaderView object) {
    // The base unbind runs before the unbind listener, the reverse of the visibility callbacks,
    // where the listener goes first.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(CardConditionHeaderView object) {
    super.bind(object);
    object.setTitle(title);
    object.setSubtitle(subtitle);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardConditionHeaderView object) {
    // The listener receives the raw percentages and pixel sizes before the base class handles the
    // event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CardConditionHeaderView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardConditionHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(CardConditionHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so a full bind runs
    // instead.
    if (!(previousModel instanceof CardConditionHeaderViewModel_)) {
      bind(object);
      return;
    }
    CardConditionHeaderViewModel_ that = (CardConditionHeaderViewModel_) previousModel;
    super.bind(object);
    // The null-mismatch test comes first so a switch between null and non-null always calls
    // setTitle; otherwise String.equals decides. Example: previous "A", now "A" gives no call;
    // previous "A", now "B" gives setTitle("B").
    if ((title == null) != (that.title == null)) {
      object.setTitle(title);
    } else if (title != null && !title.equals(that.title)) {
      object.setTitle(title);
    }
    // Same rule for the subtitle: previous "x" and now null calls setSubtitle(null), so the old
    // text is replaced.
    if ((subtitle == null) != (that.subtitle == null)) {
      object.setSubtitle(subtitle);
    } else if (subtitle != null && !subtitle.equals(that.subtitle)) {
      object.setSubtitle(subtitle);
    }
  }

  @Override
  public CardConditionHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardConditionHeaderViewModel_, CardConditionHeaderView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardConditionHeaderViewModel_, CardConditionHeaderView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ title(@NotNull String value) {
    // Enforces the non-null rule at runtime, since Java callers can pass null despite the
    // annotation.
    if (value == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // Marks the required attribute as supplied for the check in addTo.
    setRequiredFields.set(0);
    onMutation();
    this.title = value;
    return this;
  }

  @NotNull
  public String title() {
    return title;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller and debug-validated before the title check, so a
    // missing title throws only after registration.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Example: a model given only subtitle("x") reaches this point with bit 0 clear and throws
    // naming setTitle.
    if (!setRequiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public CardConditionHeaderViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this model's own type, so chained
    // calls can still reach title and subtitle.
    super.id(id);
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CardConditionHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CardConditionHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    CardConditionHeaderViewModel_ that = (CardConditionHeaderViewModel_) o;
    // Two models holding different non-null bind listeners compare equal, so swapping one listener
    // for another is not seen as a change.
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
    if ((title == null) != (that.title == null)) {
      return false;
    }
    // After the null-mismatch check above, this reduces to String.equals on two non-null titles.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((subtitle == null) != (that.subtitle == null)) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, each string adds its hashCode or 0, all folded
    // with multiplier 31 onto the base hash.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows title and subtitle followed by the base description; listeners are not included.
    return "CardConditionHeaderViewModel_{"
        + "title_String=" + title
        + ", subtitle_String=" + subtitle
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
    // Always spans the full width: with 3 grid columns the header takes all 3 and sits on its own
    // row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
