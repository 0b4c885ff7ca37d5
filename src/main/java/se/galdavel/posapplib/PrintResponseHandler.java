/*
 * Callback that receives the PrintResponse when a print completes.
 */
package se.galdavel.posapplib;

public interface PrintResponseHandler {

	void onPrintCompleted(PrintResponse printResponse);

}
