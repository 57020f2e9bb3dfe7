/*
 * Robolectric tests of the sign-in screens against local stub servers. Each test has the script
 * ask for the sign-in, builds the NeedToLogin activity from the intent that was started, and fills
 * and clicks views by numeric id. It then checks dialogs, screen text and the 'returnedParam'
 * events the script recorded. The code under test finds its server through the singpass.url system
 * property: setup points it at a SignInServer on a free port and teardown clears it. Some tests
 * swap in an HttpServer that gives one fixed reply to every post, or a second SignInServer that
 * does not know the session.
 */
package com.drasanor.singpassAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;
import com.weldenia.singpass.android.mobile.flow.AuthFlow;
import com.weldenia.singpass.android.mobile.model.AuthResponse;
import com.weldenia.singpass.android.mobile.model.HttpFormClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sg.renlalin.ns.exitpermit.AppRunner;
import signin.SignInServer;

@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest
{
	/**
	 * View ids of the sign-in screens, used with findViewById. CANCEL has the same value as
	 * singpassLogin_signInError_expandButton in the mobile package's R.
	 */
	private static final int ID = 2097152001, PASSWORD = 2097152002, SUBMIT = 2097152007, CANCEL = 2097152008,
		OK = 2097152009, DATE_OF_ISSUE = 2097152003, OLD = 2097152004, NEW = 2097152005, CONFIRM = 2097152006;

	private SignInServer server;
	/**
	 * Set only by answering, and stopped in stopServer when present.
	 */
	private HttpServer other;

	@Before
	public void startServer() throws Exception
	{
		// Runs before any server starts, so every test begins from AuthFlow's reset state.
		AuthFlow.reset();
		// Port 0 lets the server take any free port; its accounts come from the stub file.
		server = new SignInServer(0, Paths.get("stubs/signin/accounts.txt"));
		System.setProperty("singpass.url", url(server.getPort()));
	}

	@After
	public void stopServer()
	{
		server.stop();
		if (other != null) {
			other.stop(0);
		}
		// Cleared so that no later test sees a URL pointing at a stopped server.
		System.clearProperty("singpass.url");
	}

	/** Points the sign-in at a server that answers every post with the reply and a new cookie. */
	private void answering(String reply) throws IOException
	{
		// Binds to loopback on a free port; a backlog of 0 lets the system choose its default.
		other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		other.createContext("/", exchange -> {
			byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Set-Cookie", "SPSESSION=other; Path=/");
			// An empty reply is sent with length -1, which HttpServer takes as no body; a length
			// of 0 would instead mean chunked encoding.
			exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		other.start();
		// Replaces the URL set in startServer, so every later post goes to this server.
		System.setProperty("singpass.url", url(other.getAddress().getPort()));
	}

	private static String url(int port)
	{
		return "http://127.0.0.1:" + port + "/msingpass/mobileSingpass";
	}

	/** The script asks for the sign-in; the screen it starts is shown once it has answered. */
	private static Activity startSignIn(int waitFor) throws Exception
	{
		Activity root = AppRunner.startApp().get();
		// Each event entry is the event as text, a colon, then the proxy's message at that moment;
		// in the expected values the event part reads "fired". The entries are joined with commas
		// when read back.
		AppRunner.run("var sp = require('com.drasanor.singpassAndroid'); var events = [];"
			+ "sp.getProxy().addEventListener('returnedParam', function (e) { events.push(e + ':' + sp.getProxy().getMessage()); });"
			+ "sp.createIntent();");
		// The intent the script started is taken from the root activity's shadow and must target
		// NeedToLogin.
		Intent intent = shadowOf(root).getNextStartedActivity();
		assertEquals(NeedToLogin.class.getName(), intent.getComponent().getClassName());
		Activity signIn = Robolectric.buildActivity(NeedToLogin.class, intent).setup().get();
		// The first screen appears only after the flow has answered. waitFor picks the view that
		// marks it: ID normally, and OK where the network message is expected.
		assertTrue(AppRunner.idleUntil(() -> signIn.findViewById(waitFor) != null));
		return signIn;
	}

	private static void fill(Activity activity, int id, String text)
	{
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void submitLogin(Activity signIn, String id, String password)
	{
		fill(signIn, ID, id);
		fill(signIn, PASSWORD, password);
		click(signIn, SUBMIT);
	}

	private static void click(Activity activity, int id)
	{
		activity.findViewById(id).performClick();
	}

	/**
	 * Searches all text under the window's decor view, including text inside nested view groups.
	 */
	private static boolean shows(Activity activity, String text)
	{
		return AppRunner.screenText(activity.getWindow().getDecorView()).contains(text);
	}

	private static String dialogMessage()
	{
		// Takes the most recent dialog shown during the test; the null check fails the test if
		// none was shown.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void signInHandsTheReturnParametersToTheScript() throws Exception
	{
		Activity signIn = startSignIn(ID);
		submitLogin(signIn, "S1234567A", "Password1");

		// The screen finishing marks a completed sign-in, and only then is the event text checked.
		assertTrue(AppRunner.idleUntil(signIn::isFinishing));
		assertEquals("fired:rc=2100&spid=S1234567A", AppRunner.run("events.join()"));
	}

	@Test
	public void wrongPasswordKeepsTheId() throws Exception
	{
		Activity signIn = startSignIn(ID);
		submitLogin(signIn, "S1234567A", "Password9");

		assertTrue(AppRunner.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		// A refused login keeps the entered ID, empties the password, and hands nothing to the
		// script.
		assertEquals("You have entered an invalid SingPass ID or SingPass.", dialogMessage());
		assertEquals("S1234567A", ((EditText) signIn.findViewById(ID)).getText().toString());
		assertEquals("", ((EditText) signIn.findViewById(PASSWORD)).getText().toString());
		assertEquals("", AppRunner.run("events.join()"));
	}

	@Test
	public void emptyFieldsAreRefusedWithoutAPost() throws Exception
	{
		Activity signIn = startSignIn(ID);
		fill(signIn, PASSWORD, "Password1");
		click(signIn, SUBMIT);

		// No wait is needed: the dialog must be present straight after the click, and "Processing
		// request." must not show, so no post was started.
		assertEquals("You have entered an invalid SingPass ID or SingPass.", dialogMessage());
		assertEquals("", ((EditText) signIn.findViewById(PASSWORD)).getText().toString());
		assertTrue(signIn.findViewById(SUBMIT) != null && !shows(signIn, "Processing request."));
	}

	@Test
	public void passwordMustBeChangedBeforeTheParametersAreHandedOver() throws Exception
	{
		Activity signIn = startSignIn(ID);
		submitLogin(signIn, "S2345678B", "Password2");
		// This account is led to the password-change screen, which also shows the signed-in ID.
		assertTrue(AppRunner.idleUntil(() -> signIn.findViewById(OLD) != null));
		assertTrue(shows(signIn, "S2345678B"));

		fill(signIn, OLD, "Password2");
		fill(signIn, NEW, "NewPassword2");
		fill(signIn, CONFIRM, "NewPassword2");
		click(signIn, OK);
		assertTrue(AppRunner.idleUntil(() -> shows(signIn, "Your SingPass has been updated successfully.")));
		// A successful change alone hands nothing over; the parameters arrive only when Ok is
		// pressed on the success message.
		assertEquals("", AppRunner.run("events.join()"));

		// The same OK id serves the success message, and pressing it both finishes the screen and
		// fires the event.
		click(signIn, OK);
		assertTrue(signIn.isFinishing());
		assertEquals("fired:rc=2110&spid=S2345678B", AppRunner.run("events.join()"));
	}

	@Test
	public void dateOfIssueCheckLeadsToThePasswordChange() throws Exception
	{
		Activity signIn = startSignIn(ID);
		submitLogin(signIn, "S3456789C", "Password3");
		// This account is asked for its date of issue first; once that is accepted, the
		// password-change screen with the OLD field follows.
		assertTrue(AppRunner.idleUntil(() -> signIn.findViewById(DATE_OF_ISSUE) != null));

		fill(signIn, DATE_OF_ISSUE, "03032012");
		click(signIn, OK);
		assertTrue(AppRunner.idleUntil(() -> signIn.findViewById(OLD) != null));
	}

	@Test
	public void cancelClosesTheSignIn() throws Exception
	{
		Activity signIn = startSignIn(ID);
		// Cancel fires the event with the text "Singpass closed" instead of return parameters.
		click(signIn, CANCEL);

		assertTrue(signIn.isFinishing());
		assertEquals("fired:Singpass closed", AppRunner.run("events.join()"));
	}

	@Test
	public void unknownSessionShowsAMessageThatCloses() throws Exception
	{
		Activity signIn = startSignIn(ID);
		// The second server has no record of the session opened with the first, so the login
		// posted to it yields the expired-session message.
		SignInServer other = new SignInServer(0, Paths.get("stubs/signin/accounts.txt"));
		System.setProperty("singpass.url", url(other.getPort()));
		submitLogin(signIn, "S1234567A", "Password1");
		assertTrue(AppRunner.idleUntil(() -> shows(signIn, "Your session has expired.")));
		// Stopped only after the message shows, so the post had already been answered.
		other.stop();

		click(signIn, OK);
		assertTrue(signIn.isFinishing());
		assertEquals("fired:Singpass closed", AppRunner.run("events.join()"));
	}

	@Test
	public void noServerShowsTheNetworkMessage() throws Exception
	{
		// With the server stopped before the sign-in starts, the very first request fails, so the
		// wait is for the OK button of the network message instead of for ID.
		server.stop();
		Activity signIn = startSignIn(OK);
		assertTrue(shows(signIn, "Sorry, failed to connect via internet."));

		click(signIn, OK);
		assertTrue(signIn.isFinishing());
		assertEquals("fired:Singpass closed", AppRunner.run("events.join()"));
	}

	@Test
	public void anEmptyReplyKeepsItsStatusAndCookie() throws Exception
	{
		answering("");
		// Posts straight through HttpFormClient. The expected "a=1; SPSESSION=other" shows the
		// cookie passed in joined with the one the reply set, and an empty body still keeps status
		// 200.
		AuthResponse response = HttpFormClient.postForm(System.getProperty("singpass.url"), "pluginVersion=1.0", "a=1");
		assertEquals(200, response.getHttpStatus());
		assertEquals("a=1; SPSESSION=other", response.getCookie());
	}

	@Test
	public void aHandshakeWithoutANonceEndsInTheNetworkMessage() throws Exception
	{
		// The stub is in place before the sign-in starts, so every post gets only rc=2113, and the
		// flow ends in the network message instead of a login error.
		answering("rc=2113");
		Activity signIn = startSignIn(ID);
		submitLogin(signIn, "S1234567A", "Password1");
		assertTrue(AppRunner.idleUntil(() -> shows(signIn, "Sorry, failed to connect via internet.")));
	}

	/** Each step's answer with a code it doesn't know shows the server's message, and Ok closes. */
	private void unknownReplyCloses(Activity signIn, int submit) throws Exception
	{
		// The stub replaces the URL only now, after the earlier steps ran against server, so only
		// this one submit gets the unknown code and its rm text is shown.
		answering("rc=2999&rm=Please try again later.");
		click(signIn, submit);
		assertTrue(AppRunner.idleUntil(() -> shows(signIn, "Please try again later.")));
		click(signIn, OK);
		assertTrue(signIn.isFinishing());
		assertEquals("fired:Singpass closed", AppRunner.run("events.join()"));
	}

	@Test
	public void anUnknownReplyToTheLoginCloses() throws Exception
	{
		Activity signIn = startSignIn(ID);
		fill(signIn, ID, "S1234567A");
		fill(signIn, PASSWORD, "Password1");
		// Filled without submitLogin so that the first post happens inside unknownReplyCloses,
		// after the stub is in place.
		unknownReplyCloses(signIn, SUBMIT);
	}

	@Test
	public void anUnknownReplyToTheDateOfIssueCloses() throws Exception
	{
		Activity signIn = startSignIn(ID);
		submitLogin(signIn, "S3456789C", "Password3");
		assertTrue(AppRunner.idleUntil(() -> signIn.findViewById(DATE_OF_ISSUE) != null));
		fill(signIn, DATE_OF_ISSUE, "03032012");
		unknownReplyCloses(signIn, OK);
	}

	@Test
	public void anUnknownReplyToThePasswordChangeCloses() throws Exception
	{
		Activity signIn = startSignIn(ID);
		submitLogin(signIn, "S2345678B", "Password2");
		assertTrue(AppRunner.idleUntil(() -> signIn.findViewById(OLD) != null));
		fill(signIn, OLD, "Password2");
		fill(signIn, NEW, "NewPassword2");
		fill(signIn, CONFIRM, "NewPassword2");
		unknownReplyCloses(signIn, OK);
	}
}
