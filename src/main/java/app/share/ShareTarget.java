/*
 * Lists the platforms and in-app destinations a share can be sent to.
 */
package app.share;

public enum ShareTarget {
  FACEBOOK_MESSAGER,
  FACEBOOK,
  WHATSAPP,
  TWITTER,
  SNAPCHAT,
  MORE,
  /**
   * 房间
   */
  ROOM,
  /**
   * 粉丝
   */
  FANS,

  /**
   * 广场分享
   */
  COMMUNITY,
  /**
   * 邀请
   */
  INVITATION,

  /**
   * 群组
   */
  GROUP,
}
