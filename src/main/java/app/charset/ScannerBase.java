package app.charset;

/**
 * Empty base of ScannerSupport; holds no members.
 */
class ScannerBase {
}
