package chatroom.mode

import galdeto.GaldeToController

/** A seat was selected in the room: the PK seat view of that position is redrawn from the seat list. */
internal fun GaldeToController.selectSeat(index: Int) = onCurrentMicChange(index)
