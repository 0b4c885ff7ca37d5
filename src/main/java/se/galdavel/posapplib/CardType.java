package se.galdavel.posapplib;

/**
 * Enumeration specifying the type of card.
 */
public enum CardType {
    /**
     * The card is a payment card that can be used as payment instrument
     */
    Payment,
    /**
     * Bonus card only used for collecting bonus points. cannot be used to pay for goods.
     */
    Bonus,
    /**
     * Payment and Bonus in the same card. The card can be used as a payment card and for
     * collecting bonus points.
     * @deprecated use {@link CardType#Payment} instead.
     */
    @Deprecated PaymentWithBonus,
    /**
     * Other card types. Loyalty cards etc.
     */
    Other
}
