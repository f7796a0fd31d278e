// Stand-in for the chatkit fork's MessageHolders (not served): the row holders the app's chat-room
// message holders extend, IncomingTextMessageViewHolder and IncomingImageMessageViewHolder. Child
// views are found by the resource names the library's layouts use (messageUserAvatar, messageText,
// image), looked up at run time (or a view tagged with that name); a missing one is replaced by a
// detached view so binding code can still run. The rows a list uses are configured here: the
// incoming text and image rows and content types picked by a checker, each a holder class built
// with (itemView, payload) from its layout (0: the built-in row).
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import java.util.ArrayList;
import java.util.List;

public class MessageHolders {

    /** Tells whether a message has content of a registered type, i.e. is shown by that type's row. */
    public interface ContentChecker<M extends IMessage> {
        boolean hasContentFor(M message, byte type);
    }

    /** A row: its holder class, the layout it is inflated from (0: the built-in row) and its payload. */
    static final class Config {
        final byte type;
        final Class<? extends BaseHolder> holder;
        final int layout;
        final Object payload;
        final ContentChecker checker;

        Config(byte type, Class<? extends BaseHolder> holder, int layout, Object payload, ContentChecker checker) {
            this.type = type;
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
            this.checker = checker;
        }
    }

    Config text = new Config((byte) 0, IncomingTextMessageViewHolder.class, 0, null, null);
    Config image = new Config((byte) 0, IncomingImageMessageViewHolder.class, 0, null, null);
    final List<Config> contentTypes = new ArrayList<>();

    public MessageHolders setIncomingTextConfig(Class<? extends BaseHolder> holder, int layout, Object payload) {
        text = new Config((byte) 0, holder, layout, payload, null);
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseHolder> holder, int layout, Object payload) {
        image = new Config((byte) 0, holder, layout, payload, null);
        return this;
    }

    /** Messages the checker finds content of this type in are shown by this holder (first match wins). */
    public MessageHolders registerContentType(byte type, Class<? extends BaseHolder> holder, Object payload, int layout,
                                              ContentChecker<?> checker) {
        contentTypes.add(new Config(type, holder, layout, payload, checker));
        return this;
    }

    static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View itemView, String name, V fallback) {
        int id = idOf(itemView.getContext(), name);
        View view = id != 0 ? itemView.findViewById(id) : null;
        if (view == null) view = itemView.findViewWithTag(name);
        return view != null ? (V) view : fallback;
    }

    /** Base of the message holders: payload is the one given at creation, imageLoader the adapter's. */
    public abstract static class BaseHolder<M extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        /** Binds the message to the row. */
        public abstract void onBind(M message);

        void loadAvatar(View avatar, IUser user) {
            if (imageLoader != null && avatar instanceof ImageView && user != null) {
                imageLoader.loadImage((ImageView) avatar, user.getAvatar(), null);
            }
        }
    }

    /** Incoming text message: userAvatar is the author's avatar, text the message text. */
    public static class IncomingTextMessageViewHolder<M extends IMessage> extends BaseHolder<M> {
        protected View userAvatar;
        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            userAvatar = find(itemView, "messageUserAvatar", new View(itemView.getContext()));
            text = find(itemView, "messageText", new TextView(itemView.getContext()));
        }

        @Override
        public void onBind(M message) {
            if (message == null) return;
            text.setText(message.getText());
            loadAvatar(userAvatar, message.getUser());
        }
    }

    /** Incoming image message: userAvatar is the author's avatar, image the image. */
    public static class IncomingImageMessageViewHolder<M extends MessageContentType.Image> extends BaseHolder<M> {
        protected View userAvatar;
        protected ImageView image;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            userAvatar = find(itemView, "messageUserAvatar", new View(itemView.getContext()));
            image = find(itemView, "image", new ImageView(itemView.getContext()));
        }

        @Override
        public void onBind(M message) {
            if (message == null) return;
            loadAvatar(userAvatar, message.getUser());
            if (imageLoader != null) {
                String url = message.getImageUrl();
                imageLoader.loadImage(image, url != null ? url : message.getImageLocalPath(), getPayloadForImageLoader(message));
            }
        }

        /** The payload handed to the image loader with the image; none by default. */
        protected Object getPayloadForImageLoader(M message) {
            return null;
        }
    }
}
