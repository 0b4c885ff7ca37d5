/*
 * Sent by name, so TIP_ALLOW_SKIP carries YES or NO.
 */
package se.galdavel.posapplib;

/**
 * Whether the cardholder may skip the tip.
 */
public enum SkipTipOptions {
    YES,
    NO
}
