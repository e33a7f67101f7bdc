/*
 * Exercises UddiClient publishing against the registry that RegistryTestBase starts for each test.
 * Each test logs in, builds entities through the client's element factory, and saves them. It then
 * reads them back or deletes them by the keys the registry assigned. Failures are checked by the
 * error code of the first result in the disposition report carried by UddiClientException, read
 * through errCode. Authentication is tested both through an authentication liaison and through
 * credentials set on the transport.
 */
package oracle.uddi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.Collections;

import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.datatype.binding.AccessPoint;
import oracle.uddi.message.datatype.binding.BindingTemplate;
import oracle.uddi.message.datatype.binding.BindingTemplates;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.datatype.business.BusinessEntityExt;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.datatype.service.BusinessServices;
import oracle.uddi.message.datatype.tmodel.TModel;
import oracle.uddi.message.util.UddiElementBag;

import org.apache.soap.SOAPException;
import org.junit.Test;

public class PublishingTest extends RegistryTestBase
{
  @Test
  public void simpleLiaisonAuthenticatesAndCloseDiscardsTheToken() throws Exception
  {
    // login authenticates before it returns, so the token read next has already been issued.
    UddiClient client = login("alice", "alicepw", UddiVersionConstants.V2);
    final String token = client.getAuthInfo();
    assertNotNull(client.saveBusiness(newBusiness(client, "Acme")).getBusinessKey());
    // close is expected to discard the token at the registry as well as in the client, which the
    // stale client below relies on.
    client.close();

    // This liaison never authenticates and only hands back the token captured before close, so the
    // save below reaches the registry with a discarded token.
    UddiClient stale = new UddiClient(m_inquiryUrl, m_publishingUrl,
      new OracleSoapHttpTransportLiaison(), new AuthenticationLiaison()
      {
        public void init(UddiClient c) {}
        public void authenticate() {}
        public void close() {}
        public String getAuthInfo() { return token; }
      });
    try
    {
      // With no live token the registry answers E_authTokenRequired, which the client raises as
      // UddiClientException.
      stale.saveBusiness(newBusiness(stale, "Acme"));
      fail("a discarded token still publishes");
    }
    catch (UddiClientException e)
    {
      assertEquals("E_authTokenRequired", errCode(e));
    }

    try
    {
      // login calls authenticate, so a bad password fails here with E_unknownUser and not on a
      // later publish.
      login("alice", "wrong", UddiVersionConstants.V2);
      fail("a wrong password authenticates");
    }
    catch (UddiClientException e)
    {
      assertEquals("E_unknownUser", errCode(e));
    }
  }

  @Test
  public void transportCredentialsAuthenticateTheDefaultLiaison() throws Exception
  {
    OracleSoapHttpTransportLiaison transport = new OracleSoapHttpTransportLiaison();
    // No authentication liaison is passed, so the client uses its default one, which this test
    // expects to take its credentials from the transport.
    UddiClient client = new UddiClient(m_inquiryUrl, m_publishingUrl, transport);
    try
    {
      client.saveBusiness(newBusiness(client, "Anonymous"));
      fail("published without credentials");
    }
    catch (UddiClientException e)
    {
      assertEquals("E_authTokenRequired", errCode(e));
    }
    // Credentials are set after the client was built and after a failed save, so the same client
    // must pick them up on its next call.
    transport.setUserName("bob");
    transport.setPassword("bobpw");
    BusinessEntity saved = client.saveBusiness(newBusiness(client, "Bob's"));
    assertEquals("Bob's", client.getBusinessEntity(saved.getBusinessKey()).getName());
  }

  @Test
  public void businessServiceAndBindingAreSavedAndReadBack() throws Exception
  {
    UddiClient client = login("alice", "alicepw", UddiVersionConstants.V2);
    UddiElementFactory f = client.getUddiElementFactory();
    BusinessEntity be = newBusiness(client, "Acme");
    // The tree is business, services bag, service, binding templates bag, binding and access
    // point; each bag gets its element through addUddiElement before it is attached to its parent.
    BusinessService service = (BusinessService) f.createBusinessService();
    service.setName("Orders");
    BindingTemplate binding = (BindingTemplate) f.createBindingTemplate();
    AccessPoint ap = (AccessPoint) f.createAccessPoint();
    ap.setUrlType("http");
    ap.setContent("http://acme.example/orders");
    binding.setAccessPoint(ap);
    BindingTemplates bindings = (BindingTemplates) f.createBindingTemplates();
    bindings.addUddiElement(binding);
    service.setBindingTemplates(bindings);
    BusinessServices services = (BusinessServices) f.createBusinessServices();
    services.addUddiElement(service);
    be.setBusinessServices(services);

    // The saved entity comes back with keys filled in: the business, its one service and that
    // service's binding each get one, and the service carries the business key.
    BusinessEntity saved = client.saveBusiness(be);
    String bk = saved.getBusinessKey();
    BusinessService savedService = (BusinessService)
      UddiElementBag.getOrCreateUddiElementList(saved.getBusinessServices()).get(0);
    String sk = savedService.getServiceKey();
    assertEquals(bk, savedService.getBusinessKey());
    String bindingKey = ((BindingTemplate) UddiElementBag.getOrCreateUddiElementList(
      savedService.getBindingTemplates()).get(0)).getBindingKey();

    assertEquals("Acme", client.getBusinessEntity(bk).getName());
    assertEquals("Orders", client.getBusinessService(sk).getName());
    BindingTemplate readBinding = client.getBindingTemplate(bindingKey);
    assertEquals(sk, readBinding.getServiceKey());
    assertEquals("http://acme.example/orders", readBinding.getAccessPoint().getContent());
    // getBusinessDetailExt takes a list of keys; with one key, the bag holds one BusinessEntityExt
    // that wraps the entity.
    BusinessEntityExt ext = (BusinessEntityExt) UddiElementBag.getOrCreateUddiElementList(
      client.getBusinessDetailExt(Collections.singletonList(bk))).get(0);
    assertEquals("Acme", ext.getBusinessEntity().getName());

    // This service is saved on its own and is tied to the business only through its business key.
    BusinessService second = (BusinessService) f.createBusinessService();
    second.setBusinessKey(bk);
    second.setName("Invoices");
    String sk2 = client.saveService(second).getServiceKey();
    BindingTemplate secondBinding = (BindingTemplate) f.createBindingTemplate();
    secondBinding.setServiceKey(sk2);
    secondBinding.setAccessPoint(ap);
    assertEquals(sk2, client.saveBinding(secondBinding).getServiceKey());
    // Two services show that saveService added the second one without replacing the first; one
    // binding shows that saveBinding attached to the second service.
    assertEquals(2, UddiElementBag.getOrCreateUddiElementList(
      client.getBusinessEntity(bk).getBusinessServices()).size());
    assertEquals(1, UddiElementBag.getOrCreateUddiElementList(
      client.getBusinessService(sk2).getBindingTemplates()).size());
  }

  @Test
  public void tModelIsSavedAndReadBack() throws Exception
  {
    UddiClient client = login("alice", "alicepw", UddiVersionConstants.V2);
    TModel tm = (TModel) client.getUddiElementFactory().createTModel();
    tm.setName("acme-com:orders");
    String tk = client.saveTModel(tm).getTModelKey();
    TModel read = client.getTModel(tk);
    assertEquals("acme-com:orders", read.getName());
    // The authorized name is the part after the comma in alice's entry of the user table in
    // RegistryTestBase.
    assertEquals("Alice Admin", read.getAuthorizedName());
  }

  @Test
  public void eachKindIsDeleted() throws Exception
  {
    UddiClient client = login("alice", "alicepw", UddiVersionConstants.V2);
    UddiElementFactory f = client.getUddiElementFactory();
    String bk = client.saveBusiness(newBusiness(client, "Acme")).getBusinessKey();
    BusinessService service = (BusinessService) f.createBusinessService();
    service.setBusinessKey(bk);
    String sk = client.saveService(service).getServiceKey();
    BindingTemplate binding = (BindingTemplate) f.createBindingTemplate();
    binding.setServiceKey(sk);
    String bindingKey = client.saveBinding(binding).getBindingKey();
    // A tModel with no name still saves and gets a key.
    String tk = client.saveTModel((TModel) f.createTModel()).getTModelKey();

    // deleteBinding returns a disposition report, and errno "0" in its first result is the success
    // answer.
    assertEquals("0", ((oracle.uddi.message.response.Result)
      client.deleteBinding(bindingKey).getResultList().get(0)).getErrno());
    // The deletes run binding, service, tModel, then business, each by the key its save returned.
    client.deleteService(sk);
    client.deleteTModel(tk);
    client.deleteBusiness(bk);
    try
    {
      // A deleted key is unknown to the registry, so reading it raises E_invalidKeyPassed.
      client.getBusinessEntity(bk);
      fail("a deleted business is still read");
    }
    catch (UddiClientException e)
    {
      assertEquals("E_invalidKeyPassed", errCode(e));
    }
  }
}
