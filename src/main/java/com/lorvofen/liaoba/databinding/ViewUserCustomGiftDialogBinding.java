/*
 * Holds direct references to the five child views of the custom gift dialog layout, plus its root
 * ConstraintLayout. bind looks up each required child by ID and either builds the holder or throws
 * an exception naming the first missing view. The inflate overloads inflate the layout and then
 * pass its root to bind. No data binding or observation is involved; callers fill the views
 * themselves.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

/**
 * SVGA礼物视图数据绑定类
 * 管理SVGA动画礼物弹窗的UI组件
 * 对应布局文件：view_user_custom_gift_dialog.xml
 * 主要功能：展示SVGA动画礼物信息，包括标题、描述、获取方式和动画播放
 * 数据绑定：支持ViewBinding机制
 * 
 * @see ViewBinding 视图绑定基类
 * @see R.layout.view_user_custom_gift_dialog 对应布局文件
 */
public final class ViewUserCustomGiftDialogBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * 关闭按钮
     * 点击关闭礼物弹窗
     */
    @NonNull
    public final ImageView close;

    /**
     * 标题图片
     * 显示礼物相关标题图标
     */
    @NonNull
    public final ImageView imgTitle;

    /**
     * SVGA动画图片视图
     * 显示礼物的动画效果
     */
    @NonNull
    public final SVGAImageView svgaImage;

    /**
     * 描述文本
     * 显示礼物的详细描述信息
     */
    @NonNull
    public final TextView tvDes;

    /**
     * 获取方式文本
     * 显示如何获取该礼物的说明
     */
    @NonNull
    public final TextView tvHowGet;

    private ViewUserCustomGiftDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull ImageView imgTitle, @NonNull SVGAImageView svgaImage,
            @NonNull TextView tvDes, @NonNull TextView tvHowGet) {
        this.rootView = rootView;
        this.close = close;
        this.imgTitle = imgTitle;
        this.svgaImage = svgaImage;
        this.tvDes = tvDes;
        this.tvHowGet = tvHowGet;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 绑定视图
     * 将布局中的视图与绑定类中的属性关联
     * 
     * @param rootView 布局的根视图
     * @return ViewUserCustomGiftDialogBinding实例
     * @throws NullPointerException 当必需视图缺失时
     */
    @NonNull
    public static ViewUserCustomGiftDialogBinding bind(@NonNull android.view.View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        // Each lookup breaks out of this labelled block on the first null, skipping the later
        // lookups and the constructor call.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.img_title;
            ImageView imgTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTitle == null) {
                break missingId;
            }

            id = R.id.svga_image;
            SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_how_get;
            TextView tvHowGet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHowGet == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException rather than the NullPointerException below.
            return new ViewUserCustomGiftDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, close, imgTitle,
                    svgaImage, tvDes, tvHowGet);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewUserCustomGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params from a container are applied to the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserCustomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so that root is the layout's own root view, which bind
        // needs; attaching is done by hand afterwards. With attachToParent true, parent must not
        // be null, or addView throws.
        View root = inflater.inflate(R.layout.view_user_custom_gift_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
