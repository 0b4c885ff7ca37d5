/*
 * Constant names must match the text the reply extra carries.
 */
package se.galdavel.posapplib;

/**
 * How the transaction was authorised.
 */
public enum AuthorisationMethod {
    NONE,
    ONLINE,
    OFFLINE,
    VOICE_REFERRAL
}
