/*
 * Empty marker types for a call, its factory and an executed call.
 */
package download;

public interface HttpCallContract {

  interface CallFactory {}

  interface ExecutableCall {}
}
