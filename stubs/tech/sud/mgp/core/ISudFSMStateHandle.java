// Stand-in for the Sud mini-game SDK's ISudFSMStateHandle (remote game service, not available
// here): the handle passed with game state callbacks; the app never calls it.
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
}
