/*
 * Switches a host layout between its own children and a built-in status panel by visibility alone.
 * The host reports each added child, the first non-content state builds the panel once and adds it
 * to the host, and each show call sets the state string, hides or shows every recorded content
 * child and configures the panel's parts. Nothing is ever removed, so later calls reuse the same
 * panel and views.
 */
package com.lorvofen.base.widget.progressactivity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The state switching shared by the progress layouts: the layout's own children are the content;
 * loading, empty and error are a panel added on top. Showing a state hides the content children
 * (and shows them again for CONTENT).
 */
final class ProgressStates {

    static final String CONTENT = "type_content";
    static final String LOADING = "type_loading";
    static final String EMPTY = "type_empty";
    static final String ERROR = "type_error";

    private final ViewGroup host;
    /**
     * Children recorded in the order they were added, each listed once.
     */
    private final List<View> contentViews = new ArrayList<>();
    /**
     * Null until the first loading, empty or error call; the panel parts below are null along with
     * it.
     */
    private LinearLayout panel;
    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView titleView;
    private TextView descriptionView;
    private Button button;
    private String state = CONTENT;

    ProgressStates(ViewGroup host) {
        this.host = host;
    }

    /** Every child except the panel counts as content. */
    void onChildAdded(View child) {
        // The panel is compared by reference, which works because ensurePanel assigns it before
        // adding it to the host.
        if (child != panel && !contentViews.contains(child)) {
            contentViews.add(child);
        }
    }

    String getState() {
        return state;
    }

    void showContent() {
        state = CONTENT;
        setContentVisible(true);
        // Showing content before any other state never builds the panel.
        if (panel != null) panel.setVisibility(View.GONE);
    }

    void showLoading() {
        state = LOADING;
        // The panel must exist before its parts are touched, since they are created only there.
        ensurePanel();
        setContentVisible(false);
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
    }

    void showMessage(String newState, int icon, CharSequence title, CharSequence description,
                     CharSequence buttonText, View.OnClickListener listener) {
        state = newState;
        ensurePanel();
        setContentVisible(false);
        progressBar.setVisibility(View.GONE);
        // An icon of 0 hides the image, just as an empty title or description hides its text view.
        if (icon != 0) {
            imageView.setImageResource(icon);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        setText(titleView, title);
        setText(descriptionView, description);
        // The button appears only with a listener, so buttonText alone shows nothing.
        if (listener != null) {
            button.setText(TextUtils.isEmpty(buttonText) ? "Retry" : buttonText);
            button.setOnClickListener(listener);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
        panel.setVisibility(View.VISIBLE);
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        // Empty or null text hides the view, so the panel shrinks to the parts that have content.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void setContentVisible(boolean visible) {
        for (View v : contentViews) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void ensurePanel() {
        if (panel != null) return;
        Context context = host.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        // Sizes are in dp scaled by density, e.g. at density 2 the padding is 48 px, the progress
        // bar 80 px square and each text margin 16 px.
        int pad = (int) (24 * density);
        panel.setPadding(pad, pad, pad, pad);

        progressBar = new ProgressBar(context);
        panel.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        imageView = new ImageView(context);
        panel.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(Color.GRAY);
        panel.addView(titleView, wrap(density));
        descriptionView = new TextView(context);
        descriptionView.setGravity(Gravity.CENTER);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        descriptionView.setTextColor(Color.GRAY);
        panel.addView(descriptionView, wrap(density));
        button = new Button(context);
        panel.addView(button, wrap(density));

        // Added last and filling the host; because the content children are GONE while a state
        // shows, the panel takes their place.
        host.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Wrap-size layout params with an 8 dp top margin, spacing the text views and the button
     * apart.
     */
    private static LinearLayout.LayoutParams wrap(float density) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (8 * density);
        return lp;
    }
}
