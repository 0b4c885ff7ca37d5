/*
 * Checks a plain password by hashing it to upper-case SHA-1 hex and comparing the result first
 * against a merchant password and then against a daily code. Any exception during hashing or
 * comparison yields false instead of propagating.
 */
package se.galdavel.posapplib;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class PasswordValidation {
	/**
	 * @param password Password to validate
	 * @param merchantPassword Stored merchant password
	 * @param dailyCode Stored daily password
	 * @return True or False if validation was succeeded
	 */
	protected static boolean validatePassword(String password, MerchantPassword merchantPassword, DailyCode dailyCode) {
		boolean validation = false;
		
		try {
			// A null password throws inside getBytes, and the catch turns that into false.
			String hashCode = encryptString(password);

		    // The merchant password takes priority. The daily code is tried only when the merchant
		    // check fails or no merchant password is given, and if both are null the result is
		    // false.
		    if (merchantPassword != null) {
		        validation = merchantPassword.validation(hashCode);
		        if (!validation) {
	                if (dailyCode != null)
	                    validation = dailyCode.validation(hashCode);
		        }
			} else if (dailyCode != null)
				validation = dailyCode.validation(hashCode);
		    else validation = false;
		} catch (Exception e) {
			validation = false;
		} finally {
			return validation;
		}
	}

    /**
	 * Hashes a String with SHA-1 into upper-case hex.
	 * 
	 * @param stringToHash String to hash
	 * @return Hashed string
	 * @throws NoSuchAlgorithmException
	 */
	private static String encryptString(String stringToHash) throws NoSuchAlgorithmException {	
	    MessageDigest sha = MessageDigest.getInstance("SHA-1");
	    byte[] result = sha.digest(stringToHash.getBytes(StandardCharsets.UTF_8));
	    
	    StringBuilder sb = new StringBuilder();
	    for (byte b : result) {
	    	// Each byte becomes two upper-case hex digits, and a negative byte is shown unsigned:
	    	// 0x0a gives "0A" and -1 gives "FF". The 20-byte SHA-1 digest therefore yields a
	    	// 40-character string.
	    	sb.append(String.format("%02X", b));
	    }
	    
	    return sb.toString();
	}
}
