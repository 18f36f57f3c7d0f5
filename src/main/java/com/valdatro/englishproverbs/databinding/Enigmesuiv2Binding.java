/*
 * Wraps the enigmesuiv2 layout, holding its LinearLayout root, the Button btnsuivants2 and the
 * TextView txtMessage2 in final fields. Both inflate overloads end in bind, the only place
 * instances are built, which resolves the two ids in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.valdatro.englishproverbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.englishproverbs.R;

public final class Enigmesuiv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnsuivants2;

  @NonNull
  public final TextView txtMessage2;

  private Enigmesuiv2Binding(@NonNull LinearLayout rootView, @NonNull Button btnsuivants2,
      @NonNull TextView txtMessage2) {
    this.rootView = rootView;
    this.btnsuivants2 = btnsuivants2;
    this.txtMessage2 = txtMessage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Enigmesuiv2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Enigmesuiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation; with attachToParent true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.enigmesuiv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Enigmesuiv2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // With btnsuivants2 found but txt_message2 missing, id is R.id.txt_message2 when the break
    // reaches the throw.
    missingId: {
      id = R.id.btnsuivants2;
      Button btnsuivants2 = (Button) rootView.findViewById(id);
      if (btnsuivants2 == null) {
        break missingId;
      }

      id = R.id.txt_message2;
      TextView txtMessage2 = (TextView) rootView.findViewById(id);
      if (txtMessage2 == null) {
        break missingId;
      }

      return new Enigmesuiv2Binding((LinearLayout) rootView, btnsuivants2, txtMessage2);
    }
    // getResourceName turns that id into its full resource name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
