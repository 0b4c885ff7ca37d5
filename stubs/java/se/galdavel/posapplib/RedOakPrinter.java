/*
 * Stand-in for the printer interface of the terminal's built-in printer driver, which only
 * exists on the terminal: the results and alignments that Printer uses.
 */
package se.galdavel.posapplib;

interface RedOakPrinter {

    enum PrintResult {
        OK,
        COMPLETE,
        OVERHEATED_BATTERY,
        LOW_BATTERY,
        PAPER_OUT,
        CANCELLED,
        ERROR
    }

    enum Alignment {
        LEFT
    }
}
