/*
 * Callback that receives the InitialisationResponse when initialisation ends.
 */
package se.galdavel.posapplib;

public interface InitialisationResponseHandler {
	void onInitialisationCompleted(InitialisationResponse response);
}
