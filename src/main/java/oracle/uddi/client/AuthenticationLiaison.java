package oracle.uddi.client;

import org.apache.soap.SOAPException;

/**
 * An interface to specify authentication procedures.
 *
 */
public interface AuthenticationLiaison {
	/**
	 * Called before authenticate or close so the liaison can reach the client it serves.
	 */
	void init( UddiClient client );
	/** Try and authenticate this connection.
	 *    Resulting authInfo may be retrieved by getAuthInfo.
	 */
	void authenticate()  throws UddiClientException, SOAPException;
	/** Discard current authentication
	 *    safe to call, even if this link is not authenticated.
	 */
	void close() throws UddiClientException, SOAPException;
	/** Get authentication Information for this connection. */
	String getAuthInfo();
}
