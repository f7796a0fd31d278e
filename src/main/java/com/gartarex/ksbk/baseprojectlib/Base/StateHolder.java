package com.gartarex.ksbk.baseprojectlib.Base;

/**
 * Per-activity state of BaseActivity (one instance per activity); holds nothing of its own yet.
 */
class StateHolder {
}
