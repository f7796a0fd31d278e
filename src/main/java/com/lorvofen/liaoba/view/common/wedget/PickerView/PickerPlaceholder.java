/*
 * Empty final class that declares no fields or methods.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

public final class PickerPlaceholder {
}
