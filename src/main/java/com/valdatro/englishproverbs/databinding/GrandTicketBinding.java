/*
 * Wraps the grand_ticket layout, whose LinearLayout root is exposed both through getRoot and as
 * the field aaa2, along with a Button, a nested LinearLayout and a TextView. The inflate overloads
 * inflate the layout and delegate to bind, which finds the three children by id and throws a
 * NullPointerException naming the first one absent.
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

public final class GrandTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout aaa2;

  @NonNull
  public final Button btnread;

  @NonNull
  public final LinearLayout linpic;

  @NonNull
  public final TextView textViewtiltle;

  private GrandTicketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aaa2,
      @NonNull Button btnread, @NonNull LinearLayout linpic, @NonNull TextView textViewtiltle) {
    this.rootView = rootView;
    this.aaa2 = aaa2;
    this.btnread = btnread;
    this.linpic = linpic;
    this.textViewtiltle = textViewtiltle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrandTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrandTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.grand_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrandTicketBinding bind(@NonNull View rootView) {
    // The root itself is the "aaa2" view; the other views must be found inside it.
    LinearLayout aaa2 = (LinearLayout) rootView;

    int id;
    // Order decides the reported id: if btnread is found but linpic and textViewtiltle are both
    // absent, id is R.id.linpic at the break.
    missingId: {
      id = R.id.btnread;
      Button btnread = (Button) rootView.findViewById(id);
      if (btnread == null) {
        break missingId;
      }

      id = R.id.linpic;
      LinearLayout linpic = (LinearLayout) rootView.findViewById(id);
      if (linpic == null) {
        break missingId;
      }

      id = R.id.textViewtiltle;
      TextView textViewtiltle = (TextView) rootView.findViewById(id);
      if (textViewtiltle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast for aaa2 at the top of bind already throws
      // ClassCastException otherwise, before any lookup runs.
      return new GrandTicketBinding((LinearLayout) rootView, aaa2, btnread, linpic, textViewtiltle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
