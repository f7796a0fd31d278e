package com.lorvofen.liaoba.bean.group

/**
 * One action in a member operation menu (group / room member dialogs): [type] picks the action and
 * its label, [icon] is the drawable shown, [isSelected] marks a toggled state (e.g. already muted).
 */
class OperationBean(val type: Int, val icon: Int) {
    var isSelected: Boolean = false
}
