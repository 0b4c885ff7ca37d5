/*
 * Maps each POS entry mode to a single character code returned by getCharacter, with a space for
 * NONE.
 */
package se.galdavel.posapplib;

public enum PosEntryModes {
	NONE(' '),
	CHIP('C'),
	MANUAL('T'),
	MAGSTRIPE('D'),
	CONTACTLESS('K');
	
	private final char value;
	
	PosEntryModes(char value) {
		this.value = value;
	}
	
	public char getCharacter() {
		return this.value;
	}
}
