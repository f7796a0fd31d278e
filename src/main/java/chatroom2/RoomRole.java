/*
 * Chat room roles, ranked by level from 1 (tourist) to 5.
 */
package chatroom2;

public enum RoomRole {
    TOURIST(1),//游客
    MEMBER(2),//观众
    ADMIN(3),//管理
    CREATOR(4),//主持人
    SUPER_ADMIN(5);//房主

    int level;

    RoomRole(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
