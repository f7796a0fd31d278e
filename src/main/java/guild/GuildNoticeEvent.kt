package guild

/** EventBus event posted when a guild notice arrives; subscribers refresh their unread counts. */
class GuildNoticeEvent
