/*
 * Replacement for the de.kp.wsclient SOAP and WS-Security library, which no registry serves: secures and validates a
 * message's Body in a wsse:Security header; the XML signature and encryption are Apache
 * Santuario's.
 */
package de.kp.wsclient.soap;

import de.kp.wsclient.security.SecConstants;
import de.kp.wsclient.security.SecCrypto;

import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xml.security.encryption.EncryptedKey;
import org.apache.xml.security.encryption.XMLCipher;
import org.apache.xml.security.keys.KeyInfo;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.utils.Constants;
import org.apache.xml.security.utils.EncryptionConstants;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SOAPUtil
{
	static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
	static final String WSU_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
	private static final String BODY_ID = "Body";

	public static SOAPMessage createSOAPMessage() throws Exception
	{
		return new SOAPMessage();
	}

	/**
	 * With REQ_ENCRYPT_SIGN: signs the Body with sigCrypto's private key, then encrypts the
	 * Body's content with a new AES key that is wrapped for encCrypto's public key.
	 */
	public static SOAPMessage secureSOAPMessage(SOAPMessage message, Map<String, String> params,
		SecCrypto sigCrypto, SecCrypto encCrypto) throws Exception
	{
		if (!params.containsKey(SecConstants.REQ_ENCRYPT_SIGN)) {
			return message;
		}
		Init.init();
		Document doc = message.getXMLDoc();
		Element body = message.getPart("Body");
		body.setAttributeNS(SOAPMessage.XMLNS_NS, "xmlns:wsu", WSU_NS);
		body.setAttributeNS(WSU_NS, "wsu:Id", BODY_ID);
		body.setIdAttributeNS(WSU_NS, "Id", true);

		Element security = doc.createElementNS(WSSE_NS, "wsse:Security");
		security.setAttributeNS(SOAPMessage.XMLNS_NS, "xmlns:wsse", WSSE_NS);
		message.getPart("Header").appendChild(security);

		XMLSignature signature = new XMLSignature(doc, "", XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA256,
			Canonicalizer.ALGO_ID_C14N_EXCL_OMIT_COMMENTS);
		security.appendChild(signature.getElement());
		Transforms transforms = new Transforms(doc);
		transforms.addTransform(Transforms.TRANSFORM_C14N_EXCL_OMIT_COMMENTS);
		signature.addDocument("#" + BODY_ID, transforms, "http://www.w3.org/2001/04/xmlenc#sha256");
		signature.sign(sigCrypto.getPrivateKey());

		KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
		keyGenerator.init(128);
		SecretKey contentKey = keyGenerator.generateKey();
		XMLCipher keyCipher = XMLCipher.getInstance(XMLCipher.RSA_OAEP);
		keyCipher.init(XMLCipher.WRAP_MODE, encCrypto.getPublicKey());
		EncryptedKey encryptedKey = keyCipher.encryptKey(doc, contentKey);

		XMLCipher cipher = XMLCipher.getInstance(XMLCipher.AES_128);
		cipher.init(XMLCipher.ENCRYPT_MODE, contentKey);
		KeyInfo keyInfo = new KeyInfo(doc);
		keyInfo.add(encryptedKey);
		cipher.getEncryptedData().setKeyInfo(keyInfo);
		cipher.doFinal(doc, body, true);
		return message;
	}

	/**
	 * With RES_DECRYPT_VERIFY: decrypts the Body's content with decCrypto's private key, verifies
	 * the Body's signature with its public key and drops the Security header. Throws when either
	 * fails.
	 */
	public static SOAPMessage validateSOAPMessage(SOAPMessage message, Map<String, String> params,
		SecCrypto decCrypto) throws Exception
	{
		if (!params.containsKey(SecConstants.RES_DECRYPT_VERIFY)) {
			return message;
		}
		Init.init();
		Document doc = message.getXMLDoc();
		Element body = message.getPart("Body");
		Element encryptedData = (Element) body.getElementsByTagNameNS(EncryptionConstants.EncryptionSpecNS,
			EncryptionConstants._TAG_ENCRYPTEDDATA).item(0);
		Element security = (Element) message.getPart("Header").getElementsByTagNameNS(WSSE_NS, "Security").item(0);
		if (encryptedData == null || security == null) {
			throw new SecurityException("The message is not signed and encrypted");
		}
		XMLCipher cipher = XMLCipher.getInstance();
		cipher.init(XMLCipher.DECRYPT_MODE, null);
		cipher.setKEK(decCrypto.getPrivateKey());
		cipher.doFinal(doc, encryptedData);

		body.setIdAttributeNS(WSU_NS, "Id", true);
		Element signatureElement = (Element) security.getElementsByTagNameNS(Constants.SignatureSpecNS,
			Constants._TAG_SIGNATURE).item(0);
		if (signatureElement == null || !new XMLSignature(signatureElement, "").checkSignatureValue(decCrypto.getPublicKey())) {
			throw new SecurityException("The Body's signature does not verify");
		}
		security.getParentNode().removeChild(security);
		return message;
	}
}
