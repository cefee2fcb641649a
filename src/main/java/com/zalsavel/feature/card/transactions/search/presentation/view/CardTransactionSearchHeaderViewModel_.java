/*
 * Epoxy list model for the search screen's header row, which builds
 * CardTransactionSearchHeaderView in code and shows a single title. The title setters store plain
 * text, a string resource, a formatted resource or a plural resource in one StringAttributeData,
 * and binding resolves it against the view's Context. Each setter calls onMutation so Epoxy can
 * catch changes made after the model is added to a controller, and handlePreBind and
 * handlePostBind check the same rule around binding. bind with a previous model updates the title
 * only when it differs. equals and hashCode compare the title value but only whether each listener
 * is present.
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

/**
 * Epoxy model for {@link CardTransactionSearchHeaderView}.
 */
@SuppressWarnings("unchecked")
public class CardTransactionSearchHeaderViewModel_ extends EpoxyModel<CardTransactionSearchHeaderView> implements GeneratedModel<CardTransactionSearchHeaderView>, CardTransactionSearchHeaderViewModelBuilder {
  /**
   * Optional callbacks that are null when unset. reset clears all of them. equals and hashCode
   * look only at whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> onBind_epoxyGeneratedModel;

  private OnModelUnboundListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> onUnbind_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> onVisibilityStateChanged_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> onVisibilityChanged_epoxyGeneratedModel;

  /**
   * Holds whichever form of title was last set. It starts with a null value and reset replaces it
   * with a new empty instance, so the field itself is never null in this class.
   */
  private StringAttributeData title = new StringAttributeData(null);

  public CardTransactionSearchHeaderViewModel_() {
    super();
  }

  /**
   * Adds the model, then runs Epoxy's debug validation so later mutations of the added model can
   * be reported.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation runs before the change, so a model that is already added to a controller is checked
   * before its state moves.
   */
  public CardTransactionSearchHeaderViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  /**
   * Resolves the stored title against the given Context, so a resource id set with title(int)
   * becomes that resource's text here.
   */
  @Nullable
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  public CardTransactionSearchHeaderViewModel_ title(@StringRes int titleStringRes) {
    onMutation();
    title.setValue(titleStringRes);
    return this;
  }

  public CardTransactionSearchHeaderViewModel_ title(@StringRes int titleStringRes,
      Object... formatArgs) {
    onMutation();
    title.setValue(titleStringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource with its quantity, so the plural form is chosen only when the title
   * is resolved. For example, quantity 1 and quantity 5 can yield different strings from the same
   * pluralRes.
   */
  public CardTransactionSearchHeaderViewModel_ titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Creates the view in code with full width and content height. No layout resource is involved,
   * which is why layout and getDefaultLayout throw.
   */
  @Override
  public CardTransactionSearchHeaderView buildView(ViewGroup parent) {
    CardTransactionSearchHeaderView v = new CardTransactionSearchHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs the bound listener first, then checks that neither the listener nor the bind changed the
   * model since it was added.
   */
  @Override
  public void handlePostBind(CardTransactionSearchHeaderView object, int position) {
    if (onBind_epoxyGeneratedModel != null) {
      onBind_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks, before binding, that the model was not changed after it was added to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, CardTransactionSearchHeaderView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The id overloads forward to EpoxyModel but return this class, so chained calls keep access to
   * the title setters and listener setters.
   */
  @Override
  public CardTransactionSearchHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Setting a listener counts as a mutation. Replacing one non-null listener with another leaves
   * equals unchanged, so Epoxy may not rebind for that change alone.
   */
  @Override
  public CardTransactionSearchHeaderViewModel_ onBind(
      OnModelBoundListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> listener) {
    onMutation();
    this.onBind_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ onUnbind(
      OnModelUnboundListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> listener) {
    onMutation();
    this.onUnbind_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> listener) {
    onMutation();
    this.onVisibilityStateChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardTransactionSearchHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> listener) {
    onMutation();
    this.onVisibilityChanged_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the unbind listener is notified.
   */
  @Override
  public void unbind(CardTransactionSearchHeaderView object) {
    super.unbind(object);
    if (onUnbind_epoxyGeneratedModel != null) {
      onUnbind_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Takes the whole row in a grid unless a spanSizeOverride is set. For example, with a total span
   * count of 3 the header gets all 3 spans.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Rejects layout ids because the view always comes from buildView.
   */
  @Override
  public CardTransactionSearchHeaderViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears the listeners and swaps in a fresh empty title before the base reset, returning the
   * model to its initial state so it can be reused.
   */
  @Override
  public CardTransactionSearchHeaderViewModel_ reset() {
    onBind_epoxyGeneratedModel = null;
    onUnbind_epoxyGeneratedModel = null;
    onVisibilityStateChanged_epoxyGeneratedModel = null;
    onVisibilityChanged_epoxyGeneratedModel = null;
    title = new StringAttributeData(null);
    super.reset();
    return this;
  }

  /**
   * Returns 0 instead of a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Diff bind. When the previous model is of another class, it falls back to a full bind.
   * Otherwise only the titles are compared, and setTitle runs only when they differ. For example,
   * going from "Results" to "Results" leaves the view untouched, while going from "Results" to "No
   * results" calls setTitle once.
   */
  @Override
  public void bind(CardTransactionSearchHeaderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CardTransactionSearchHeaderViewModel_)) {
      bind(object);
      return;
    }
    CardTransactionSearchHeaderViewModel_ that = (CardTransactionSearchHeaderViewModel_) previousModel;
    // super.bind runs before the title comparison, in the same order as the full bind path.
    super.bind(object);
    if ((title == null) != (that.title == null)) {
      object.setTitle(title.toString(object.getContext()));
    } else if (title != null && !title.equals(that.title)) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  /**
   * Full bind always sets the title, resolving any resource with the view's Context.
   */
  @Override
  public void bind(CardTransactionSearchHeaderView object) {
    super.bind(object);
    object.setTitle(title.toString(object.getContext()));
  }

  /**
   * The model's own listener is notified first, then the base class handles the event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CardTransactionSearchHeaderView object) {
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: the listener is notified first, then the base class runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CardTransactionSearchHeaderView object) {
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public String toString() {
    return "CardTransactionSearchHeaderViewModel_{"
        + "title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  /**
   * Two models are equal when the base state matches, the same listeners are present and the
   * titles are equal. Listener identity is ignored, so swapping one lambda for another does not
   * count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CardTransactionSearchHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    CardTransactionSearchHeaderViewModel_ that = (CardTransactionSearchHeaderViewModel_) o;
    if ((onBind_epoxyGeneratedModel == null) != (that.onBind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModel == null) != (that.onUnbind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener contributes 1 or 0 and the title contributes its own hash,
   * combined in the usual multiply-by-31 chain, so equal models produce equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }
}
