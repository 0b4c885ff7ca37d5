/*
 * Describes one print session: text lines and images are printed in sequence, and finish ends the
 * job and returns the final printer status. The width queries let callers lay out text. When
 * getMonospaceWidth is not 0, getPrintWidth divided by it gives characters per line; for example,
 * 384 / 12 = 32.
 */
package se.galdavel.posapplib;

import android.graphics.Bitmap;

public interface PrintJob {

    /**
     * Get the status of the printer.
     *
     * @return printer status.
     */
    PrinterStatus getStatus();

    /**
     * Get the width of a mono spaced characters in pixels.
     *
     * @return 0 if no monospace font is used.
     */
    int getMonospaceWidth();

    /**
     * Get the printer width in pixels.
     */
    int getPrintWidth();

    /**
     * Print one line of text.
     *
     * @param mono boolean Use monospace font.
     * @param bold boolean Use bold typeface.
     * @return true if printing was done successfully.
     */
    boolean printTextLine(String leftText, String centerText, String rightText, boolean mono, boolean bold);

    /**
     * Print bitmap.
     *
     * @return true if printing was done successfully.
     */
    boolean printImage(Bitmap bitmap);

    /**
     * End the print job by expelling any remaining paper and reset the printer.
     */
    PrinterStatus finish();
}
