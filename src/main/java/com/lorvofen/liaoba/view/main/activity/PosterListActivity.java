/*
 * Lets the user pick a poster, either from a two-column grid of template images given in the
 * "images" extra or as an own image cropped by the picture selector. Either choice ends the screen
 * with RESULT_OK. A template carries its grid position, and an own image carries position -1 plus
 * the file path.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.group.marquee.PosterAdapter;
import app.util.DensityUtils;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import picture.PictureSelector2;

import toast.ToastUtils;

public class PosterListActivity extends ModelVBPictureSelectorActivity<FragmentRecyclerViewBinding, BaseModel, BasePresenter<?, ?>> {

    PosterAdapter adapter;

    @Override
    protected void onEvent() {
        // Needs the adapter created in onInitView to exist; a tapped template returns its
        // position.
        adapter.setOnPosterClickListener(this::onPosterSelected);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent == null){
            finish();
        }
        viewBinding.refreshLayout.setBackgroundColor(Color.WHITE);
        // Pull-to-refresh is off because the list is fixed by the launch intent.
        viewBinding.refreshLayout.setEnableRefresh(false);
        final int spacing = DensityUtils.dpToPx(this, 8.0F);
        final int margin = DensityUtils.dpToPx(this, 15.0F);
        viewBinding.recyclerFragment.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerView.ItemDecoration itemDecoration = new GridSpacingItemDecoration(spacing, spacing);
        viewBinding.recyclerFragment.addItemDecoration(itemDecoration);
        adapter = new PosterAdapter(this);
        viewBinding.recyclerFragment.setAdapter(adapter);
        String[] posters = intent.getStringArrayExtra("images");
        if(posters != null) {
            SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) viewBinding.recyclerFragment.getLayoutParams();
            // The right margin uses integer division first: at a spacing of 16 px it is 16 / 8 * 7
            // = 14 px, and at 12 px it is 1 * 7 = 7 px. Margins are set only when images were
            // passed.
            layoutParams.setMargins(margin, spacing / 2, spacing / 8 * 7, spacing / 2);
            adapter.setImages(intent.getStringArrayExtra("images"));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPictureSelectorImageResult(String path) {
        Intent data = new Intent();
        data.putExtra("position", -1);
        data.putExtra("path", path);
        setResult(RESULT_OK, data);
        finish();
    }

    private void pickCroppedPoster() {
        // Crops the picked image to 690 by 394.
        applyConfig(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions().cropSize(690,394).build());
    }

    private void onPosterSelected(String posterUrl, int position) {
        Intent data = new Intent();
        data.putExtra("position", position);
        setResult(RESULT_OK, data);
        finish();
    }

    private void onPickClicked(View view) {
        pickCroppedPoster();
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.poster_template).showImageRight(R.drawable.icon_pic, this::onPickClicked).build(this);
    }

    @Override
    protected BaseView getView() {
        return null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // After request 4 is granted, the selector opens with a 690 by 760 crop; a denial or
            // an empty result shows the storage permission hint.
            case 4:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    applyConfig(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions().cropSize(690,760).build());
                } else {
                    ToastUtils.show(this, R.string.permission_apply_sd_card_hint);
                }
                break;
            default:
                break;
        }
    }
}
