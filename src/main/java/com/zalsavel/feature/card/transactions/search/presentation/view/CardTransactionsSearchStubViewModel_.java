/*
 * Describes one full-width Epoxy list row backed by a CardTransactionsSearchStubView built in
 * code, carrying a title, a subtitle and four optional lifecycle listeners. Each text is held in a
 * StringAttributeData that can store plain text, a string resource with format arguments, or a
 * plural resource with a quantity, and it is resolved into text only at bind time using the view's
 * context. bind pushes both texts to the view, while the two-argument bind compares them with the
 * previous model and sets only those that differ. equals and hashCode cover both texts but only
 * the presence of each listener, and every setter calls onMutation first, so Epoxy reports an edit
 * made after addTo.
 */
package com.zalsavel.feature.card.transactions.search.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

public class CardTransactionsSearchStubViewModel_ extends EpoxyModel<CardTransactionsSearchStubView> implements GeneratedModel<CardTransactionsSearchStubView>, CardTransactionsSearchStubViewModelBuilder {
  /**
   * Optional callbacks: each is null until its setter runs and is cleared by reset. Only whether
   * each is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> boundListener;

  private OnModelUnboundListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> unboundListener;

  private OnModelVisibilityStateChangedListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> visibilityListener;

  /**
   * Created empty with a null default and replaced with a new holder by reset, never assigned
   * null, so in the shown code this field and subtitle are never null.
   */
  private StringAttributeData title = new StringAttributeData(null);

  private StringAttributeData subtitle = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state right after it is added, so the pre-bind
    // and post-bind checks can detect later edits.
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CardTransactionsSearchStubViewModel_)) return false;
    if (!super.equals(o)) return false;
    CardTransactionsSearchStubViewModel_ that = (CardTransactionsSearchStubViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Texts are compared by their stored contents. Two models that set the same resource id with
    // the same format arguments are equal even though neither string has been resolved yet.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public CharSequence getSubtitle(Context context) {
    return subtitle.toString(context);
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    // Including the text hashes means a changed title or subtitle changes the value Epoxy compares
    // against the state it recorded at addTo.
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (subtitle != null ? subtitle.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints both text holders in their unresolved form, followed by the base model's description.
    return "CardTransactionsSearchStubViewModel_{"
        + "title_StringAttributeData=" + title
        + ", subtitle_StringAttributeData=" + subtitle
        + "}"
        + super.toString();
  }

  @Override
  public CardTransactionsSearchStubView buildView(ViewGroup parent) {
    // The view gets the parent's context, fills the list width and wraps its content height.
    CardTransactionsSearchStubView v = new CardTransactionsSearchStubView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void handlePostBind(CardTransactionsSearchStubView object, int position) {
    // The listener runs before the state check, so a listener that edits the model is caught here.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CardTransactionsSearchStubView object, int position) {
    // Catches edits made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ onBind(
      OnModelBoundListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> listener) {
    // onMutation comes before the assignment so that an edit to an added model is rejected before
    // any state changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ onUnbind(
      OnModelUnboundListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ reset() {
    // The listeners are cleared and fresh empty holders replace the texts, restoring the state of
    // a new instance before the base reset.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    title = new StringAttributeData(null);
    subtitle = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void unbind(CardTransactionsSearchStubView object) {
    // The base unbind runs first, and the unbound listener is notified afterwards.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void bind(CardTransactionsSearchStubView object) {
    super.bind(object);
    // Both texts are resolved against the view's context at this point, so a title given as a
    // resource id is looked up here rather than when title(int) was called.
    object.setTitle(title.toString(object.getContext()));
    object.setSubtitle(subtitle.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardTransactionsSearchStubView object) {
    // The listener receives the visibility values before the base handler.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void onVisibilityStateChanged(int visibilityState, CardTransactionsSearchStubView object) {
    // The state listener runs ahead of the base handler.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ subtitle(@Nullable CharSequence subtitle) {
    // setValue replaces whatever the holder stored before, so the last title or subtitle call of
    // any form wins.
    onMutation();
    this.subtitle.setValue(subtitle);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public void bind(CardTransactionsSearchStubView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so a full bind runs and sets both texts.
    if (!(previousModel instanceof CardTransactionsSearchStubViewModel_)) {
      bind(object);
      return;
    }
    CardTransactionsSearchStubViewModel_ that = (CardTransactionsSearchStubViewModel_) previousModel;
    super.bind(object);
    // Only texts whose holders differ from the previous model's are sent again. For example, if
    // only the subtitle changed from one resource to another, setTitle is skipped and setSubtitle
    // runs once.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      object.setSubtitle(subtitle.toString(object.getContext()));
    }
  }

  @Override
  public CardTransactionsSearchStubViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ subtitle(@StringRes int subtitle) {
    onMutation();
    // Stores the resource id only; it becomes text when bind resolves it with the view's context.
    this.subtitle.setValue(subtitle);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ title(@StringRes int title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ id(@Nullable Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ subtitle(@StringRes int subtitle, Object... formatArgs) {
    onMutation();
    // The format arguments are kept with the resource id and applied when the text is resolved at
    // bind time.
    this.subtitle.setValue(subtitle, formatArgs);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public CardTransactionsSearchStubViewModel_ title(@StringRes int title, Object... formatArgs) {
    onMutation();
    this.title.setValue(title, formatArgs);
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ subtitleQuantityRes(@PluralsRes int subtitleRes,
      int quantity, Object... formatArgs) {
    onMutation();
    // The quantity picks the plural form and formatArgs fill it in. For example, quantity 1 and
    // quantity 5 can select different strings from the same plural resource.
    this.subtitle.setValue(subtitleRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CardTransactionsSearchStubViewModel_ titleQuantityRes(@PluralsRes int titleRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.title.setValue(titleRes, quantity, formatArgs);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span, so in a 3-column grid it occupies all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Without a layout resource id to use as a view type, a constant 0 is returned.
    return 0;
  }
}
