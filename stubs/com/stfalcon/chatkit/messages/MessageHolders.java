// Stand-in for the chatkit fork's MessageHolders (not served; nested names as its callers use them):
// the row holders the app's chat-room message holders extend. k_2 is the incoming text holder,
// j_2 the incoming image holder. Child views are found by the resource names the library's layouts
// use (messageUserAvatar, messageText, image), looked up at run time (or a view tagged with that
// name); a missing one is replaced by a detached view so binding code can still run.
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

public class MessageHolders {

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

    /** Base of the message holders: b is the payload given at creation, c the adapter's image loader. */
    public abstract static class BaseHolder<M extends IMessage> extends RecyclerView.ViewHolder {
        protected Object b;
        protected ImageLoader c;

        public BaseHolder(View itemView, Object payload) {
            super(itemView);
            b = payload;
        }

        /** Binds the message to the row. */
        public abstract void b(M message);

        void loadAvatar(View avatar, IUser user) {
            if (c != null && avatar instanceof ImageView && user != null) {
                c.b((ImageView) avatar, user.getAvatar(), null);
            }
        }
    }

    /** Incoming text message: e is the author's avatar, g the message text. */
    public static class k_2<M extends IMessage> extends BaseHolder<M> {
        protected View e;
        protected TextView g;

        public k_2(View itemView, Object payload) {
            super(itemView, payload);
            e = find(itemView, "messageUserAvatar", new View(itemView.getContext()));
            g = find(itemView, "messageText", new TextView(itemView.getContext()));
        }

        @Override
        public void b(M message) {
            if (message == null) return;
            g.setText(message.getText());
            loadAvatar(e, message.getUser());
        }
    }

    /** Incoming image message: e is the author's avatar, f the image. */
    public static class j_2<M extends MessageContentType.Image> extends BaseHolder<M> {
        protected View e;
        protected ImageView f;

        public j_2(View itemView, Object payload) {
            super(itemView, payload);
            e = find(itemView, "messageUserAvatar", new View(itemView.getContext()));
            f = find(itemView, "image", new ImageView(itemView.getContext()));
        }

        @Override
        public void b(M message) {
            if (message == null) return;
            loadAvatar(e, message.getUser());
            if (c != null) {
                String url = message.getImageUrl();
                c.b(f, url != null ? url : message.getImageLocalPath(), f(message));
            }
        }

        /** The payload handed to the image loader with the image; none by default. */
        protected Object f(M message) {
            return null;
        }
    }
}
