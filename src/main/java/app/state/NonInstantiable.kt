/*
 * A file-private sealed class with no subclasses declared here, so it has no instances.
 */
package app.state

private sealed class NonInstantiable
