/*
 * Binds the activity_idom_game layout, a ConstraintLayout root with an image button, a title area,
 * two text views, an icon, a divider and a WebView, to public fields. Either inflate overload
 * inflates the layout and calls bind. bind finds the seven required IDs in a set order, reports
 * the first missing one through a NullPointerException, and otherwise hands the views to the
 * private constructor.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ActivityIdomGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RelativeLayout titleArea;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvUnBlock;

  /**
   * The WebView is only looked up here; nothing in this class loads content into it or configures
   * it.
   */
  @NonNull
  public final WebView webView;

  private ActivityIdomGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull View divider, @NonNull ImageView emptyIcon,
      @NonNull RelativeLayout titleArea, @NonNull TextView tvEdit, @NonNull TextView tvUnBlock,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.divider = divider;
    this.emptyIcon = emptyIcon;
    this.titleArea = titleArea;
    this.tvEdit = tvEdit;
    this.tvUnBlock = tvUnBlock;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params, while attachToRoot false keeps the inflated root as the value
    // bound below; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_idom_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdomGameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is set before every lookup, so after a break it names the first absent view in the order
    // btn_back, divider, empty_icon, title_area, tv_edit, tv_unBlock, webView.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.title_area;
      RelativeLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_unBlock;
      TextView tvUnBlock = rootView.findViewById(id);
      if (tvUnBlock == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after every lookup has succeeded.
      return new ActivityIdomGameBinding((ConstraintLayout) rootView, btnBack, divider, emptyIcon,
          titleArea, tvEdit, tvUnBlock, webView);
    }
    // Reached only by a break; the resource name, such as co.brimera.android:id/webView, makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
