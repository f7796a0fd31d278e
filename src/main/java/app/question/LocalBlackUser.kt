package app.question

/** The rows the local blocked list reads from the block table (see chat.UserBlockRoomDao.getAll). */
typealias LocalBlackUser = model.BlockedUser
