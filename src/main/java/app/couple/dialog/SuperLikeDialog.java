package app.couple.dialog;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.DialogUserSuperLikeBinding;
import com.lorvofen.liaoba.mvvm.BaseDialogFragment;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;

import app.couple.UserDetailViewModel;
import app.util.ImageUrls;
import glide.ext.GlideHelper;

/**
 * Asks whether to send a super like to the user shown on the profile page. The view model is the
 * profile activity's own (same owner and key), so the success toast and errors reach the screen
 * that stays open after this dialog closes.
 */
public class SuperLikeDialog extends BaseDialogFragment<DialogUserSuperLikeBinding, UserDetailViewModel> {

    private static final String KEY_USER = "user";

    public static SuperLikeDialog newInstance(User user) {
        SuperLikeDialog dialog = new SuperLikeDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_USER, user);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected ViewModelStoreOwner getViewModelOwner() {
        return requireActivity();
    }

    @Override
    protected String getViewModelKey() {
        return UserDetailActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        User user = getArguments() == null ? null : getArguments().getParcelable(KEY_USER);
        if (user == null) {
            dismiss();
            return;
        }
        GlideHelper.withContext(requireContext())
                .load(ImageUrls.appendCircleAvatarWebp(user.getAvatar()))
                .into(binding.userAvatar);
        binding.textSuperLike.setText(R.string.send_super_like);
        binding.textSuperLikeTips.setText(R.string.send_super_like_tips);
        binding.btnSuperLike.setOnClickListener(v -> {
            viewModel.setUserId(user.getUserId());
            viewModel.sendSuperLike();
            dismiss();
        });
        binding.imageDismiss.setOnClickListener(v -> dismiss());
    }
}
