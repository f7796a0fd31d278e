package app.game;

import com.lorvofen.game.bean.GameInfoBase;

/**
 * 游戏统一视图接口
 */
public interface GameView {
    //**************** 基础接口 ****************
    public void setGameId(String gameId);

    public void setGameInfo(GameInfoBase info);

    public String getGameName();

    public void setVolume(int volume);
    //**************** 生命周期控制 ****************

    public void refresh();

    /** Preloads the game; controllers that load on show keep the default. */
    default void load() {
    }

    public void reload();

    public boolean isReady();

    public void showGame();

    public void hide();

    public void resume();

    /** Hides the game without ending it; controllers without a panel to hide keep the default. */
    default void pause() {
    }

    public void stop();


    //**************** 展示内容接口 ****************
    public boolean isPlaying();

    public void start();

    public int getState();

    //**************** 销毁 ****************
    public void release();

}
