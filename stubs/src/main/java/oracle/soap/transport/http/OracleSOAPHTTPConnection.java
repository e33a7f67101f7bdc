/*
 * Stand-in for the SOAP library's OracleSOAPHTTPConnection, which can't be had here: Apache SOAP's
 * SOAPHTTPConnection driven by a live Properties object, copied into it before every send.
 */
package oracle.soap.transport.http;

import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;

import org.apache.soap.Envelope;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.transport.http.SOAPHTTPConnection;

public class OracleSOAPHTTPConnection extends SOAPHTTPConnection
{
  private static final int DEFAULT_PROXY_PORT = 80;

  private final Properties m_props;
  private boolean m_bUserInteraction = false;

  public OracleSOAPHTTPConnection(Properties props)
  {
    m_props = props;
  }

  public void close()
  {
  }

  public Properties getProperties()
  {
    return m_props;
  }

  public boolean getUserInteraction()
  {
    return m_bUserInteraction;
  }

  public void setUserInteraction(boolean bInteract)
  {
    m_bUserInteraction = bInteract;
  }

  public void send(URL sendTo, String action, Hashtable headers, Envelope env,
                   SOAPMappingRegistry smr, SOAPContext ctx) throws SOAPException
  {
    setUserName(m_props.getProperty("http.username"));
    setPassword(m_props.getProperty("http.password"));
    setProxyHost(m_props.getProperty("http.proxyHost"));
    String szPort = m_props.getProperty("http.proxyPort");
    setProxyPort(szPort != null ? Integer.parseInt(szPort) : DEFAULT_PROXY_PORT);
    setProxyUserName(m_props.getProperty("http.proxyUsername"));
    setProxyPassword(m_props.getProperty("http.proxyPassword"));
    super.send(sendTo, action, headers, env, smr, ctx);
  }
}
