/*
 * Starts a RegistryStandIn before each test with a fixed user table, points the inquiry and
 * publishing URLs at its port, and stops it after the test. Subclasses get helpers to log in, to
 * make a named business, and to read the error code of a failed call.
 */
package oracle.uddi.client;

import java.util.List;
import java.util.Properties;

import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.response.DispositionReport;
import oracle.uddi.message.response.Result;

import org.junit.After;
import org.junit.Before;

import registry.RegistryStandIn;

/**
 * Starts the registry stand-in on a free port of 127.0.0.1 for each test.
 */
public abstract class RegistryTestBase
{
  protected RegistryStandIn m_registry;
  protected String m_inquiryUrl;
  protected String m_publishingUrl;

  @Before
  public void startRegistry() throws Exception
  {
    Properties users = new Properties();
    // Each value is the password, a comma, then the authorized name the registry reports for that
    // user.
    users.setProperty("alice", "alicepw,Alice Admin");
    users.setProperty("bob", "bobpw,Bob Builder");
    m_registry = new RegistryStandIn(users);
    m_registry.start(0);
    // The URLs use the port the registry actually bound, since port 0 was asked for.
    String base = "http://127.0.0.1:" + m_registry.getPort();
    m_inquiryUrl = base + "/inquiry";
    m_publishingUrl = base + "/publishing";
  }

  @After
  public void stopRegistry()
  {
    m_registry.stop();
  }

  /** A client authenticated with SimpleAuthenticationLiaison. */
  protected UddiClient login(String user, String password, UddiVersionConstants version)
    throws Exception
  {
    UddiClient client = new UddiClient(m_inquiryUrl, m_publishingUrl,
      new OracleSoapHttpTransportLiaison(),
      new SimpleAuthenticationLiaison(user, password), version);
    // Authenticating here makes a wrong password fail inside login itself.
    client.authenticate();
    return client;
  }

  protected BusinessEntity newBusiness(UddiClient client, String name)
  {
    UddiElementFactory f = client.getUddiElementFactory();
    BusinessEntity be = (BusinessEntity) f.createBusinessEntity();
    be.setName(name);
    return be;
  }

  protected static String errCode(UddiClientException e)
  {
    DispositionReport report = e.getDispositionReport();
    List results = report.getResultList();
    // Only the first result is read; a report with an empty result list makes get(0) throw.
    return ((Result) results.get(0)).getErrInfo().getErrCode();
  }
}
