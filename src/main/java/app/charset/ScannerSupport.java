/*
 * Package-private subclass of ScannerBase that declares no members of its own.
 */
package app.charset;

class ScannerSupport extends ScannerBase {
}
