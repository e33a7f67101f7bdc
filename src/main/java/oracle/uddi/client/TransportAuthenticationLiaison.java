package oracle.uddi.client;

import org.apache.soap.SOAPException;

/**
 * An authentication liason that does nothing! It is used in case transport
 * implementers want to do all authentication themselves. This class is most
 * useful in wrapping other transport authentication implementations.
 *
 */
public class TransportAuthenticationLiaison implements AuthenticationLiaison {
	/**
	 * Nothing is done here, because the transport itself is expected to handle all authentication.
	 */
	public void init( UddiClient client )
	{
	}
	//----------------------------------------------------------------------------------
	public void authenticate()  throws UddiClientException, SOAPException
	{
	}
	//----------------------------------------------------------------------------------
	public void close() throws UddiClientException, SOAPException
	{
	}
	//----------------------------------------------------------------------------------
	public String getAuthInfo() 
	{ 
		// An empty string is returned rather than null, so callers that embed authInfo do not fail
		// on null.
		return ""; 
	}
}
