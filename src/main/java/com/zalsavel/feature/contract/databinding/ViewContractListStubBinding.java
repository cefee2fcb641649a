/*
 * Binds the title and description text views of view_contract_list_stub, using the caller's parent
 * as root. inflate places the layout's views into parent, and bind looks up both text views
 * beneath whatever root it is given, throwing if either is absent.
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

/** The views of view_contract_list_stub that the code reads. */
public final class ViewContractListStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textStubTitle;

  @NonNull
  public final TextView textStubDescription;

  private ViewContractListStubBinding(@NonNull View rootView, @NonNull TextView textStubTitle, @NonNull TextView textStubDescription) {
    this.rootView = rootView;
    this.textStubTitle = textStubTitle;
    this.textStubDescription = textStubDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractListStubBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Because parent is passed without an attachToRoot false flag, the inflated views become
    // children of parent. That is why binding parent finds them, and why parent rather than a new
    // root is what getRoot later returns.
    inflater.inflate(R.layout.view_contract_list_stub, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContractListStubBinding bind(@NonNull View rootView) {
    int id;
    // A missing text_stub_title stops the lookup before text_stub_description is checked, so only
    // the first absent view is named in the exception.
    missingId: {
      id = R.id.text_stub_title;
      TextView textStubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStubTitle == null) {
        break missingId;
      }

      id = R.id.text_stub_description;
      TextView textStubDescription = ViewBindings.findChildViewById(rootView, id);
      if (textStubDescription == null) {
        break missingId;
      }

      return new ViewContractListStubBinding(rootView, textStubTitle, textStubDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
