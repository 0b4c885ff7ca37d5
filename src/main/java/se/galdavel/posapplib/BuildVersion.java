/*
 * Supplies the fixed version string the terminal reports and sends with initialise.
 */
package se.galdavel.posapplib;

/**
 * The version of this library.
 */
class BuildVersion {
    private static final String VERSION = "1.10.0";

    String getBuildVersion() {
        return VERSION;
    }
}
