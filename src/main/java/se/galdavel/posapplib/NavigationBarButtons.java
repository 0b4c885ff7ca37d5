/*
 * Names the navigation bar buttons that PaymentTerminal.enableNavigationBar accepts as an array.
 */
package se.galdavel.posapplib;

public enum NavigationBarButtons {

	BACK_BUTTON,

	HOME_BUTTON
}
