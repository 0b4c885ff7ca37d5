/*
 * Adapts the inherited printer to this library's PrinterStatus values and boolean results.
 * printTextLine and printImage open the printer on first use and leave it open, so one job can
 * span several calls. finish then feeds the paper, waits for the final result and closes the
 * printer. getPrinterStatus instead opens only for the length of the query and restores the
 * earlier closed state. Every status reported to callers passes through
 * translatePrintResultToPrinterStatus.
 */
package se.galdavel.posapplib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;

class Printer extends RedOakInternalPrinter {

   /**
    * OK and COMPLETE both count as success, and any PrintResult value not listed here becomes
    * ERROR.
    */
   private PrinterStatus translatePrintResultToPrinterStatus(RedOakPrinter.PrintResult printerResult) {
        PrinterStatus appPrinterStatus;

        switch (printerResult) {
            case OK:
            case COMPLETE:
                appPrinterStatus = PrinterStatus.OK;
                break;
            case OVERHEATED_BATTERY:
                appPrinterStatus = PrinterStatus.OVERHEATED_BATTERY;
                break;
            case LOW_BATTERY:
                appPrinterStatus = PrinterStatus.LOW_BATTERY;
                break;
            case PAPER_OUT:
                appPrinterStatus = PrinterStatus.OUT_OF_PAPER;
                break;
            case CANCELLED:
                appPrinterStatus = PrinterStatus.CANCELLED;
                break;
            default:
                appPrinterStatus = PrinterStatus.ERROR;
        }

        return appPrinterStatus;
    }

    protected PrinterStatus getPrinterStatus(Context context) {
        // Records whether the printer was already open, so the finally block closes it only when
        // this method opened it and leaves an open print job undisturbed.
        boolean isOpen = super.isOpen();
        PrinterStatus appPrinterStatus;

        try {
            if (!isOpen)
                super.open(context);

            RedOakPrinter.PrintResult printResult = super.getStatus();
            appPrinterStatus = translatePrintResultToPrinterStatus(printResult);
        } catch (Exception e) {
            // An exception from open or getStatus is logged and reported as ERROR instead of being
            // thrown.
            Log.e(TAG, "Exception: " + e.getMessage());
            appPrinterStatus = PrinterStatus.ERROR;
        } finally {
            if (!isOpen)
                super.close();
        }

        return appPrinterStatus;
    }
	
	protected boolean printTextLine(Context context, String leftText, String centerText, String rightText, boolean mono, boolean bold) {
		boolean success = true;
		// The typeface is set before each line, so mono and bold apply to that line and not to the
		// whole job.
		Typeface typeface = mono ? Typeface.MONOSPACE : Typeface.DEFAULT;
        int textstyle = bold ? 4 : 0;

        try {
            // Starts as OK so that an already open printer skips open and goes straight to
            // printing.
            RedOakPrinter.PrintResult printResult = RedOakPrinter.PrintResult.OK;
		
            if (!super.isOpen())
                printResult = super.open(context);

            if (printResult == RedOakPrinter.PrintResult.OK) {
                super.setTypeface(typeface);
                // Once the printer is open, success stays true unless an exception is thrown.
                super.printLine(leftText, centerText, rightText, textstyle);
            } else {
                Log.e(TAG, "Failed to print line: result " + printResult.toString());
                success = false;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
            success = false;
        }

		return success;
	}
	
	protected boolean printImage(Context context, Bitmap bitmap) {
		boolean success = true;

        try {
            RedOakPrinter.PrintResult printResult = RedOakPrinter.PrintResult.OK;

            if(!super.isOpen())
                printResult = super.open(context);

            if (printResult == RedOakPrinter.PrintResult.OK) {
                printResult = super.printImage(bitmap, RedOakPrinter.Alignment.LEFT);
                // Here the image result itself decides success, so any PrintResult other than OK
                // returns false.
                success = (printResult == RedOakPrinter.PrintResult.OK);
            } else {
                Log.e(TAG, "Missing bitmap!");
                success = false;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: Could not print bitmap " + e.getMessage());
            success = false;
        }

		return success;
	}
	
	protected PrinterStatus finish() {
		// Feeds the paper, then blocks in waitForResult until the printer reports a final result.
		// COMPLETE is the expected outcome, and anything else is logged.
		super.feed();

        RedOakPrinter.PrintResult printResult = super.waitForResult(null);

        if (printResult != RedOakPrinter.PrintResult.COMPLETE)
            Log.e(TAG, "Printer result: " + printResult.toString());

        // Closes the printer in every case, so the next printTextLine or printImage opens it
        // again.
        super.close();

        // COMPLETE translates to OK, while for example PAPER_OUT yields OUT_OF_PAPER.
        return translatePrintResultToPrinterStatus(printResult);
	}
}
