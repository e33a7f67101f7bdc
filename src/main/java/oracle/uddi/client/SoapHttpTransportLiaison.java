package oracle.uddi.client;

/**
 * Interface onto a SOAP/HTTP transport provider, designed 
 * for UDDI client use. Implementation classes may wrap any arbitrary class for 
 * delivering SOAP over HTTP.
 *
 */
public interface SoapHttpTransportLiaison extends SoapTransportLiaison
{
	// default realms of the Oracle implementation
	String ORAUDDI_PUBLISHING_DEFAULT_REALM = "uddipublish";
	String ORAUDDI_INQUIRY_DEFAULT_REALM = "uddiinquiry";

	// HTTP authentication types
	String HTTP_AUTH_TYPE_BASIC			= "Basic".intern();
	String HTTP_AUTH_TYPE_DIGEST			= "Digest".intern();

	// HTTP proxy authentication types
	String HTTP_PROXY_AUTH_TYPE_BASIC		= HTTP_AUTH_TYPE_BASIC;
	String HTTP_PROXY_AUTH_TYPE_DIGEST	= HTTP_AUTH_TYPE_DIGEST;

	/**
	 * HTTP authentication type
	 *    @return: String AuthType string governing authentication.
	 */
	String getAuthType();
	/**
	 * optional comma-delimited list of SSL ciphers
	 *    @return: String Cipher list for use in SSL connections.
	 */
	String getCiphers();
	/**
	 * true if connection set to maintain session over HTTP
	 *    @return: boolean True if connection is set to maintain sessions over http.
	 */
	boolean getMaintainSession();
	/**
	 * HTTP server password to use
	 *   @return: String Password to use for HTTP authentication
	 */
	String getPassword();
	/**
	 * HTTP proxy authentication type
	 *    @return: String AuthType string governing proxy authentication.
	 */
	String getProxyAuthType();
	/**
	 * HTTP proxy host
	 *    @return: String HTTP proxy host to use
	 */
	String getProxyHost(); 
	/**
	 * HTTP proxy user password
	 *    @return: String Password to use while authenticating to proxy.
	 */
	String getProxyPassword();
	/**
	 *  HTTP proxy port 
	 *    @return: int port to use for HTTP proxy host
	 */
	int getProxyPort();
	/**
	 * HTTP proxy authentication realm
	 *    @return: String Realm value to use for proxy authentication
	 */
	String getProxyRealm();
	/**
	 * HTTP proxy user name
	 *    @return: String Name to use while authenticating to proxy host.
	 */
	String getProxyUserName();
	/**
	 * HTTP server authentication realm
	 *    @return: String HTTP authentication realm setting.
	 */
	String getRealm();
	/**
	 * read timeout to set on this connection
	 *    @return: int Timeout value for HTTP connection.
	 */
	int getTimeout();
	/**
	 * use GUI authentication?
	 *    @return: boolean True if GUI authentication should be used.
	 */
	boolean getUserInteraction();
	/**
	 * HTTP server user name
	 *    @return: String HTTP authentication user name
	 */
	String getUserName();
	/**
	 * Oracle wallet location
	 *    @return: String Wallet location
	 */
	String getWalletLocation();
	/**
	 * Oracle wallet password
	 *    @return: String Wallet access password
	 */
	String getWalletPassword();

	/**
	 * set this to something.  Defines AuthType
	 *    @param: String AuthType string governing authentication.
	 */
	void setAuthType( String szAuthType );
	/**
	 * sets the optional comma-delimited list of SSL ciphers
	 *    @param: String comma-delimited list of SSL ciphers
	 */
	void setCiphers( String ciphers );
	/**
	 * set to true if you want the connection maintained over 
	 * multiple requests. I.e. connection is reused.
	 *
	 *    @param: boolean True if connection sessions are to be maintained over http
	 * 
	 */
	void setMaintainSession( boolean bMaintain );
	/**
	 * set the server password to use
	 *   @param: String Password to use for HTTP authentication
	 */
	void setPassword( String szPass );
	/**
	 * set this to something.  Defines proxy AuthType
	 *    @param: String AuthType string governing authentication.
	 */
	void setProxyAuthType( String szProxyAuthType );
	/**
	 * set the proxy host if not in environment variables
	 *    @param: String HTTP proxy host to use
	 *    @see: #setProxyPort
	 */
	void setProxyHost( String szProxyHost );
	/**
	 * set the proxy password if not in environment variables
	 *    @param: String password to use while authenticating to proxy host.
	 */
	void setProxyPassword( String szProxyPassword );
	/**
	 * set the proxy port if not in environment variables
	 *    @param: int port to use for HTTP proxy host
	 *    @see: #setProxyHost
	 */
	void setProxyPort( int iPort );
	/**
	 * set the proxy realm
	 *    @param: String Realm value to use for proxy authentication
	 * 
	 */
	void setProxyRealm( String szRealm );
	/**
	 * set the proxy username if not in environment variables
	 *    @param: String Name to use while authenticating to proxy host.
	 */
	void setProxyUserName( String szName );
	/**
	 * authentication realm
	 *    @param: String HTTP authentication realm setting.
	 */
	void setRealm( String szRealm );
	/**
	 * Optional value for timeout on this connection
	 *    @param: int Timeout value for HTTP connection.
	 */
	void setTimeout( int iTimeout );
	/**
	 * set to true if you want an gui window if authentication required
	 *    @param: boolean True if GUI authentication should be used.
	 */
	void setUserInteraction( boolean bInteract );
	/**
	 * HTTP server user name
	 *    @param: String HTTP authentication user name
	 */
	void setUserName( String szName );
	/**
	 * set this to something.  Defines wallet location
	 *    @param: String Wallet location
	 */
	void setWalletLocation( String szLoc );
	/**
	 * set this to something.  Defines wallet password
	 *    @param: String Wallet access password
	 */
	void setWalletPassword( String szPass );
}
