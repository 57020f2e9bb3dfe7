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
	private static WSSModule _THIS = null;
	
	private String PATH_KEYSTORE = "";
	private String AM_PATH_KEYSTORE = null;

	public WSSModule() {
		super();
		
		// getInstance returns the most recently constructed module, or null before any module has
		// been built.
		_THIS = this;
	}


	public String encrypt (String soap_content) {
		
		try {
			SOAPMessage secure_msg = null;
			
			SOAPMessage message = SOAPUtil.createSOAPMessage();
			message.setContent(WSSUtil.stringToNode(message.getXMLDoc(), soap_content));

			
			SecCrypto user_credentials;
			
			// A non-null asset path takes precedence over PATH_KEYSTORE. Each
			// readKeystoreFromAssetManager call opens a fresh stream, so the credentials step and
			// the securing step each read their own copy.
			if (AM_PATH_KEYSTORE != null) {
				user_credentials = WSSUtil.createUserCredentials (this.readKeystoreFromAssetManager(AM_PATH_KEYSTORE));
			} else {
				user_credentials = WSSUtil.createUserCredentials (PATH_KEYSTORE);
			}
			
			if (AM_PATH_KEYSTORE != null) {
				secure_msg  = WSSUtil.secureSOAPMessage(message, this.readKeystoreFromAssetManager(AM_PATH_KEYSTORE), user_credentials);
			} else {
				secure_msg  = WSSUtil.secureSOAPMessage(message, PATH_KEYSTORE, user_credentials);
			}
			
			return secure_msg.toXML();
			
			
		} catch (Exception e) {
			
			// Any exception is printed and the method falls through to return null, so callers
			// must check for null.
			e.printStackTrace();
			
		}
		
		try {
			return null;
		} catch (Exception e) {
			
			e.printStackTrace();
			return null;
		}
	}

	public String decrypt (String soap_encrypted_content) {

		try {
			// Picks the keystore the same way as encrypt. This returns the whole unsecured
			// envelope, while decryptBody returns only its content node.
			SOAPMessage secure_msg = new SOAPMessage(soap_encrypted_content);
			SOAPMessage unsecure_msg;

			if (AM_PATH_KEYSTORE != null) {
				unsecure_msg = WSSUtil.unsecureSOAPMessage(secure_msg, this.readKeystoreFromAssetManager(AM_PATH_KEYSTORE));
			} else {
				unsecure_msg = WSSUtil.unsecureSOAPMessage(secure_msg, PATH_KEYSTORE);
			}
			
			return unsecure_msg.toXML();
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		try {
			return null;
		} catch (Exception e) {
			
			e.printStackTrace();
			
			return null;
		}
	}




	public String decryptBody (String soap_encrypted_content) {

		try {
			SOAPMessage secure_msg = new SOAPMessage(soap_encrypted_content);
			SOAPMessage unsecure_msg;

			if (AM_PATH_KEYSTORE != null) {
				unsecure_msg = WSSUtil.unsecureSOAPMessage(secure_msg, this.readKeystoreFromAssetManager(AM_PATH_KEYSTORE));
			} else {
				unsecure_msg = WSSUtil.unsecureSOAPMessage(secure_msg, PATH_KEYSTORE);
			}
			
			return WSSUtil.nodeToString(unsecure_msg.getContent());
				
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		try {
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			
			return null;
		}
	}
	
	

    public void setPassword (String password) {
    	
    	// Replaces the process-wide password for all instances. A null argument throws
    	// NullPointerException from toCharArray.
    	WSSConstants.PASSWORD = password.toCharArray();
    	
    }

    
    public String getPassword () {
    	
		String passwrd_str = new String(WSSConstants.PASSWORD);

		return passwrd_str;
		
    }

    public void setAlias (String alias) {
    	
    	WSSConstants.ALIAS = alias;
    	
    }

    
    public String getAlias () {
    	
		return WSSConstants.ALIAS;
		
    }
    
    public void setKeystorePath (String path) {
    	
    	PATH_KEYSTORE = path;
    	
    }

    
    public String getKeystorePath () {
    	
		return PATH_KEYSTORE;
		
    }

    public void setAssetManagerKeystorePath (String path) {
    	
    	AM_PATH_KEYSTORE = path;
    	
    }

    
    public String getAssetManagerKeystorePath () {
    	
		return AM_PATH_KEYSTORE;
		
    }

    /**
     * Returns null when the asset cannot be opened. The stream is never closed here.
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
    
    public static WSSModule getInstance() {

    	return _THIS;
    	
    }

}
