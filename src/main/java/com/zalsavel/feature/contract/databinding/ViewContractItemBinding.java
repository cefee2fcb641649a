/*
 * Binds the two text views of view_contract_item to a root supplied by the caller rather than one
 * the layout creates. inflate adds the layout's views into parent and then binds parent itself, so
 * parent becomes the binding's root.
 */
package com.zalsavel.feature.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.contract.R;

/** The views of view_contract_item that the code reads. */
public final class ViewContractItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textStatus;

  private ViewContractItemBinding(@NonNull View rootView, @NonNull TextView textTitle, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // LayoutInflater.inflate with a non-null parent and no attach flag attaches the inflated views
    // to parent. bind is then called on parent, where text_title and text_status must be found.
    inflater.inflate(R.layout.view_contract_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContractItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new ViewContractItemBinding(rootView, textTitle, textStatus);
    }
    // getResourceName turns the missing id into a package:type/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
