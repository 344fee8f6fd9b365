/*
 * Binds the activity feed item layout, whose root is a CardView, and exposes the action and
 * content texts, history text, name and status row, post image, profile area and images. The
 * inflate overloads turn the layout resource into views and call bind, which looks up nine child
 * ids in order and throws on the first one that is absent. The root card is stored twice, as the
 * private root and as the public activityCardView field, so both names refer to the same view.
 * Fields are final and set only by the private constructor.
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

public final class ItemActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as activityCardView.
     */
    private final CardView rootView;

    public final TextView actionName;

    /**
     * Not looked up by id: bind passes the cast root in this slot, so changing its properties
     * changes the root card itself.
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

    private ItemActivityBinding(CardView rootView, TextView actionName, CardView activityCardView, EmojiTextView activityContent, TextView activityHistory, LinearLayout nameAndStatus, ImageView postImage, RelativeLayout profileArea, ImageView profileImage, EmojiTextView userName, ImageView userStatus) {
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

    public static ItemActivityBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, so no parent layout parameters
        // are applied.
        return inflate(inflater, null, false);
    }

    public static ItemActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent, if given, only shapes the layout
        // parameters, and the explicit addView attaches the view when asked, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.item_activity, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static ItemActivityBinding bind(View rootView) {
        // id tracks the lookup in progress so the failure path can name the missing view; this
        // layout uses the camelCase ids actionName, activityContent and activityHistory.
        int id = R.id.actionName;
        TextView actionName = (TextView)rootView.findViewById(R.id.actionName);
        if (actionName != null) {
            // The cast happens only after actionName is found, so a layout whose root is not a
            // CardView but lacks actionName reports the missing id rather than a
            // ClassCastException.
            CardView cardView = (CardView)rootView;
            id = R.id.activityContent;
            EmojiTextView activityContent = (EmojiTextView)rootView.findViewById(R.id.activityContent);
            if (activityContent != null) {
                id = R.id.activityHistory;
                TextView activityHistory = (TextView)rootView.findViewById(R.id.activityHistory);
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
                                        // The cast root is passed as both the root and
                                        // activityCardView, giving eleven constructor arguments
                                        // from ten distinct views.
                                        if (userStatus != null)
                                            return new ItemActivityBinding(cardView, actionName, cardView, activityContent, activityHistory, nameAndStatus, postImage, profileArea, profileImage, userName, userStatus);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; for example, if only R.id.user_status is
        // missing, id still holds it and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
