/*
 * Printer states reported to apps. Printer never produces NONE from a print result, and
 * PrintResponse treats every value but OK as failure.
 */
package se.galdavel.posapplib;

public enum PrinterStatus {

    NONE,

    OK,                 // Ok to continue printing.
    CANCELLED,          // User cancelled the print job.
    OUT_OF_PAPER,       // The paper roll is empty.
    LOW_BATTERY,
    OVERHEATED_BATTERY, // The battery is too hot to allow printing.
    ERROR;              // Other unexpected error.
}
