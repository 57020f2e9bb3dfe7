/*
 * Loads key material from a BKS keystore, using the fixed password and alias in WSSConstants, and
 * uses it to secure outgoing SOAP messages and to decrypt and verify incoming ones through
 * SOAPUtil. Each secure and unsecure method builds a SecCrypto from getKeyPair and passes a
 * one-entry parameter map that selects the operation. createUserCredentials also stores the
 * keystore certificate in the static WSSConstants.CERTIFICATE, which later readers share. The
 * remaining helpers convert between XML strings, DOM documents and nodes.
 */
package com.drasanor.wssclient;

import de.kp.wsclient.security.SecConstants;
import de.kp.wsclient.security.SecCrypto;
import de.kp.wsclient.soap.SOAPMessage;
import de.kp.wsclient.soap.SOAPUtil;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class WSSUtil {
	
	/**
	 * Returns the certificate's public key paired with the private key under the alias, or paired
	 * with null when the alias holds only a certificate. Any exception, such as a wrong password
	 * or an absent alias, is printed and gives null. The stream is read but not closed here, so
	 * the caller still owns it.
	 */
	public static KeyPair getKeyPair(InputStream key_resource) {
					
		char[] password = WSSConstants.PASSWORD;
		String alias = WSSConstants.ALIAS;
		
		try {
			// load the keystore from the given stream
			KeyStore keystore = KeyStore.getInstance("BKS");
			keystore.load(key_resource, password);
					
			Key key = keystore.getKey(alias, password);
			
			if (key instanceof PrivateKey) {
				            
				Certificate cert = keystore.getCertificate(alias);   
	            PublicKey publicKey = cert.getPublicKey();
	            		   			
				return new KeyPair(publicKey, (PrivateKey) key);
			}
			
			else if(keystore.getCertificate(alias).getPublicKey() instanceof PublicKey) {
				X509Certificate cert = (X509Certificate)keystore.getCertificate(alias);
				PublicKey publicKey = cert.getPublicKey();

				//return public key only, as no private key was found
				return new KeyPair(publicKey, null);
			}
		} 
		catch(Exception e) { 
			e.printStackTrace();
		}
		
		return null;
	}//getKeyPair()
	
	
	/**
	 * Pairs the alias's certificate with its private key. Errors propagate to the caller, and the
	 * finally block closes the stream whether or not loading succeeds.
	 */
	public static SecCrypto createUserCredentials(InputStream key_resource) throws Exception {
	
		char[] keypass = WSSConstants.PASSWORD;
		String alias = WSSConstants.ALIAS;
		
		KeyStore keyStore = KeyStore.getInstance("BKS");
		
		try {
			keyStore.load(key_resource, keypass);
			
			X509Certificate cert = (X509Certificate)keyStore.getCertificate(alias);
			// This runs before getKey, so the shared certificate is replaced even if reading the
			// key then throws.
			WSSConstants.CERTIFICATE = cert;
			
		    PrivateKey privateKey = (PrivateKey)keyStore.getKey(alias, keypass);
		    
		    return new SecCrypto(cert, privateKey);
		    
		}
		finally {
			key_resource.close();
		}
	}

	
	/**
	 * Opens the keystore file at the given path itself and closes it afterwards.
	 */
	public static SecCrypto createUserCredentials(String keyresource) throws Exception{
				
		char[] keypass = WSSConstants.PASSWORD;
		String alias = WSSConstants.ALIAS;
		
		InputStream keyInput = new FileInputStream(keyresource);
		KeyStore keyStore = KeyStore.getInstance("BKS");
			    
		try {
			keyStore.load(keyInput, keypass);
			
			X509Certificate cert = (X509Certificate)keyStore.getCertificate(alias);
			WSSConstants.CERTIFICATE = cert;
			
		    PrivateKey privateKey = (PrivateKey)keyStore.getKey(alias, keypass);
		    
		    return new SecCrypto(cert, privateKey);
		    
		}
		finally {
			keyInput.close();
		}
	}
	
	
    /**
     * Signs with the caller's sigCrypto and encrypts with a SecCrypto built from this keystore's
     * key pair. The single REQ_ENCRYPT_SIGN entry asks SOAPUtil for both steps.
     */
    public static SOAPMessage secureSOAPMessage(SOAPMessage soapMsg, InputStream key_resource, SecCrypto sigCrypto) throws Exception {
    	
		KeyPair reqKeypair = getKeyPair(key_resource);
	
		SecCrypto encCrypto = new SecCrypto(reqKeypair.getPublic(), reqKeypair.getPrivate());
			
		HashMap<String,String> secParams = new HashMap<String, String>();
		
		secParams.put(SecConstants.REQ_ENCRYPT_SIGN, "yes");
									
		return SOAPUtil.secureSOAPMessage(soapMsg, secParams, sigCrypto, encCrypto);
		
    }
    
    public static SOAPMessage secureSOAPMessage(SOAPMessage soapMsg, String key_resource, SecCrypto sigCrypto) throws Exception {
    	
    	// The file is closed as soon as the key pair is read, before any SOAP work starts.
    	InputStream keystore = new FileInputStream(key_resource);
    	KeyPair reqKeypair = getKeyPair(keystore);
    	keystore.close();
	
		SecCrypto encCrypto = new SecCrypto(reqKeypair.getPublic(), reqKeypair.getPrivate());
			
		HashMap<String,String> secParams = new HashMap<String, String>();
		
		secParams.put(SecConstants.REQ_ENCRYPT_SIGN, "yes");
									
		return SOAPUtil.secureSOAPMessage(soapMsg, secParams, sigCrypto, encCrypto);
		
    }
    
   
    /**
     * Decrypts and verifies a response with the keystore's key pair, and RES_DECRYPT_VERIFY
     * selects those checks in SOAPUtil.
     */
    public static SOAPMessage unsecureSOAPMessage(SOAPMessage soapMsg, String key_resource) throws Exception {
    	
    	InputStream keystore = new FileInputStream(key_resource);
    	KeyPair reqKeypair = getKeyPair(keystore);
    	keystore.close();
    	    	
		SecCrypto decCrypto = new SecCrypto(reqKeypair.getPublic(), reqKeypair.getPrivate());
		
		HashMap<String,String> secParams = new HashMap<String, String>();
		secParams.put(SecConstants.RES_DECRYPT_VERIFY, "yes");
			
		return SOAPUtil.validateSOAPMessage(soapMsg, secParams, decCrypto);
	}
	
    
    /**
     * The stream is left open for the caller to close.
     */
    public static SOAPMessage unsecureSOAPMessage(SOAPMessage soapMsg, InputStream key_resource) throws Exception {
    	
    	KeyPair reqKeypair = getKeyPair(key_resource);
    	    	
		SecCrypto decCrypto = new SecCrypto(reqKeypair.getPublic(), reqKeypair.getPrivate());
		
		HashMap<String,String> secParams = new HashMap<String, String>();
		secParams.put(SecConstants.RES_DECRYPT_VERIFY, "yes");
			
		return SOAPUtil.validateSOAPMessage(soapMsg, secParams, decCrypto);
	}
    
    /**
     * Parses without namespace awareness and returns the root element, which still belongs to the
     * new document. getBytes uses the platform default charset, and errors are printed and yield
     * null.
     */
    public static Node stringToNode(String xml){
		
		Node node = null;
	    try {
			
	    	DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			
			node = builder.parse(new ByteArrayInputStream(xml.getBytes())).getDocumentElement();
			
		} 
		catch(Exception e) {
			e.printStackTrace();
		}
		
		return node;
	}
    
    /**
     * Parses with namespace awareness, then deep-imports the root element so the returned copy
     * belongs to doc and can be appended there. Errors are printed and yield null.
     */
    public static Node stringToNode(Document doc, String xml) {
    	
    	Node node = null;
    	
    	try {
    		
    		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    	    factory.setNamespaceAware(true);
    	    
    	    DocumentBuilder   builder = factory.newDocumentBuilder();
    	    Element element = builder.parse(new ByteArrayInputStream(xml.getBytes())).getDocumentElement();
    		
    	    node =  doc.importNode(element, true);
    	} 
    	catch(Exception e) {
			e.printStackTrace();
		} 
    	
    	return node;
    }
    
    public static Document stringToDom(String xmlSource) throws SAXException, ParserConfigurationException, IOException {
	    
    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	    factory.setNamespaceAware(true);
	    
	    DocumentBuilder   builder = factory.newDocumentBuilder();
	    // A StringReader feeds the text directly, with no byte conversion, unlike the stringToNode
	    // methods.
	    return builder.parse(new InputSource(new StringReader(xmlSource)));
	}
   
    /**
     * An identity transformer serializes the node and its subtree without an XML declaration.
     */
    public static String nodeToString(Node node) throws TransformerException {
               		
    	Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");	 		
		StringWriter sw = new StringWriter();

		t.transform(new DOMSource(node), new StreamResult(sw));
		
        return sw.toString();
      
    }

}
