/*
 * Daily sign-in dialog showing a seven-slot streak grid and a sign button. On show it asks the
 * presenter for the current streak, and getSignNumber then refreshes the grid and the hint text
 * and enables the sign button, so tapping before that reply does nothing. A sign that earns a
 * badge switches the grid to a reward line, plays a one-shot SVGA animation and dismisses when it
 * ends. Each show also records the time in SpUtils.
 */
package com.lorvofen.liaoba.view.mine.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import toast.ToastUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.TaskBean;
import com.lorvofen.liaoba.bean.TaskSignBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.mine.TaskLogic;
import com.lorvofen.liaoba.presenter.mine.impl.TaskPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.TasksContract;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.mine.adapter.TaskSignAdapter;
import com.lorvofen.base.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class TasksProgressDialog extends BaseDialog<TaskLogic, TaskPresenterImp> implements TasksContract.View{

    @BindView(R.id.sign_recycler)
    RecyclerView signRecycler;
    @BindView(R.id.sign)
    AppCompatButton sign;
    @BindView(R.id.svga_image)
    SVGAImageView svgaImageView;
    @BindView(R.id.sign_number_hint)
    TextView signNumberHint;
    @BindView(R.id.sign_list)
    LinearLayout signList;
    @BindView(R.id.reward_gold)
    TextView rewardGold;

    /**
     * Created in initView; getSignNumber checks for null before updating it.
     */
    private TaskSignAdapter signAdapter;

    public TasksProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void initWindow() {
        config.cancelable = true;
        config.style = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_mine_tasks_progress, parent);
        ButterKnife.bind(this, view);

        // Four columns. createSignList gives six slots of span 1 and a last slot of span 2, so
        // slots 1–4 fill row one, and slots 5, 6 and the double-width slot 7 (2 columns) fill row
        // two.
        signRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        // The transparent divider only adds spacing between cells, with the dp values converted to
        // pixels for this screen.
        signRecycler.addItemDecoration(new ColorDividerDecoration(context, R.color.transparent,
                DensityUtils.dpToPx(context, 8.0F), DensityUtils.dpToPx(context, 10.0F)));
        final List<TaskSignBean> signList = createSignList();
        signAdapter = new TaskSignAdapter(0, signList);
        // The lookup reads the span from the same list passed to the adapter, so positions line up
        // one to one.
        signAdapter.setSpanSizeLookup((gridLayoutManager, position) -> getSpanSize2(signList, gridLayoutManager, position));
        signRecycler.setAdapter(signAdapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * position indexes signList directly and must be below its size of seven.
     */
    private static int getSpanSize2(List signList, GridLayoutManager gridLayoutManager, int position) {
        return ((TaskSignBean)signList.get(position)).getSpanSize();
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void onShow() {
        super.onShow();
        // The streak count comes back through getSignNumber(int).
        presenter.getSignNumber();
        // Saves the current time in milliseconds under this key on every show.
        SpUtils.put("last_sign_dialog_show_time", System.currentTimeMillis());
    }

    private void onSignClicked(View view) {
        if (presenter != null) {
            presenter.toSign();
        }
    }

    /**
     * Hides the streak grid and shows the reward text in its place.
     */
    private void showSignSuccess(String reward) {
        rewardGold.setVisibility(View.VISIBLE);
        signList.setVisibility(View.GONE);
        rewardGold.setText(StringUtils.getString(R.string.task_gold_reward, reward));

        svgaImageView.setLoops(1);
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {

            }

            // the animation has finished playing
            @Override
            public void onFinished() {
                dismiss();
            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        SVGAParser parser = new SVGAParser(context);
        // Parsed asynchronously from the named asset. If parsing fails, onError does nothing and
        // the dialog stays open without the animation.
        parser.parse("sign_success.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }
        });
    }

    @Override
    public void actionSuccess(int badgeEarned, String reward, String data) {
        // Only the value 1 leads to the reward animation. Any other value leaves the dialog
        // unchanged.
        if (badgeEarned == 1) {
            showSignSuccess(reward);
        }
    }

    @Override
    public void getSignNumber(int signNumber) {
        if (signAdapter != null) {
            // A full refresh rebinds all seven cells against the new count.
            signAdapter.setSignNumber(signNumber);
            signAdapter.notifyDataSetChanged();
        }

        signNumberHint.setText(StringUtils.getString(R.string.task_progress_dialog_continuity, String.valueOf(signNumber)));
        // The sign button gets its listener only after the count arrives, and it gets it again on
        // each later reply.
        sign.setOnClickListener(this::onSignClicked);
    }

    @Override
    public void getTaskList(List<TaskBean> taskBeans) {
    }

    /**
     * Six single-span entries and one double-span entry, laid out as described for the grid above.
     */
    private List<TaskSignBean> createSignList() {
        List<TaskSignBean> taskSignBeans = new ArrayList<>();
        taskSignBeans.add(new TaskSignBean(1, 1));
        taskSignBeans.add(new TaskSignBean(1, 1));
        taskSignBeans.add(new TaskSignBean(1, 1));
        taskSignBeans.add(new TaskSignBean(1, 1));
        taskSignBeans.add(new TaskSignBean(1, 1));
        taskSignBeans.add(new TaskSignBean(1, 1));
        taskSignBeans.add(new TaskSignBean(2, 2));

        return taskSignBeans;
    }

    @Override
    public void showErrorWithStatus(String s) {
        // The application context keeps the toast independent of this dialog's window.
        ToastUtils.show(BaseApplication.getInstance(), s);
    }
}
