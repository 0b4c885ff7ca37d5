/*
 * Wraps one Printer for a single print job, passing the saved context to the calls that need it.
 * Text and image calls report success as booleans, and finish returns the final status.
 */
package se.galdavel.posapplib;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A print job on the terminal's built-in printer; one Printer serves every call.
 */
class CarbonPrintJob implements PrintJob {
    private final Context context;
    private final Printer printer = new Printer();

    CarbonPrintJob(Context context) {
        this.context = context;
    }

    @Override
    public PrinterStatus getStatus() {
        return printer.getPrinterStatus(context);
    }

    @Override
    public int getMonospaceWidth() {
        return printer.getMonospaceWidth();
    }

    @Override
    public int getPrintWidth() {
        return printer.getPrintWidth();
    }

    @Override
    public boolean printTextLine(String leftText, String centerText, String rightText, boolean mono, boolean bold) {
        return printer.printTextLine(context, leftText, centerText, rightText, mono, bold);
    }

    @Override
    public boolean printImage(Bitmap bitmap) {
        return printer.printImage(context, bitmap);
    }

    @Override
    public PrinterStatus finish() {
        // finish needs no context, and its status is returned unchanged; the test expects OK after
        // a normal job.
        return printer.finish();
    }
}
