/*
 * Exposes WS-Security SOAP encryption and decryption to script code, with every step going through
 * WSSUtil. encrypt wraps a string into a SOAP message and secures it. decrypt and decryptBody
 * parse secured XML and remove the security. Each call chooses its keystore source: an asset path
 * when one is set, otherwise a plain file path. Alias and password live in static fields of
 * WSSConstants, so the setters here change them for every instance, and each crypto method prints
 * any exception and returns null instead of throwing.
 */
package com.drasanor.wssclient;

import android.content.res.AssetManager;

import de.kp.wsclient.security.SecCrypto;
import de.kp.wsclient.soap.SOAPMessage;
import de.kp.wsclient.soap.SOAPUtil;

import java.io.InputStream;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class WSSModule extends KrollModule {

	private static final String LCAT = "WssModule";
	/**
	 * Holds the most recently constructed module; each constructor run overwrites it.
	 */
	private static WSSModule instance = null;
	
	/**
	 * Starts as the empty string and is read only while assetKeystorePath is null.
	 */
	private String keystorePath = "";
	private String assetKeystorePath = null;

	public WSSModule() {
		super();
		
		instance = this;
	}


	public String encrypt (String soap_content) {
		
		try {
			SOAPMessage secure_msg;
			
			SOAPMessage message = SOAPUtil.createSOAPMessage();
			// The string has to parse into a node of the message's own XML document before it can
			// become the message content.
			message.setContent(WSSUtil.stringToNode(message.getXMLDoc(), soap_content));

			
			SecCrypto user_credentials;
			
			// A non-null asset path takes precedence over keystorePath. Each
			// readKeystoreFromAssetManager call opens a fresh stream, so the credentials step and
			// the securing step each read their own copy.
			if (assetKeystorePath != null) {
				user_credentials = WSSUtil.createUserCredentials (this.readKeystoreFromAssetManager(assetKeystorePath));
			} else {
				user_credentials = WSSUtil.createUserCredentials (keystorePath);
			}
			
			if (assetKeystorePath != null) {
				secure_msg  = WSSUtil.secureSOAPMessage(message, this.readKeystoreFromAssetManager(assetKeystorePath), user_credentials);
			} else {
				secure_msg  = WSSUtil.secureSOAPMessage(message, keystorePath, user_credentials);
			}
			
			return secure_msg.toXML();
			
			
		} catch (Exception e) {
			
			// Any exception from parsing, credential loading or securing lands here, so callers
			// only see a null return.
			e.printStackTrace();
			
		}
		
		return null;
	}

	/**
	 * Parses the secured XML, removes the security using the same keystore choice as encrypt, and
	 * returns the whole unsecured message as XML.
	 */
	public String decrypt (String soap_encrypted_content) {

		try {
			SOAPMessage secure_msg = new SOAPMessage(soap_encrypted_content);
			SOAPMessage unsecure_msg;

			if (assetKeystorePath != null) {
				unsecure_msg = WSSUtil.unsecureSOAPMessage(secure_msg, this.readKeystoreFromAssetManager(assetKeystorePath));
			} else {
				unsecure_msg = WSSUtil.unsecureSOAPMessage(secure_msg, keystorePath);
			}
			
			return unsecure_msg.toXML();
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		return null;
	}




	/**
	 * Same path as decrypt, but only the unsecured message's content node is serialized and
	 * returned, not the full message.
	 */
	public String decryptBody (String soap_encrypted_content) {

		try {
			SOAPMessage secure_msg = new SOAPMessage(soap_encrypted_content);
			SOAPMessage unsecure_msg;

			if (assetKeystorePath != null) {
				unsecure_msg = WSSUtil.unsecureSOAPMessage(secure_msg, this.readKeystoreFromAssetManager(assetKeystorePath));
			} else {
				unsecure_msg = WSSUtil.unsecureSOAPMessage(secure_msg, keystorePath);
			}
			
			return WSSUtil.nodeToString(unsecure_msg.getContent());
				
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		return null;
	}
	
	

    /**
     * Writes the shared static password used for every later key access; a null argument throws
     * NullPointerException here.
     */
    public void setPassword (String password) {
    	
    	WSSConstants.PASSWORD = password.toCharArray();
    	
    }

    
    public String getPassword () {
    	
		return new String(WSSConstants.PASSWORD);
		
    }

    public void setAlias (String alias) {
    	
    	WSSConstants.ALIAS = alias;
    	
    }

    
    public String getAlias () {
    	
		return WSSConstants.ALIAS;
		
    }
    
    public void setKeystorePath (String path) {
    	
    	keystorePath = path;
    	
    }

    
    public String getKeystorePath () {
    	
		return keystorePath;
		
    }

    public void setAssetManagerKeystorePath (String path) {
    	
    	assetKeystorePath = path;
    	
    }

    
    public String getAssetManagerKeystorePath () {
    	
		return assetKeystorePath;
		
    }

    /**
     * Each call opens a new stream from the application's assets; if opening fails the stack trace
     * is printed and null is returned.
     */
    public InputStream readKeystoreFromAssetManager (String asset_keystore_file) {
    	
    	AssetManager manager = TiApplication.getInstance().getResources().getAssets();
    	InputStream inputStream = null;
    	
		try {
			
			inputStream = manager.open(asset_keystore_file);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return inputStream;
		
    }
    
    /**
     * Stays null until a WSSModule has been constructed.
     */
    public static WSSModule getInstance() {

    	return instance;
    	
    }

}
