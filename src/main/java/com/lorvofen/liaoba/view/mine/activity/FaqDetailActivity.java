package com.lorvofen.liaoba.view.mine.activity;

import app.catalog.AppNavigator;
import app.util.ResourceUtils;
import glide.ext.GlideHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.databinding.ActivityFaqDetailBinding;
import com.lorvofen.liaoba.model.mine.FaqDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FaqDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.starvoice.R;

/**
 * 问题详情页
 */
public class FaqDetailActivity extends ModelVBActivity<ActivityFaqDetailBinding, FaqDetailLogic, FaqDetailPresenterImp>
        implements FAQDetailContract.View {

    private FaqDetailBean faqDetail;

    /**
     * faqId is read back in onInitView under the same "faqId" key.
     */
    public static void start(Context context, String faqId) {
        Intent intent = new Intent(context, FaqDetailActivity.class);
        intent.putExtra("faqId", faqId);
        context.startActivity(intent);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.faq)
                .build(this);
    }

    @Override
    protected void onEvent() {
        viewBinding.imageFaqImage.setOnClickListener(this::onImageClick);
    }

    /**
     * 加载问题详情
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without LinkMovementMethod the ClickableSpan from buildReplyText gets no clicks.
        viewBinding.textFaqReply.setMovementMethod(LinkMovementMethod.getInstance());
        String faqId = getIntent().getStringExtra("faqId");
        mPresenter.getFaqDetailById(faqId);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    private void onImageClick(View v) {
        // faqDetail stays null until the detail arrives, so early taps are ignored.
        if (faqDetail != null) {
            AppNavigator.openPhoto(this, viewBinding.imageFaqImage, faqDetail.getImage());
        }
    }

    @Override
    public void getFaqDetailById(FaqDetailBean data) {
        faqDetail = data;
        viewBinding.textFaqQuestion.setText(data.getQuestion());
        viewBinding.textFaqReply.setText(buildReplyText(data.getReply(), data.getJumpUrl()));
        // The image view only becomes visible when an image is present; its transition name is the
        // image string.
        if (!TextUtils.isEmpty(data.getImage())) {
            GlideHelper.withFragmentActivity(this)
                    .load(data.getImage())
                    .into(viewBinding.imageFaqImage);
            viewBinding.imageFaqImage.setTransitionName(data.getImage());
            viewBinding.imageFaqImage.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Appends the link text after a blank line, and only when jumpLink is non-empty. Example:
     * reply "abc" and a 4-character link text give length 9, with the span on 5 to 9.
     */
    public SpannableStringBuilder buildReplyText(String reply, String jumpLink) {
        SpannableStringBuilder builder = new SpannableStringBuilder(reply);
        if (jumpLink != null && !jumpLink.isEmpty()) {
            String tLinkText = getString(R.string.turn_link);
            builder.append("\n\n").append(tLinkText);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebViewActivity.startWithTitle(widget.getContext(), jumpLink, "");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(true);
                    ds.setColor(ResourceUtils.getColor2(R.color.full_text));
                }
            }, builder.length() - tLinkText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    @Override
    public void onBackPressed() {
        // Finishing through the transition lets a running shared-element transition play in
        // reverse before the activity closes.
        super.supportFinishAfterTransition();
    }

    @Override
    public void showErrorWithStatus(String msg) {}
}
