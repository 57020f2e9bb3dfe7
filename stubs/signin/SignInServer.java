/*
 * Stand-in for the sign-in service that NeedToLogin posts to (a government sign-in server, which
 * is not rebuilt): a small http server on 127.0.0.1 that answers each form post in the
 * rc=..&rm=.. form that HttpFormClient parses, keyed by the mode in the query, against the
 * accounts listed in accounts.txt beside this file. Passwords arrive as the sign-in flow's
 * SecureCipher makes them: RSA (PKCS#1 v1.5) over the password's SHA-256, the SHA-256 of it in
 * capitals and the session's nonce.
 *
 * Start: java -cp target/classes signin.SignInServer PORT [ACCOUNTS_FILE]
 */
package signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

public final class SignInServer
{
	private static final String COOKIE = "SPSESSION";

	private static final class Account
	{
		final String id;
		final String dateOfIssue;
		byte[] passwordDigest;
		String state;

		Account(String[] fields) throws Exception
		{
			id = fields[0].trim();
			MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
			passwordDigest = ByteBuffer.allocate(64).put(sha256.digest(fields[1].trim().getBytes()))
				.put(sha256.digest(fields[1].trim().toUpperCase().getBytes())).array();
			dateOfIssue = fields[2].trim();
			state = fields[3].trim();
		}
	}

	private static final class Session
	{
		final byte[] nonce;
		Account account;

		Session(byte[] nonce)
		{
			this.nonce = nonce;
		}
	}

	private final Map<String, Account> accounts = new HashMap<String, Account>();
	private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
	private final SecureRandom random = new SecureRandom();
	private final KeyPair keyPair;
	private final HttpServer server;

	public SignInServer(int port, Path accountsFile) throws Exception
	{
		for (String line : Files.readAllLines(accountsFile)) {
			if (!line.trim().isEmpty() && !line.startsWith("#")) {
				Account account = new Account(line.split(","));
				accounts.put(account.id, account);
			}
		}
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		keyPair = generator.generateKeyPair();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	public void stop()
	{
		server.stop(0);
	}

	public static void main(String[] args) throws Exception
	{
		SignInServer server = new SignInServer(Integer.parseInt(args[0]),
			Paths.get(args.length > 1 ? args[1] : "stubs/signin/accounts.txt"));
		System.out.println("Sign-in stand-in at http://127.0.0.1:" + server.getPort() + "/msingpass/mobileSingpass");
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String mode = query.get("mode");
		Session session = sessions.get(sessionId(exchange.getRequestHeaders().getFirst("Cookie")));
		String answer;
		if ("singpass_handshake".equals(mode)) {
			String sessionId = new BigInteger(130, random).toString(32);
			byte[] nonce = new byte[16];
			random.nextBytes(nonce);
			sessions.put(sessionId, new Session(nonce));
			exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sessionId + "; Path=/");
			answer = "rc=2113&nonce=" + base64(nonce) + "&pk=" + base64(keyPair.getPublic().getEncoded());
		} else if (session == null) {
			answer = "rc=2101&rm=Your session has expired. Please log in again.";
		} else if ("singpass_login".equals(mode)) {
			answer = login(session, form);
		} else if ("singpass_doi".equals(mode)) {
			answer = verifyDateOfIssue(session, form.get("doi"));
		} else if ("singpass_change".equals(mode)) {
			answer = changePassword(session, form);
		} else {
			answer = "rc=2300&rm=Unknown request.";
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream body = exchange.getResponseBody()) {
			body.write(bytes);
		}
	}

	private String login(Session session, Map<String, String> form)
	{
		Account account = accounts.get(form.get("spid"));
		if (account == null || !Arrays.equals(account.passwordDigest, passwordDigest(session, form.get("sp")))) {
			return "rc=2104&rm=You have entered an invalid SingPass ID or SingPass.";
		}
		session.account = account;
		if (account.state.equals("change") || "yes".equals(form.get("cpin"))) {
			return "rc=2106";
		}
		if (account.state.equals("doi")) {
			return "rc=2114";
		}
		return "rc=2100&" + returnParameters(account);
	}

	private String verifyDateOfIssue(Session session, String dateOfIssue)
	{
		if (session.account == null) {
			return "rc=2101&rm=Your session has expired. Please log in again.";
		}
		if (session.account.dateOfIssue.equals(dateOfIssue)) {
			return "rc=2116";
		}
		return "rc=2115&rm=The Date of Issue you entered is incorrect.";
	}

	private String changePassword(Session session, Map<String, String> form)
	{
		Account account = session.account;
		if (account == null) {
			return "rc=2101&rm=Your session has expired. Please log in again.";
		}
		byte[] newDigest = passwordDigest(session, form.get("spnew"));
		if (newDigest == null || !Arrays.equals(account.passwordDigest, passwordDigest(session, form.get("spold")))) {
			return "rc=2107&rm=You have entered an incorrect SingPass.";
		}
		account.passwordDigest = newDigest;
		account.state = "ok";
		return "rc=2110&" + returnParameters(account);
	}

	private static String returnParameters(Account account)
	{
		return "spid=" + account.id;
	}

	/**
	 * The password's SHA-256 and its credential (the SHA-256 in capitals), one after the other, from
	 * the block SecureCipher encrypts (fields of a 4-byte length and their bytes: version, digest,
	 * credential, nonce), or null when it can't be read or its nonce is not the session's.
	 */
	private byte[] passwordDigest(Session session, String encrypted)
	{
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
			ByteBuffer block = ByteBuffer.wrap(cipher.doFinal(Base64.getDecoder().decode(encrypted)));
			block.getInt();
			byte[] digest = field(block), credential = field(block);
			return Arrays.equals(field(block), session.nonce)
				? ByteBuffer.allocate(digest.length + credential.length).put(digest).put(credential).array() : null;
		} catch (Exception e) {
			return null;
		}
	}

	private static byte[] field(ByteBuffer block)
	{
		byte[] field = new byte[block.getInt()];
		block.get(field);
		return field;
	}

	private static String sessionId(String cookies)
	{
		if (cookies != null) {
			for (String cookie : cookies.split(";")) {
				if (cookie.trim().startsWith(COOKIE + "=")) {
					return cookie.trim().substring(COOKIE.length() + 1);
				}
			}
		}
		return "";
	}

	private static Map<String, String> parse(String form)
	{
		Map<String, String> values = new HashMap<String, String>();
		if (form != null) {
			for (String pair : form.split("&")) {
				int equals = pair.indexOf('=');
				if (equals > 0) {
					values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return values;
	}

	private static String base64(byte[] bytes)
	{
		return Base64.getEncoder().encodeToString(bytes);
	}
}
