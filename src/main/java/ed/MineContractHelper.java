package ed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.starvoice.R;

import toast.ToastUtils;

/**
 * Shared reply of the home room screens to HomeMineContract.View.shareMessage: the presenter calls it
 * only after the share request succeeded, so the user gets the share-success toast.
 */
public final class MineContractHelper {

    private MineContractHelper() {
    }

    /**
     * Nothing is shown when the view is not an attached fragment (no context to toast in).
     *
     * @param view the screen that shared
     * @param type the share target the presenter echoes back
     */
    public static void initMineView(HomeMineContract.View view, int type) {
        if (!(view instanceof Fragment)) return;
        Context context = ((Fragment) view).getContext();
        if (context == null) return;
        ToastUtils.show(context, context.getString(R.string.share_success));
    }
}
