package com.weldenia.singpass.android.mobile.model;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/** Low-level helper for posting form data and parsing key/value responses. */
public final class HttpFormClient {

	/**
	 * HTTP helper to post to the formURL and retrieve a response.
	 * 
	 * @param formURL: the url to post to.
	 * @param formData: properly formatted string url query.
	 * @param cookies: cookies to send, extended by the first cookie the server sets.
	 * @return AuthResponse
	 * 			parsed response.
	 */
	public static AuthResponse postForm(String formURL, String formData, String cookies) {
	
		// Created before the try so there is always something to return. All setters run at the
		// end, so any failure leaves every field at its default.
		AuthResponse authResponse = new AuthResponse();
		InputStream stream = null;
		InputStreamReader input = null;
		BufferedReader reader = null;
		HttpClient httpclient = null;
	
		try {
	
			// Each call uses a new client, shut down when the call ends, so cookies carry from one
			// call to the next only through the cookies argument and the returned cookie.
			httpclient = new DefaultHttpClient();
			HttpPost httpost = new HttpPost(formURL);
	
			StringEntity se = new StringEntity(formData);
	
			//Send data as x-www-form-urlencoded
			httpost.setHeader("Content-Type", "application/x-www-form-urlencoded");
			httpost.setEntity(se); 
	
			// A null or whitespace-only cookies string sends no Cookie header.
			if(!isBlank(cookies)) {
				httpost.setHeader("Cookie", cookies);
			}
	
			// Execute HTTP Post Request
			HttpResponse response = httpclient.execute(httpost);
			int httpStatus = response.getStatusLine().getStatusCode();
			int beginIndex;
			int endIndex ;
			
			// Only the first Set-Cookie header is kept, cut at the first ';' to drop attributes.
			// With cookies "b=2" and header "a=1; Path=/", the result is "b=2; a=1".
			if(response.getHeaders("Set-Cookie").length != 0) {
				String newCookie = response.getHeaders("Set-Cookie")[0].getValue();
				if(newCookie != null) {
					endIndex = newCookie.indexOf(';');
					// a cookie without attributes has no ';'
					if (endIndex == -1) {
						endIndex = newCookie.length();
					}
					if (cookies == null) {
                        cookies = newCookie.substring(0, endIndex);
					}else {
                        cookies += "; " + newCookie.substring(0, endIndex);
					}

				}
			}

			stream = response.getEntity().getContent();
			input = new InputStreamReader(stream);
			reader = new BufferedReader(input);
			StringBuilder sb = new StringBuilder();

			String nextLine = null;
			// readLine drops line breaks, so a multi-line body is joined without separators before
			// it is split on '&'.
			while((nextLine = reader.readLine()) != null) {
				sb.append(nextLine);
			}

			String[] params = splitParams(sb.toString());
			String returnMessage = "";
			int returnCode = 0;
			String nonce = "";
			String publicKey = "";
			// An empty body gives no parameters, so the parsed fields keep their defaults.
			for(int i = 0; params != null && i < params.length; i++) {
				String[] keyValue = new String[2];

				// Splits at the first '=' only, so a value may itself contain '='. Values are
				// trimmed but not URL-decoded. If a key repeats, its last value wins.
				beginIndex = params[i].indexOf('=');
				if (beginIndex != -1) {
					keyValue[0] = params[i].substring(0, beginIndex).trim();
					keyValue[1] = params[i].substring(beginIndex + 1).trim();
				}else {
					keyValue[0] = params[i].trim();
				}

				// Example: "rc=2104&rm=Bad ID&nonce=x1" gives return code 2104, message "Bad ID",
				// nonce "x1" and an empty public key.
				if (keyValue[0].equals("pk")) {
                    publicKey = keyValue[1];
				}
				if (keyValue[0].equals("nonce")) {
                    nonce = keyValue[1];
				}
				if (keyValue[0].equals("rc")) {
                    // A non-numeric rc throws here. The catch below then returns the response with
                    // every field at its default.
                    returnCode = Integer.parseInt(keyValue[1]);
				}
				if (keyValue[0].equals("rm")) {
                    returnMessage = keyValue[1];
				}
			}

			authResponse.setPublicKey(publicKey);

			authResponse.setNonce(nonce);

			authResponse.setReturnCode(returnCode);
			authResponse.setReturnMessage(returnMessage);

			authResponse.setCookie(cookies);

			authResponse.setBody(sb.toString());
			authResponse.setHttpStatus(httpStatus);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closed in reverse order of opening. Each close swallows its own failure so the
			// remaining ones still run.
			if (reader != null)
				try {
					reader.close();
				} catch (Exception e) {
					// ignore
				}
			if (input != null)
				try {
					input.close();
				} catch (Exception e) {
					// ignore
				}
			if (stream != null)
				try {
					stream.close();
				} catch (Exception e) {
					// ignore
				}
			if (httpclient != null)
				httpclient.getConnectionManager().shutdown();
		}
		return authResponse;
	}

	/**
	 * Linear scan. Returns false for an empty array.
	 */
	public static boolean contains(int key, int[] values) {
		for (int i = 0; i < values.length; i++) {
			if (key == values[i])
				return true;
		}
		return false;
	}

	/**
	 * Null and whitespace-only strings both count as blank.
	 */
	public static boolean isBlank(String s) {
		return (s == null || s.trim().length() == 0);
	}

	/**
	 * Splits on '&' and trims each piece. Empty pieces between '&'s are dropped, so "a=1&&b=2&"
	 * gives ["a=1", "b=2"]. Returns null, not an empty array, for null or empty input.
	 */
	private static String[] splitParams(String s) {
		String[] outarray = null;

		if (s != null) {
			final int length = s.length();
			if (length != 0) {
				int beginIndex = 0;
				int endIndex = 0;
				boolean inPiece = false;
				Vector pieces = new Vector();
				while (endIndex < length) {
					if (s.charAt(endIndex) == '&') {
						if (inPiece)
							pieces.addElement(s.substring(beginIndex, endIndex).trim());
						inPiece = false;
						beginIndex = ++endIndex;
					} else {
						inPiece = true;
						endIndex++;
					}
				}
				if (inPiece)
					pieces.addElement(s.substring(beginIndex, endIndex).trim());
				outarray = new String[pieces.size()];
				pieces.copyInto(outarray);
				pieces.removeAllElements();
			}
		}
		return outarray;
	}

	/**
	 * Letters, digits and all printable ASCII punctuation. Space and any non-ASCII character are
	 * rejected.
	 */
	private static String allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890`~!@#$%^&*()-_=+[]{}\\|;:'\",.<>/?";
	/**
	 * An empty string returns true. A null string throws NullPointerException.
	 */
	public static boolean containsOnlyAllowed(String s) {
		char chars[] = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (allowedChars.indexOf(chars[i]) == -1) return false;
		}
		return true;
	}
	
}
