/*
 * Robolectric tests that run the com.drasanor.wssclient module from script. A small SOAP body is
 * encrypted and signed with a client keystore, then opened again. A wrong keystore password or an
 * altered signature comes back to the script as null.
 */
package com.drasanor.wssclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.renlalin.ns.exitpermit.AppRunner;

@RunWith(RobolectricTestRunner.class)
public class WSSModuleTest
{
	private static final String BODY = "<m:getPermit xmlns:m=\"urn:exitpermit\"><m:id>S1234567A</m:id></m:getPermit>";
	/**
	 * Resolved against the working directory when the class loads, so the script gets an absolute
	 * file path.
	 */
	private static final String KEYSTORE = new File("src/test/assets/client.bks").getAbsolutePath();

	/** Requires the module with the keystore's alias and the given password; gives encrypt's answer. */
	private static String encrypt(String password, String keystoreSetter, String keystore)
	{
		// Values are pasted into single-quoted script literals, so they must contain no quotes.
		// The variables wss and secured stay defined in the runtime for the later run calls.
		return AppRunner.run("var wss = require('com.drasanor.wssclient'); wss.setAlias('wssclient');"
			+ "wss.setPassword('" + password + "'); wss." + keystoreSetter + "('" + keystore + "');"
			+ "var secured = wss.encrypt('" + BODY + "'); secured");
	}

	@Test
	public void scriptSecuresAndOpensABody()
	{
		AppRunner.startApp();
		String secured = encrypt("testpass", "setKeystorePath", KEYSTORE);
		assertTrue(secured.contains("EncryptedData") && secured.contains("SignatureValue"));
		// The ID inside the body must not appear in clear text in the secured output.
		assertFalse(secured.contains("S1234567A"));

		// decryptBody gives back exactly the original body, while decrypt gives the whole envelope
		// with the body but without the security header.
		assertEquals(BODY, AppRunner.run("wss.decryptBody(secured)"));
		String clear = AppRunner.run("wss.decrypt(secured)");
		assertTrue(clear.contains("<soapenv:Body") && clear.contains(BODY));
		assertFalse(clear.contains("EncryptedData") || clear.contains("Security"));
	}

	@Test
	public void keystoreFromAnAppAsset()
	{
		AppRunner.startApp();
		// Reads the same keystore as an app asset by name instead of by file path.
		encrypt("testpass", "setAssetManagerKeystorePath", "client.bks");
		assertEquals(BODY, AppRunner.run("wss.decryptBody(secured)"));
	}

	@Test
	public void wrongKeystorePasswordGivesNull()
	{
		AppRunner.startApp();
		// AppRunner.run turns a null result into the text "null" through String.valueOf.
		assertEquals("null", encrypt("wrongpass", "setKeystorePath", KEYSTORE));
	}

	@Test
	public void alteredSignatureGivesNull()
	{
		AppRunner.startApp();
		encrypt("testpass", "setKeystorePath", KEYSTORE);
		// The regex flips the first word character after "SignatureValue>" between 'A' and 'B'
		// (any other character becomes 'A') and keeps the whitespace before it. If nothing
		// changed, the script returns 'unchanged', so the test cannot pass by accident.
		assertEquals("null", AppRunner.run("var altered = secured.replace(/SignatureValue>(\\s*)(\\w)/,"
			+ " function (m, space, c) { return 'SignatureValue>' + space + (c == 'A' ? 'B' : 'A'); });"
			+ "altered != secured ? wss.decrypt(altered) : 'unchanged'"));
	}
}
