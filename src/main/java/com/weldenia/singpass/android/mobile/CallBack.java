package com.weldenia.singpass.android.mobile;

/**
 * This interface is to be implemented by the agency application.
 * It supplies the server URLs used by the login flow and receives control back from it.
 * @see AuthenticationLoader#AuthenticationLoader( Activity, CallBack )
 */
public interface CallBack {
	/**
	 * Get the Handshake URL.
	 * @return Handshake URL
	 */
	public String getURLHandshake( );
	
	/**
	 * Get the Login (or Password Submission) URL.
	 * @return Login URL
	 */
	public String getURLLogin( );	
	
	/**
	 * Get the Change SingPass URL.
	 * @return Change Password URL
	 */
	public String getURLChangeSingPass( );
	
	/**
	 * Get the Date of Issue Verification URL.
	 * @return Date of Issue Verification URL
	 */
	public String getURLVerifyDOI( );
	
	/**
	 * Called after successful authentication to hand control to the agency application. 
	 */
	public void runAgencyApplication( );

	/**
	 * Receives the return parameters upon successful authentication.
	 * @param returnParameters Return Parameters for the agency application to retrieve user's information.
	 */
	public void setReturnParameters( String returnParameters );
	
	/**
	 * Called when the user closes the login flow.
	 */
	public void closeApplication( );
}
