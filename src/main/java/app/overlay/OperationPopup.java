/*
 * Shows a full-screen promotional popup for one operation record: a centered card with a title and
 * text, or an image. Tapping the card opens a destination chosen by the operation's type. The
 * constructor builds the views and starts loading the image. showAt then polls every 500 ms until
 * the image has arrived and gives up if the load failed. Otherwise it dims the activity window,
 * shows the popup and appends the operation to the list stored under "operations" in MMKV. The
 * dismiss listener restores full window opacity, and dimming requires the context to be an
 * AppCompatActivity.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity;
import com.lorvofen.starvoice.R;

import app.catalog.AppNavigator;
import app.notification.ChatRoomNavigator;

import glide.ext.GlideHelper;

import app.util.DisplayUtils;
import app.util.ImageUrls;
import app.util.MmkvStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class OperationPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    private CardView cardView;

    private View.OnClickListener clickListener;

    private TextView titleView;

    private ImageView imageView;

    private TextView detailView;

    private RequestManager glideRequests;

    /**
     * True once the popup may be shown: set when the image has loaded, or when there is no image
     * to load.
     */
    private boolean imageReady;

    /**
     * Set when the image load fails; showAt then stops retrying and never shows the popup.
     */
    private boolean imageFailed;

    private OperationBean operation;

    private FrameLayout textContainer;

    private Context context;

    public OperationPopup(Context context, OperationBean operation) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        glideRequests = GlideHelper.withContext(context);
        this.operation = operation;
        setupView(context);

    }

    /**
     * Views are built only for a non-null operation, and showAt returns early for a null one
     * before touching them. Any exception here is printed and leaves the remaining views unset.
     */
    private void setupView(Context context) {
        try {
            if (operation != null) {
                View contentView = LayoutInflater.from(context).inflate(R.layout.billing_popup_window, null);

                contentView.findViewById(R.id.image_dismiss).setOnClickListener(this::onCloseClick);

                setOnDismissListener(this);

                // Allows the popup window to extend beyond the screen bounds.
                setClippingEnabled(false);

                // A non-null background lets PopupWindow handle back presses and touches outside
                // its content.
                setBackgroundDrawable(new BitmapDrawable());

                setAnimationStyle(R.style.popup_window_slide_anim_center);

                setContentView(contentView);

                setFocusable(true);

                cardView = contentView.findViewById(R.id.cv_view);

                titleView = contentView.findViewById(R.id.text_title);

                titleView.setText(operation.getTitle());

                detailView = contentView.findViewById(R.id.text_detail);

                detailView.setText(operation.getContent());

                imageView = contentView.findViewById(R.id.image_billing);

                if (!TextUtils.isEmpty(operation.getImg())) {
                    // The image is requested at width 720 through the URL helper and arrives
                    // asynchronously. imageReady and imageFailed record the outcome for showAt.
                    glideRequests.load(ImageUrls.appendWidthWebp(operation.getImg(), 720)).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageReady = true;
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            imageFailed = true;
                        }
                    });
                } else {
                    imageReady = true;
                }
                textContainer = contentView.findViewById(R.id.text_billing);

                int screenWidth = DisplayUtils.getScreenWidth(context);

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();

                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;

                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

                // The card is constrained to the parent on all four sides and sized from the
                // screen width alone. For example, a 1080 px wide screen gives a 900 px by 1068 px
                // card.
                params.width = (int) (screenWidth * 5d / 6d);

                params.height = (int) (screenWidth * 95d / 96d);

                cardView.setLayoutParams(params);

                cardView.setOnClickListener(v -> onCardClick(context, v));

                cardView.setOnKeyListener(this::onKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCardClick(Context context, View view) {
        // Type -1 passes the click to clickListener if one was set. Types 1 to 5 open account
        // detail, a voice room, a web page, a post or a topic. Any other type opens nothing but
        // still closes the popup.
        switch (operation.getType()) {
            case -1:
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            case 1:
                AppNavigator.openAccountDetail(context);
                break;
            case 2:
                ChatRoomNavigator.openVoiceRoom(context, operation.getRoom_id(), operation.getText_room(), "");
                break;
            case 3:
                WebViewActivity.startWithTitle(context, operation.getUrl(), "");
                break;
            case 4:
                PostDetailActivity.Companion.start(context, operation.getJumpObject(), true);
                break;
            case 5:
                TopicDetailActivity.Companion.startById(context, operation.getJumpObject());
                break;
        }
        dismiss();
    }

    /**
     * On the back key this only restores window alpha. Returning false leaves the key event to
     * normal handling.
     */
    private boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onDismiss();
        }
        return false;
    }

    /**
     * The cast requires an AppCompatActivity context. When windowIsTranslucent resolves to a
     * negative data value, the alpha is left unchanged. Otherwise the whole activity window takes
     * the given alpha: 0.5 while shown and 1 afterwards.
     */
    protected void setWindowAlpha(float alpha, Context context) {
        AppCompatActivity activity = (AppCompatActivity) context;
        Resources.Theme theme = activity.getTheme();
        if (null != theme) {
            TypedValue isTranslucent = new TypedValue();
            theme.resolveAttribute(android.R.attr.windowIsTranslucent, isTranslucent, true);
            if (isTranslucent.data < 0) return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public void showAt(View view) {
        // A destroyed activity cannot host the popup window, so showing is skipped. This check
        // also ends any pending retry chain.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        if (operation == null) {
            return;
        }
        // Image-only mode applies only when the text content is empty and an image URL exists.
        // Every other case shows the text block and hides the image; for example, empty content
        // with no image shows an empty text block.
        if (TextUtils.isEmpty(operation.getContent()) && !TextUtils.isEmpty(operation.getImg())) {
            textContainer.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            textContainer.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        if (imageReady) {
            setWindowAlpha(0.5f, context);
            showAtLocation(view, Gravity.CENTER, 0, 0);
            // Each successful show appends the operation to the stored list without checking for
            // duplicates. If no list is stored yet, a new one is started.
            List<OperationBean> data = MmkvStore.getInstance().getList("operations", OperationBean.class);
            if(null == data){
                data=new ArrayList<>();
            }
            data.add(operation);
            MmkvStore.getInstance().putList("operations", data);
        } else {
            if (imageFailed) {
                return;
            }
            // Retry shortly until the image has loaded
            io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
            // Each retry runs a single 500 ms timer, waiting on the io scheduler and returning to
            // the main thread to call showAt again. Polling repeats until the image is ready, the
            // load fails or the activity is destroyed.
            io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CallbackObserver<Long>(disposable) {
                @Override
                public void onSuccess(Long aLong) {
                    // The retry goes ahead only while the disposable given to CallbackObserver has
                    // not been disposed.
                    if (!disposable.isDisposed()) {
                        showAt(view);
                    }
                }

                @Override
                protected void onError(ResponseThrowable ex) {

                }
            });
        }

    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1, context);
    }
}
