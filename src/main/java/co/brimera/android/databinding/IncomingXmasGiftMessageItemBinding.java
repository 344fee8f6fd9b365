/*
 * Binds the incoming holiday gift message layout, exposing its card, sender nickname and picture,
 * time and date header, edited and read receipt labels, and the gift image. inflate produces the
 * view tree from the layout resource and passes it to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind checks nine ids in turn and constructs the binding only when
 * all of them resolve; the first missing one aborts the process with a NullPointerException naming
 * it. The resulting object holds final references only and does no further work beyond returning
 * its root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncomingXmasGiftMessageItemBinding implements ViewBinding {
    /**
     * Top of the tree, typed as RelativeLayout; bind casts the supplied view to this type, so a
     * differently typed root throws a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final CardView cardGroupChatMessage;

    public final EmojiTextView chatNickname;

    public final TextView chatTime;

    public final TextView dateHeader;

    public final LinearLayout groupChatMessageContainer;

    public final CircleImageView profileImage;
    
    public final TextView textGroupChatEdited;

    public final TextView textGroupChatReadReceipt;

    /**
     * Gift image, the last view bind looks up; if it is the only one absent, the exception names
     * R.id.xmas_gift.
     */
    public final ImageView xmasGift;

    private IncomingXmasGiftMessageItemBinding(RelativeLayout rootView, CardView cardGroupChatMessage, EmojiTextView chatNickname, TextView chatTime, TextView dateHeader, LinearLayout groupChatMessageContainer, CircleImageView profileImage, TextView textGroupChatEdited, TextView textGroupChatReadReceipt, ImageView xmasGift) {
        this.rootView = rootView;
        this.cardGroupChatMessage = cardGroupChatMessage;
        this.chatNickname = chatNickname;
        this.chatTime = chatTime;
        this.dateHeader = dateHeader;
        this.groupChatMessageContainer = groupChatMessageContainer;
        this.profileImage = profileImage;
        this.textGroupChatEdited = textGroupChatEdited;
        this.textGroupChatReadReceipt = textGroupChatReadReceipt;
        this.xmasGift = xmasGift;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static IncomingXmasGiftMessageItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static IncomingXmasGiftMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added with addView only when attachToParent is
        // true; passing true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.incoming_xmas_gift_message_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static IncomingXmasGiftMessageItemBinding bind(View rootView) {
        // Before each lookup id is set to the id being searched, so after a failure it still holds
        // the id that returned null rather than the last one that succeeded.
        int id = R.id.card_group_chat_message;
        CardView cardGroupChatMessage = (CardView)rootView.findViewById(R.id.card_group_chat_message);
        if (cardGroupChatMessage != null) {
            id = R.id.chat_nickname;
            EmojiTextView chatNickname = (EmojiTextView)rootView.findViewById(R.id.chat_nickname);
            if (chatNickname != null) {
                id = R.id.chat_time;
                TextView chatTime = (TextView)rootView.findViewById(R.id.chat_time);
                if (chatTime != null) {
                    id = R.id.dateHeader;
                    TextView dateHeader = (TextView)rootView.findViewById(R.id.dateHeader);
                    if (dateHeader != null) {
                        id = R.id.group_chat_message_container;
                        LinearLayout groupChatMessageContainer = (LinearLayout)rootView.findViewById(R.id.group_chat_message_container);
                        if (groupChatMessageContainer != null) {
                            id = R.id.profile_image;
                            CircleImageView profileImage = (CircleImageView)rootView.findViewById(R.id.profile_image);
                            if (profileImage != null) {
                                id = R.id.text_group_chat_edited;
                                TextView textGroupChatEdited = (TextView)rootView.findViewById(R.id.text_group_chat_edited);
                                if (textGroupChatEdited != null) {
                                    id = R.id.text_group_chat_read_receipt;
                                    TextView textGroupChatReadReceipt = (TextView)rootView.findViewById(R.id.text_group_chat_read_receipt);
                                    if (textGroupChatReadReceipt != null) {
                                        id = R.id.xmas_gift;
                                        ImageView xmasGift = (ImageView)rootView.findViewById(R.id.xmas_gift);
                                        // Nine checks must all pass to get here, so every public
                                        // field of the returned binding is non-null.
                                        if (xmasGift != null)
                                            return new IncomingXmasGiftMessageItemBinding((RelativeLayout)rootView, cardGroupChatMessage, chatNickname, chatTime, dateHeader, groupChatMessageContainer, profileImage, textGroupChatEdited, textGroupChatReadReceipt, xmasGift);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup; the resource name of id makes the exception message
        // point at the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
