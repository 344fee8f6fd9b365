/*
 * Binds the bs_suggest_question layout. inflate builds the view tree, and bind looks up the close
 * button, the send-question button, the center_sign view and the ViewPager2. It returns an
 * instance only when all four are present; otherwise it throws, naming the first missing ID. The
 * root must be a ConstraintLayout, which getRoot then returns.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.brimera.android.R;

import com.google.android.material.button.MaterialButton;

public final class BsSuggestQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnSendQuestion;

  @NonNull
  public final View centerSign;

  @NonNull
  public final ViewPager2 viewPager;

  private BsSuggestQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnSendQuestion,
      @NonNull View centerSign, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSendQuestion = btnSendQuestion;
    this.centerSign = centerSign;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSuggestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSuggestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the layout's own root with layout
    // params taken from that parent; attaching, if requested, follows as a separate addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_suggest_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSuggestQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the absent view; the
    // order is btnClose, btn_send_question, center_sign, view_pager, and only the first failure is
    // reported.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send_question;
      MaterialButton btnSendQuestion = rootView.findViewById(id);
      if (btnSendQuestion == null) {
        break missingId;
      }

      id = R.id.center_sign;
      View centerSign = rootView.findViewById(id);
      if (centerSign == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new BsSuggestQuestionBinding((ConstraintLayout) rootView, btnClose, btnSendQuestion,
          centerSign, viewPager);
    }
    // If view_pager were the only absent view, id would still hold R.id.view_pager and the message
    // would carry that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
