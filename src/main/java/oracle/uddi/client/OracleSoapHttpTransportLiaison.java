/*
 * Adapts the SoapHttpTransportLiaison contract onto a single OracleSOAPHTTPConnection, whose
 * Properties map holds most HTTP, proxy, SSL and wallet settings under string keys. Getters read
 * those keys back and setters write them, with a null value (or a non-positive port) removing the
 * key instead of storing it. Sending a UddiElement first marshals it into a scratch DOM element,
 * then hands the marshalled child to the Element overload, which wraps it in a SOAP envelope,
 * posts it through the shared connection and returns the first body entry of the reply. Debug
 * mode, switched on by a system property at construction or by setDebug, echoes raw request and
 * response XML to standard error.
 */
package oracle.uddi.client;

import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.soap.transport.http.OracleSOAPHTTPConnection;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;

import org.apache.soap.Body;
import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.SOAPException;
import org.apache.soap.messaging.Message;
import org.apache.soap.util.xml.DOM2Writer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Transport liaison to the Oracle SOAP library for the transport.
 * For more information, see {@link oracle.uddi.client.SoapHttpTransportLiaison SoapHttpTransportLiaison}.
 * 
 */
public class OracleSoapHttpTransportLiaison implements SoapHttpTransportLiaison
{
	/**
	 * The shared connection used by every send and every property accessor, so settings made here
	 * apply to all later requests through this liaison.
	 */
	OracleSOAPHTTPConnection m_oraSoapTransport = new OracleSOAPHTTPConnection( new Properties());
	private boolean m_bDebug = false;

	//---------------------------------------------------------------------------	
	public OracleSoapHttpTransportLiaison()
	{
		m_oraSoapTransport = new OracleSOAPHTTPConnection( new Properties());
		
		// check if we're in debug mode
		if ( System.getProperty( SoapTransportLiaison.DEBUG_PROP_NAME ) != null ) {
			// Only the presence of the system property is tested; any value, even an empty one,
			// turns debug output on.
			setDebug( true );
		}
	}

	public void close()
	{
		m_oraSoapTransport.close();
	}
	public String getAuthType() { return m_oraSoapTransport.getProperties().getProperty( "http.authType" ); }
	public String getCiphers() { return m_oraSoapTransport.getProperties().getProperty( "oracle.ssl.ciphers" ); }
	public boolean getMaintainSession() { return m_oraSoapTransport.getMaintainSession(); }
	public String getPassword() { return m_oraSoapTransport.getProperties().getProperty( "http.password" ); }
	public String getProxyAuthType() { return m_oraSoapTransport.getProperties().getProperty( "http.proxyAuthType" ); }
	public String getProxyHost() { return m_oraSoapTransport.getProperties().getProperty( "http.proxyHost" ); }
	public String getProxyPassword() { return m_oraSoapTransport.getProperties().getProperty( "http.proxyPassword" ); }
	public int getProxyPort() 
	{
		// The port is kept as a string in the properties map; a missing key or a non-numeric value
		// both give -1, e.g. "8080" gives 8080 while "abc" gives -1.
		String szPort = m_oraSoapTransport.getProperties().getProperty( "http.proxyPort" );
		if ( szPort == null ) {
			return -1;
		}else {
			try {
				return Integer.parseInt( szPort );
			}catch ( NumberFormatException ex ) {
			}
		}
		return -1;
	}
	public String getProxyRealm() { return m_oraSoapTransport.getProperties().getProperty( "http.proxyAuthRealm" ); }
	public String getProxyUserName() { return m_oraSoapTransport.getProperties().getProperty( "http.proxyUsername" ); }
	public String getRealm() { return m_oraSoapTransport.getProperties().getProperty( "http.authRealm" ); }
	public int getTimeout() { return m_oraSoapTransport.getTimeout(); }
	public boolean getUserInteraction() { return m_oraSoapTransport.getUserInteraction(); }
	public String getUserName() { return m_oraSoapTransport.getProperties().getProperty( "http.username" ); }
	public String getWalletLocation() { return m_oraSoapTransport.getProperties().getProperty( "oracle.wallet.location" ); }
	public String getWalletPassword() { return m_oraSoapTransport.getProperties().getProperty( "oracle.wallet.password" ); }
	//-------------------------------------------------------------------------
	public Element sendUddiRequest(UddiElement req, String sUrl, 
						UddiElementFactory factory )
	throws SOAPException
	{
        Element root = null;
        try{
            // A fresh empty document supplies a parent element named "tmp" for marshalling into;
            // any parser setup failure is rethrown as a client-coded SOAPException.
            DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document tmp = parser.newDocument();
			root = tmp.createElement("tmp");
        }catch (Exception e){
            e.printStackTrace();
            throw new SOAPException( Constants.FAULT_CODE_CLIENT, "", e );
        }
		try{
			// Marshalling appends the request as a child of root, and the send below takes root's
			// first child, so the request must be the first node the writer produces.
			req.marshall(factory.createDomXmlWriter(root));
		}catch( MarshallException e )
		{
            throw new SOAPException( Constants.FAULT_CODE_CLIENT, "", e );
        }

		//send direct.
		return sendUddiRequest((Element)root.getFirstChild(), sUrl);

	}
	public Element sendUddiRequest(Element req, String sUrl )
	throws SOAPException
	{
		// The request is serialized before it is wrapped, so the echo shows only the UDDI payload,
		// not the SOAP envelope.
		if ( m_bDebug ) {
			System.err.println( "Raw request is:" );
			PrintWriter pw = new PrintWriter( System.err, true );
			DOM2Writer.serializeAsXML( req, pw );
			pw.flush();
		}
	
		Envelope envelope = new Envelope();
		Body body = new Body();

		// The UDDI request becomes the single body entry of the envelope.
		Vector v = new Vector();
		v.add( req );
		body.setBodyEntries( v );

		envelope.setBody( body );

		Message message = new Message();
		// Binding the shared connection here is what makes the auth, proxy, timeout and wallet
		// settings take effect for this send.
		message.setSOAPTransport( m_oraSoapTransport );

		try
		{
			// An empty string is passed as the SOAPAction value.
			message.send(new URL(sUrl), "", envelope);

			envelope = message.receiveEnvelope();

			body = envelope.getBody();
			v = body.getBodyEntries();

			// Only the first body entry of the response is kept, and the req variable is reused to
			// hold it; an empty body makes firstElement throw.
			req = (Element)(v.firstElement());
		}catch( SOAPException e )
        {
            e.printStackTrace();
            throw e;
        }catch( MalformedURLException e )
        {
            e.printStackTrace();
            throw new SOAPException( Constants.FAULT_CODE_CLIENT, "", e );
		}

		if ( m_bDebug ) {
			System.err.println( "Raw response is:" );
			PrintWriter pw = new PrintWriter( System.err, true );
			DOM2Writer.serializeAsXML( req, pw );
			pw.flush();
		}

		return req;
	}
	
	//---------------------------------------------------------------------------	
	public void setAuthType( String szAuth )
	{
		// Removing the key on null, rather than storing it, keeps getAuthType returning null
		// afterwards; the other string setters below follow the same rule.
		if ( szAuth == null ) {
			m_oraSoapTransport.getProperties().remove( "http.authType" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "http.authType", szAuth );
		}
	}
	public void setCiphers( String szCiphers )
	{
		if ( szCiphers == null ) {
			m_oraSoapTransport.getProperties().remove( "oracle.ssl.ciphers" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "oracle.ssl.ciphers", szCiphers );
		}
	}
	public void setDebug( boolean bDebug ) { m_bDebug = bDebug; }
	public void setMaintainSession( boolean bMaintain ) { m_oraSoapTransport.setMaintainSession( bMaintain ); }
	public void setPassword( String szPass )
	{
		if ( szPass == null ) {
			m_oraSoapTransport.getProperties().remove( "http.password" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "http.password", szPass );
		}
	}
	public void setProxyAuthType( String szAuth )
	{
		if ( szAuth == null ) {
			m_oraSoapTransport.getProperties().remove( "http.proxyAuthType" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "http.proxyAuthType", szAuth );
		}
	}
	public void setProxyHost( String szHost )
	{
		if ( szHost == null ) {
			m_oraSoapTransport.getProperties().remove( "http.proxyHost" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "http.proxyHost", szHost );
		}
	}
	public void setProxyPassword( String szPass )
	{
		if ( szPass == null ) {
			m_oraSoapTransport.getProperties().remove( "http.proxyPassword" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "http.proxyPassword", szPass );
		}
	}
	public void setProxyPort( int iPort )
	{
		// Zero or negative ports clear the key, so getProxyPort reports -1 afterwards; e.g.
		// setProxyPort(0) then getProxyPort() gives -1.
		if ( iPort <= 0 ) {
			m_oraSoapTransport.getProperties().remove( "http.proxyPort" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "http.proxyPort", Integer.toString( iPort ));
		}
	}
	public void setProxyRealm( String szRealm )
	{
		if ( szRealm == null ) {
			m_oraSoapTransport.getProperties().remove( "http.proxyAuthRealm" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "http.proxyAuthRealm", szRealm );
		}
	}
	public void setProxyUserName( String szUser )
	{
		if ( szUser == null ) {
			m_oraSoapTransport.getProperties().remove( "http.proxyUsername" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "http.proxyUsername", szUser );
		}
	}
	public void setRealm( String szRealm )
	{
		if ( szRealm == null ) {
			m_oraSoapTransport.getProperties().remove( "http.authRealm" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "http.authRealm", szRealm );
		}
		
	}
	/**
	 * Timeout, session and user-interaction flags live on the connection object itself, not in its
	 * properties map.
	 */
	public void setTimeout( int iTimeout ) { m_oraSoapTransport.setTimeout( iTimeout ); }
	public void setUserInteraction( boolean bInteract ) { m_oraSoapTransport.setUserInteraction( bInteract ); }
	public void setUserName( String szUser )
	{
		if ( szUser == null ) {
			m_oraSoapTransport.getProperties().remove( "http.username" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "http.username", szUser );
		}
	}
	public void setWalletLocation( String szLoc )
	{
		if ( szLoc == null ) {
			m_oraSoapTransport.getProperties().remove( "oracle.wallet.location" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "oracle.wallet.location", szLoc );
		}
	}
	public void setWalletPassword( String szPass )
	{
		if ( szPass == null ) {
			m_oraSoapTransport.getProperties().remove( "oracle.wallet.password" );
		}else {
			m_oraSoapTransport.getProperties().setProperty( "oracle.wallet.password", szPass );
		}
	}
}
