/*
 * Reply text such as ISSUER maps to the constant of that name.
 */
package se.galdavel.posapplib;

/**
 * Who authorised the transaction.
 */
public enum AuthorisingEntity {
    NONE,
    CARD,
    TERMINAL,
    MERCHANT,
    ACQUIRER,
    ISSUER
}
