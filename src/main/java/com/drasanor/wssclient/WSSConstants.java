package com.drasanor.wssclient;

import java.security.cert.X509Certificate;

/**
 * Shared mutable statics: the WSSModule setters overwrite ALIAS and PASSWORD for every instance in
 * the process.
 */
public class WSSConstants {
	/**
	 * Container for the x.509 public key certificate provided by the
	 * invoked web service.
	 */
	public static X509Certificate CERTIFICATE 	= null;

	/**
	 * Alias that refers the private key of the web service client within 
	 * a keystore
	 */
	public static String ALIAS 					= "sg.ns.wsg.wss.s";

	/**
	 * Password to access the specified private key from the client keystore 
	 */
	public static char[] PASSWORD 				= "KEYSTORE_PASSWORD".toCharArray();

}
