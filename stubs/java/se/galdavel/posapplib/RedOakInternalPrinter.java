/*
 * Stand-in for the terminal's built-in printer (a device): instead of printing, it writes each
 * line, laid out over the paper's width in characters, to the log under TAG.
 */
package se.galdavel.posapplib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Arrays;

class RedOakInternalPrinter implements RedOakPrinter {
    protected static final String TAG = "RedOakPrinter";

    private boolean open;
    private boolean printed;
    private Typeface typeface = Typeface.DEFAULT;

    public boolean isOpen() {
        return open;
    }

    public PrintResult open(Context context) {
        open = true;
        printed = false;
        return PrintResult.OK;
    }

    public void close() {
        open = false;
    }

    public PrintResult getStatus() {
        return open ? PrintResult.OK : PrintResult.ERROR;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void printLine(String left, String center, String right, int style) {
        char[] line = new char[getPrintWidth() / 12];
        Arrays.fill(line, ' ');
        place(line, left, 0);
        place(line, center, (line.length - length(center)) / 2);
        place(line, right, line.length - length(right));
        Log.i(TAG, new String(line));
        printed = true;
    }

    public PrintResult printImage(Bitmap bitmap, Alignment alignment) {
        if (bitmap == null)
            return PrintResult.ERROR;
        Log.i(TAG, "[image " + bitmap.getWidth() + "x" + bitmap.getHeight() + " " + alignment + "]");
        printed = true;
        return PrintResult.OK;
    }

    public void feed() {
        Log.i(TAG, "");
    }

    /**
     * @return COMPLETE when anything was printed since open, else OK.
     */
    public PrintResult waitForResult(Object listener) {
        return printed ? PrintResult.COMPLETE : PrintResult.OK;
    }

    /**
     * @return the paper's width in dots.
     */
    public int getPrintWidth() {
        return 384;
    }

    /**
     * @return the width of a character in dots when the typeface is monospace, else 0.
     */
    public int getMonospaceWidth() {
        return typeface == Typeface.MONOSPACE ? 12 : 0;
    }

    private static int length(String text) {
        return text == null ? 0 : text.length();
    }

    private static void place(char[] line, String text, int start) {
        for (int i = 0; i < length(text); i++) {
            if (start + i >= 0 && start + i < line.length)
                line[start + i] = text.charAt(i);
        }
    }
}
