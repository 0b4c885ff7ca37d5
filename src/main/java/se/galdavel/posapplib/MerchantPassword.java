/*
 * Holds a stored password hash string and checks an attempted hash against it byte for byte.
 */
package se.galdavel.posapplib;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/*
 * Contains the encrypted merchant password.
 */
class MerchantPassword {
        
	private String encryptedMerchantPassword;

	protected MerchantPassword() {
		super();
	}

  protected void setEncryptedMerchantPassword(String encryptedPassword) {
      this.encryptedMerchantPassword = encryptedPassword;
  }

  protected String getEncryptedMerchantPassword() {
      return encryptedMerchantPassword;
  }

  /**
   * Both strings are compared as UTF-8 bytes with MessageDigest.isEqual, so case matters: a
   * lowercase hex attempt never equals an uppercase stored value. The stored value must be set
   * first, because a null stored string throws here.
   */
  protected boolean validation(String hashCode) {
    byte[] attempted = hashCode.getBytes(StandardCharsets.UTF_8);
    byte[] stored = encryptedMerchantPassword.getBytes(StandardCharsets.UTF_8);
    return MessageDigest.isEqual(attempted, stored);
  }
}
