/* Replacement for the de.kp.wsclient SOAP and WS-Security library, which no registry serves: the keys one side signs, encrypts or decrypts with. */
package de.kp.wsclient.security;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

public class SecCrypto
{
	private final PublicKey publicKey;
	private final PrivateKey privateKey;

	public SecCrypto(X509Certificate certificate, PrivateKey privateKey)
	{
		this(certificate.getPublicKey(), privateKey);
	}

	public SecCrypto(PublicKey publicKey, PrivateKey privateKey)
	{
		this.publicKey = publicKey;
		this.privateKey = privateKey;
	}

	public PublicKey getPublicKey()
	{
		return publicKey;
	}

	public PrivateKey getPrivateKey()
	{
		return privateKey;
	}
}
