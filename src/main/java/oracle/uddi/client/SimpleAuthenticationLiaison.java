package oracle.uddi.client;

import org.apache.soap.SOAPException;

/**
 * A simple implementation of an authentication liaison.
 *
 */
public class SimpleAuthenticationLiaison implements AuthenticationLiaison {
	protected UddiClient m_uddiClient = null;
	protected String m_szUserId = null;
	protected String m_szCred = null;
	protected String m_szAuthInfo = null;
	protected boolean m_bConnected = false;

	public void init( UddiClient uddiClient )
	{
		m_uddiClient = uddiClient;
	}
	//----------------------------------------------------------------------------------
	/** Constructor for SimpleAuthenticationLiaison.
	 */
	public SimpleAuthenticationLiaison( String szUserId, String szCred )
	{
		m_szUserId = szUserId;
		m_szCred = szCred;
		m_bConnected = false;
	}
	//----------------------------------------------------------------------------------
	public void authenticate()  throws UddiClientException, SOAPException
	{
		// Without a publishing URL nothing is done, and the liaison stays unconnected with a null
		// authInfo.
		if ( m_uddiClient.getPublishingUrl() != null ) {
			m_szAuthInfo = m_uddiClient.getAuthToken( m_szUserId, m_szCred ).getAuthInfo();
			m_bConnected = true;
		}
	}
	//----------------------------------------------------------------------------------
	public void close() throws UddiClientException, SOAPException
	{
		try {
			if ( m_bConnected ) {
				if ( m_uddiClient.getPublishingUrl() != null ) {
					// The token is discarded only if one was obtained and a publishing URL is
					// still set.
					m_uddiClient.discardAuthToken();
				}
			}
		}finally {
			// In the finally block the local state is cleared even if discarding the token throws,
			// so a later authenticate starts fresh.
			m_bConnected = false;
			m_szAuthInfo = null;
		}
	}
	//----------------------------------------------------------------------------------
	public String getAuthInfo() 
	{ 
		return m_szAuthInfo; 
	}
	//----------------------------------------------------------------------------------
	/** Reset the user credentials in this authenticator.
	 *    @param: String userId - User identifier to authenticate.
	 *    @param: String cred   - User credentials. Format of credentials can be determined
	 *                            by connecting authenticator and the registry.
	 *    @throws: 			UddiClientException, SOAPException.
	 * 
	 */
	public void setCredentials( String szUserId, String szCred )
	throws UddiClientException, SOAPException
	{
		// Any current token is released before the credentials are swapped, so the old authInfo is
		// never kept alongside the new user.
		close();
		m_szUserId = szUserId;
		m_szCred = szCred;
	}
}
