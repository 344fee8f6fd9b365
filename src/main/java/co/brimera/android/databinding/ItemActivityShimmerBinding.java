/*
 * Binds the shimmer variant of the activity feed item, with the same set of typed fields as the
 * regular activity item binding and a CardView root. Both inflate overloads inflate the shimmer
 * layout and hand the result to bind, which resolves nine child views in order and fails fast with
 * a NullPointerException naming the first missing id. The root card fills both the private root
 * and the public activityCardView field. All references are final and set once, so a binding stays
 * tied to the tree it was built from.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemActivityShimmerBinding implements ViewBinding {
    /**
     * Root returned by getRoot; identical to activityCardView.
     */
    private final CardView rootView;

    public final TextView actionName;

    /**
     * Filled with the root itself rather than a child lookup, so it is never a separate card
     * inside the layout.
     */
    public final CardView activityCardView;

    public final EmojiTextView activityContent;

    public final TextView activityHistory;

    public final LinearLayout nameAndStatus;

    public final ImageView postImage;

    public final RelativeLayout profileArea;

    public final ImageView profileImage;

    public final EmojiTextView userName;

    public final ImageView userStatus;

    private ItemActivityShimmerBinding(CardView rootView, TextView actionName, CardView activityCardView, EmojiTextView activityContent, TextView activityHistory, LinearLayout nameAndStatus, ImageView postImage, RelativeLayout profileArea, ImageView profileImage, EmojiTextView userName, ImageView userStatus) {
        this.rootView = rootView;
        this.actionName = actionName;
        this.activityCardView = activityCardView;
        this.activityContent = activityContent;
        this.activityHistory = activityHistory;
        this.nameAndStatus = nameAndStatus;
        this.postImage = postImage;
        this.profileArea = profileArea;
        this.profileImage = profileImage;
        this.userName = userName;
        this.userStatus = userStatus;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static ItemActivityShimmerBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static ItemActivityShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; the parent only provides layout parameters, and
        // addView attaches the view afterwards on request, requiring a non-null parent in that
        // case.
        View view = inflater.inflate(R.layout.item_activity_shimmer, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static ItemActivityShimmerBinding bind(View rootView) {
        // Unlike the regular activity item binding, this one looks up snake_case ids such as
        // action_name, activity_content and activity_history, so the shimmer layout must declare
        // those exact ids. id always holds the id of the current lookup for the error message.
        int id = R.id.action_name;
        TextView actionName = (TextView)rootView.findViewById(R.id.action_name);
        if (actionName != null) {
            // The root is cast only after action_name resolves; a non-CardView root then fails
            // with a ClassCastException instead of the missing-view exception.
            CardView cardView = (CardView)rootView;
            id = R.id.activity_content;
            EmojiTextView activityContent = (EmojiTextView)rootView.findViewById(R.id.activity_content);
            if (activityContent != null) {
                id = R.id.activity_history;
                TextView activityHistory = (TextView)rootView.findViewById(R.id.activity_history);
                if (activityHistory != null) {
                    id = R.id.name_and_status;
                    LinearLayout nameAndStatus = (LinearLayout)rootView.findViewById(R.id.name_and_status);
                    if (nameAndStatus != null) {
                        id = R.id.post_image;
                        ImageView postImage = (ImageView)rootView.findViewById(R.id.post_image);
                        if (postImage != null) {
                            id = R.id.profile_area;
                            RelativeLayout profileArea = (RelativeLayout)rootView.findViewById(R.id.profile_area);
                            if (profileArea != null) {
                                id = R.id.profile_image;
                                ImageView profileImage = (ImageView)rootView.findViewById(R.id.profile_image);
                                if (profileImage != null) {
                                    id = R.id.user_name;
                                    EmojiTextView userName = (EmojiTextView)rootView.findViewById(R.id.user_name);
                                    if (userName != null) {
                                        id = R.id.user_status;
                                        ImageView userStatus = (ImageView)rootView.findViewById(R.id.user_status);
                                        // Reached only when all nine lookups succeed; the root
                                        // card goes into both the root and activityCardView slots.
                                        if (userStatus != null)
                                            return new ItemActivityShimmerBinding(cardView, actionName, cardView, activityContent, activityHistory, nameAndStatus, postImage, profileArea, profileImage, userName, userStatus);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure exit; id names the first lookup that returned null, for example
        // R.id.post_image if the four views before it were found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
