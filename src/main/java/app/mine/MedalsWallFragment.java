/*
 * Shows the medal wall for one medal type as a two-column grid and keeps the host activity's tab
 * badge in step with it. For types other than 3, cached medals are grouped into one tile per glory
 * type and shown at once, and then the presenter is asked for fresh data, which arrives through
 * getMedalsWall. Type 3 shows a fixed local list of room medals instead. Tapping a tile opens
 * either a picker dialog for grouped medals or a single-medal dialog, and their callbacks update
 * the tapped tile and lower the badge.
 */
package app.mine;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.databinding.FragmentMedalsBinding;
import com.lorvofen.liaoba.model.mine.MedalsWallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.mine.activity.MedalsActivity;
import com.lorvofen.liaoba.view.mine.adapter.MedalAdapter;
import com.lorvofen.starvoice.R;

import app.couple.dialog.MedalDetailDialog;
import app.couple.dialog.MedalDetailsDialog;

import app.util.GsonUtils;
import app.util.MmkvStore;

import cache.CacheManager;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedalsWallFragment extends BaseVBFragment<FragmentMedalsBinding, MedalsWallLogic, MedalsWallPresenterImp> implements MedalsWallContract.View {
    private MedalAdapter medalAdapter;
    private MedalDetailsDialog medalPicker;
    private MedalDetailDialog medalOperator;
    /**
     * The medal type this page shows. It starts at 1 and is replaced by the "type" argument in
     * onInitView, and it also serves as the cache key suffix and the badge tab.
     */
    private int medalType = 1;

    private void loadRoomCertMedals() {
        // Room medals come from this fixed list rather than from the cache or the presenter: five
        // entries with glory type -1, plus five more with glory type -2 when the stored
        // room_cert_open flag is true.
        String jsonStr = "[{\"glory_type\":-1,\"prop_name\":\"100M\",\"shop_show\":\"room_medal/room_new_100m.png\"},"
                + "{\"glory_type\":-1,\"prop_name\":\"300M\",\"shop_show\":\"room_medal/room_new_300m.png\"},"
                + "{\"glory_type\":-1,\"prop_name\":\"1000M\",\"shop_show\":\"room_medal/room_new_1000m.png\"},"
                + "{\"glory_type\":-1,\"prop_name\":\"5000M\",\"shop_show\":\"room_medal/room_new_5000m.png\"},"
                + "{\"glory_type\":-1,\"prop_name\":\"10000M\",\"shop_show\":\"room_medal/room_new_10000m.png\"}";
        boolean openRoomCert = MmkvStore.getInstance().getBoolean("room_cert_open", false);
        if(openRoomCert){
            jsonStr += ",{\"glory_type\":-2,\"prop_name\":\"1\",\"shop_show\":\"room_medal/room_cert_level1.png\"},"
                    + "{\"glory_type\":-2,\"prop_name\":\"2\",\"shop_show\":\"room_medal/room_cert_level2.png\"},"
                    + "{\"glory_type\":-2,\"prop_name\":\"3\",\"shop_show\":\"room_medal/room_cert_level3.png\"},"
                    + "{\"glory_type\":-2,\"prop_name\":\"4\",\"shop_show\":\"room_medal/room_cert_level4.png\"},"
                    + "{\"glory_type\":-2,\"prop_name\":\"5\",\"shop_show\":\"room_medal/room_cert_level5.png\"}";
        }

        // The closing bracket is added only after the optional entries, so both cases form one
        // valid JSON array.
        jsonStr += "]";
        List<Medals> mList = GsonUtils.createGson().fromJson(jsonStr, new TypeToken<List<Medals>>(){}.getType());
        if(mList.isEmpty()) {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else {
            viewBinding.progressLayout.showContent();
            // This path does not go through getMedalsWall, so the tab badge is not set for this
            // type.
            medalAdapter.setNewInstance(mList);
        }
    }

    // groups cached medals of this type by glory type, keeping the best received one of each group
    private void loadGroupedMedals(){
        // The cached list is stored under "medal_" plus the type, for example "medal_2". A null or
        // empty list leaves the page as it is.
        List<Medals> mList = CacheManager.getInstance().getList("medal_" + medalType, Medals.class);
        if(mList != null && !mList.isEmpty()){
            // The copy is scanned in full for each new glory type, so every cached entry sharing
            // that glory type, the item itself included, is passed to addMdeal.
            List<Medals> cloneList = new ArrayList<>(mList);
            List<Medals> itemList = new ArrayList<>();
            SparseIntArray cacheArr = new SparseIntArray();
            for(Medals item : mList){
                if(item.getMedal() == medalType){
                    // The presence of the glory type as a key marks it as seen, for any type value.
                    if (cacheArr.indexOfKey(item.getGlory_type()) < 0) {
                        itemList.add(item);
                        cacheArr.put(item.getGlory_type(), item.getGlory_type());
                        for(Medals cloneItem : cloneList){
                            if(item.getGlory_type() == cloneItem.getGlory_type()){
                                item.addMdeal(cloneItem);
                            }
                        }

                        // Only lists with more than one entry are sorted. onMedalItemClick uses
                        // the same size test to choose the picker dialog.
                        if(item.getMedalsList() != null && item.getMedalsList().size() > 1){
                            // Ascending price order.
                            Collections.sort(item.getMedalsList(), (o1, o2) -> Double.compare(o1.getPriceDouble(), o2.getPriceDouble()));
                        }
                    } else {
                        // A later entry of an already-seen glory type replaces the kept tile only
                        // if it is received and the kept one is either not received or cheaper.
                        // Example: A (price 10, not received), B (20, received) and C (15,
                        // received) arrive in that order. A is kept first, B replaces it because A
                        // is not received, and C does not replace B because 20 is not below 15.
                        int changeIndex = -1;
                        for(int i = 0; i < itemList.size(); i++){
                            if(itemList.get(i).getGlory_type() == item.getGlory_type()){
                                if(item.isReceived()
                                        && (itemList.get(i).getPriceDouble() < item.getPriceDouble() || !itemList.get(i).isReceived())){
                                    changeIndex = i;
                                }
                                break;
                            }
                        }

                        if(changeIndex >= 0){
                            // The replacement takes over the grouped list and the available count
                            // of the tile it replaces, so the picker contents and the badge total
                            // carry over.
                            item.setMedalsList(itemList.get(changeIndex).getMedalsList());
                            item.setAvailableCount(itemList.get(changeIndex).getAvailableCount());

                            itemList.remove(changeIndex);
                            // Appending changes the tile's position, but the sort below sets the
                            // final order.
                            itemList.add(item);
                        }
                    }
                }
            }

            // Tiles are ordered by glory type, highest first.
            Collections.sort(itemList, (o1, o2) -> o2.getGlory_type() - o1.getGlory_type());

            // Cached data goes through the same view callback the presenter result uses, so it
            // also sets the tab badge.
            getMedalsWall(itemList, medalType);
        }
    }

    /**
     * Picker callback, where item is the medal chosen in the dialog and originItem is the tapped
     * tile. Choosing the tile's own medal marks it received, while choosing another medal of the
     * same glory type only uses up one available. Both lower the count by one, for example from 3
     * to 2, and lower the badge for this type. A medal of another glory type changes nothing.
     */
    private void onMedalPicked(Medals originItem, int position, Medals item){
        int availableCount = originItem.getAvailableCount();
        if (item.getId().equals(originItem.getId())) {
            originItem.setReceived(true);
            originItem.setAvailableCount(availableCount - 1);
            medalAdapter.notifyItemChanged(position);
            if(getActivity() instanceof MedalsActivity){
                ((MedalsActivity)getActivity()).decreaseTabBadge(medalType);
            }
        } else if(item.getGlory_type() == originItem.getGlory_type()) {
            originItem.setAvailableCount(availableCount - 1);
            medalAdapter.notifyItemChanged(position);
            if(getActivity() instanceof MedalsActivity){
                ((MedalsActivity)getActivity()).decreaseTabBadge(medalType);
            }
        }
    }

    /**
     * Single-medal dialog callback. When the activated medal is the tile's own, the tile is marked
     * received and its available count goes straight to 0 rather than down by one.
     */
    private void onMedalReceived(Medals originItem, int position, Medals medals){
        if (medals.getId().equals(originItem.getId())) {
            originItem.setReceived(true);
            originItem.setAvailableCount(0);
            medalAdapter.notifyItemChanged(position);
            if(getActivity() instanceof MedalsActivity){
                ((MedalsActivity)getActivity()).decreaseTabBadge(medalType);
            }
        }
    }

    /**
     * Both dialogs are created once and reused, so the callback is set again on every tap to bind
     * it to this tile and position.
     */
    private void onMedalItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position){
        Medals item = medalAdapter.getItem(position);
        if(item == null) return;
        if(item.getMedalsList() != null && item.getMedalsList().size() > 1) {
            medalPicker.setSelectCallback(medals -> onMedalPicked(item, position, medals));
            medalPicker.showMedals(item.getMedalsList());
        } else {
            medalOperator.setOnActiveListener(medals -> onMedalReceived(item, position, medals));
            medalOperator.showMedal(item);
        }
    }

    @Override
    public void getMedalsWall(List<Medals> mList, int type) {
        if(mList.size() > 0) {
            viewBinding.progressLayout.showContent();
            medalAdapter.setNewInstance(mList);
        } else {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        }

        // The badge is the sum of available counts over all tiles; for example, 2, 0 and 1 give 3.
        // An empty list sets it to 0.
        int count = 0;
        for(Medals item : mList){
            count += item.getAvailableCount();
        }
        if(getActivity() instanceof MedalsActivity) {
            ((MedalsActivity)getActivity()).setTabBadge(type, count);
        }
    }

    @Override
    public void activeMedal(Medals medal, int position) {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // Missing arguments keep the default type 1.
        if(getArguments() != null) {
            medalType = getArguments().getInt("type", 1);
        }
        medalPicker = new MedalDetailsDialog(getContext());
        medalOperator = new MedalDetailDialog(getContext());
        // The dialogs and the adapter must exist before loading, because the loaders and the click
        // handler use them.
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        medalAdapter = new MedalAdapter(getContext());
        viewBinding.recycler.setAdapter(medalAdapter);
        medalAdapter.setOnItemClickListener(this::onMedalItemClick);
        if(medalType != 3) {
            // Cached tiles appear first, and the presenter's answer then replaces them through
            // getMedalsWall.
            loadGroupedMedals();
            mPresenter.getMedalsList(medalType);
        } else {
            loadRoomCertMedals();
        }
    }

    @Override
    protected void lazyFetchData() {
        // Loading is shown only when nothing is on screen yet, so cached tiles or room medals are
        // not hidden behind it.
        if(medalAdapter.getData().isEmpty()){
            viewBinding.progressLayout.showLoading();
        }
    }

    @Override
    protected void onEvent() {

    }
}
