/* Replacement for the de.kp.wsclient SOAP and WS-Security library, which no registry serves: the keys of the security parameters. */
package de.kp.wsclient.security;

public class SecConstants
{
	/** Sign the request's Body and encrypt its content. */
	public static final String REQ_ENCRYPT_SIGN = "REQ_ENCRYPT_SIGN";

	/** Decrypt the response's Body content and verify its signature. */
	public static final String RES_DECRYPT_VERIFY = "RES_DECRYPT_VERIFY";
}
