package app.callback;

import com.lorvofen.starvoice.R;

/**
 * View ids of the game module's layouts under the names its binding and adapters use: the
 * layout_game_uno views the binding maps by id, and the player seat item views.
 */
public final class ViewIdRes {
    public static final int GAME_ICON = R.id.game_icon;
    public static final int TEXT_RANK_GOLD = R.id.text_rank_gold;
    public static final int GAME_VIEW = R.id.game_view;
    public static final int GAME_PREPARE_VIEW = R.id.game_prepare_view;
    public static final int LL_SEAT = R.id.ll_seat;
    public static final int RECYCLER_PLAYER = R.id.recycler_player;
    public static final int IMAGE_FIGHT_TAG = R.id.image_fight_tag;
    public static final int RECYCLER_PLAYER2 = R.id.recycler_player2;
    public static final int LL_GOLD = R.id.ll_gold;
    public static final int GAME_GOLD = R.id.game_gold;

    public static final int img_header = R.id.img_header;
    public static final int iv_region = R.id.iv_region;
    public static final int tv_nick_name = R.id.tv_nick_name;

    private ViewIdRes() {}
}
