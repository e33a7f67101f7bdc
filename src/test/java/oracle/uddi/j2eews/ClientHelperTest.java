/*
 * Drives OracleUddiClientHelper, which saves simple wrapper types such as SimpleBusinessEntity,
 * HomePageService, WsdlTModel and WsdlService and reads them back by key. Each test wraps a client
 * logged in as alice and builds its wrappers through the helper's element factory. The tests cover
 * a full round trip with an update, a business that gains a home page after a first save without
 * one, WSDL tModels and services, and access points read when binding templates can only be walked
 * through an iterator.
 */
package oracle.uddi.j2eews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.uddi.client.RegistryTestBase;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.datatype.binding.BindingTemplates;
import oracle.uddi.message.datatype.business.AddressLine;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.util.UddiElementBag;

import org.junit.Before;
import org.junit.Test;

public class ClientHelperTest extends RegistryTestBase
{
  private OracleUddiClientHelper m_helper;
  private OracleUddiHelperElementFactory m_factory;

  @Before
  public void helper() throws Exception
  {
    // The helper wraps a client that is already authenticated, so every save below publishes as
    // alice.
    m_helper = new OracleUddiClientHelper(login("alice", "alicepw", UddiVersionConstants.V2));
    m_factory = m_helper.getOracleUddiHelperElementFactory();
  }

  @Test
  public void simpleBusinessIsSavedReadAndUpdated() throws Exception
  {
    SimpleBusinessEntity business = (SimpleBusinessEntity) m_factory.createSimpleBusinessEntity();
    business.setDefaultName("Acme");
    business.setDefaultDescription("Tools");
    business.setBusinessEntityDiscoveryURL("http://acme.example/uddi");
    SimpleContact contact = (SimpleContact) m_factory.createSimpleContact();
    contact.setPersonName("Ann");
    // Phones are keyed by use type, and the same constant reads the number back.
    contact.setPhone(PhoneUseTypeConstants.VOICE, "555-0100");
    contact.setDefaultEmail("ann@acme.example");
    List lines = new ArrayList();
    // Address lines come from the wrapped client's core element factory, not from the helper
    // factory.
    AddressLine line = (AddressLine) m_helper.getUddiClient().getUddiElementFactory()
      .createAddressLine();
    line.setContent("1 Main St");
    lines.add(line);
    contact.setDefaultAddressLineList(lines);
    List contacts = new ArrayList();
    contacts.add(contact);
    business.setSimpleContactList(contacts);
    HomePageService home = (HomePageService) m_factory.createHomePageService();
    home.setAccessPointURL("http://acme.example/");
    business.setHomePageService(home);

    // Only the returned business key is kept; every read below goes through it.
    String key = m_helper.saveSimpleBusiness(business).getBusinessKey();
    SimpleBusinessEntity read = m_helper.getSimpleBusinessEntity(key);
    assertEquals("Acme", read.getDefaultName());
    assertEquals("Tools", read.getFirstDescription());
    assertEquals("http://acme.example/uddi", read.getBusinessEntityDiscoveryURL());
    SimpleContact readContact = (SimpleContact) read.getSimpleContactList().get(0);
    assertEquals("Ann", readContact.getPersonName());
    assertEquals("555-0100", readContact.getPhone(PhoneUseTypeConstants.VOICE));
    assertEquals("ann@acme.example", readContact.getDefaultEmail());
    assertEquals("1 Main St",
      ((AddressLine) readContact.getDefaultAddressLineList().get(0)).getContent());
    assertEquals("http://acme.example/", read.getHomePageService().getAccessPointURL());

    // The entity that was read back is changed and saved again, so the update must keep its key
    // and the parts left alone, such as the contact.
    read.setDefaultName("Acme Corp");
    read.getHomePageService().setAccessPointURL("http://acme.example/home");
    m_helper.saveSimpleBusiness(read);
    SimpleBusinessEntity updated = m_helper.getSimpleBusinessEntity(key);
    assertEquals("Acme Corp", updated.getDefaultName());
    assertEquals("http://acme.example/home", updated.getHomePageService().getAccessPointURL());
    assertEquals("Ann", ((SimpleContact) updated.getSimpleContactList().get(0)).getPersonName());

    // A business saved with only a name covers updates where the home page and contacts were never
    // set.
    SimpleBusinessEntity plain = (SimpleBusinessEntity) m_factory.createSimpleBusinessEntity();
    plain.setDefaultName("Plain");
    SimpleBusinessEntity plainRead = m_helper.getSimpleBusinessEntity(
      m_helper.saveSimpleBusiness(plain).getBusinessKey());
    plainRead.setDefaultName("Plain Ltd");
    m_helper.saveSimpleBusiness(plainRead);
    SimpleBusinessEntity plainUpdated = m_helper.getSimpleBusinessEntity(plainRead.getBusinessKey());
    assertEquals("Plain Ltd", plainUpdated.getDefaultName());
    // An unset home page reads back as null, and the contact list reads back as empty rather than
    // null.
    assertNull(plainUpdated.getHomePageService());
    assertEquals(0, plainUpdated.getSimpleContactList().size());
    // A home page added on a later save must be stored even though the first save had none.
    HomePageService plainHome = (HomePageService) m_factory.createHomePageService();
    plainHome.setAccessPointURL("http://plain.example/");
    plainUpdated.setHomePageService(plainHome);
    m_helper.saveSimpleBusiness(plainUpdated);
    assertEquals("http://plain.example/", m_helper.getSimpleBusinessEntity(
      plainRead.getBusinessKey()).getHomePageService().getAccessPointURL());
  }

  @Test
  public void wsdlTModelIsSavedAndReadBack() throws Exception
  {
    WsdlTModel tModel = (WsdlTModel) m_factory.createWsdlTModel();
    tModel.setName("acme-com:orders-binding");
    // The fragment after # is part of the document URL and must survive the round trip.
    tModel.setWsdlDocUrl("http://acme.example/orders.wsdl#OrdersBinding");
    WsdlTModel read = m_helper.getWsdlTModel(m_helper.saveWsdlTModel(tModel).getTModelKey());
    // isWsdlTModel is applied to the TModel read from the registry, so the saved tModel must still
    // be recognised as a WSDL one.
    assertTrue(WsdlTModel.isWsdlTModel(read.getTModel()));
    assertEquals("http://acme.example/orders.wsdl#OrdersBinding", read.getWsdlDocUrl());
  }

  @Test
  public void wsdlServiceIsSavedWithItsTModelAndReadBack() throws Exception
  {
    // The service needs an existing business, which is saved here through the plain client.
    String businessKey = m_helper.getUddiClient()
      .saveBusiness(newBusiness(m_helper.getUddiClient(), "Acme")).getBusinessKey();
    WsdlService service = (WsdlService) m_factory.createWsdlService();
    service.setBusinessKey(businessKey);
    service.setDefaultName("Orders");
    service.setAccessPointURL("http://acme.example/orders");
    // getWsdlTModel returns the service's own tModel, so the name and URL set here are what is
    // saved with the service.
    service.getWsdlTModel().setName("acme-com:orders-binding");
    service.getWsdlTModel().setWsdlDocUrl("http://acme.example/orders.wsdl");

    String serviceKey = m_helper.saveWsdlService(service, true).getServiceKey();
    WsdlService read = m_helper.getWsdlService(serviceKey);
    assertEquals("Orders", read.getDefaultName());
    assertEquals("http://acme.example/orders", read.getAccessPointURL());
    assertEquals("http://acme.example/orders.wsdl", read.getWsdlDocUrl());
    // The binding must point at the key the WSDL tModel received, which ties the service to its
    // description.
    assertEquals(read.getWsdlTModel().getTModelKey(), read.getTModelKeyOfWsdlBinding());
  }

  /** Puts the service's binding templates behind an iterator, as a sequential-only bag. */
  private void makeBindingsSequential(BusinessService service) throws Exception
  {
    UddiElementFactory f = m_helper.getUddiClient().getUddiElementFactory();
    // The new bag holds no list, only an iterator over the old bag's templates, so readers can
    // walk it only in sequence.
    BindingTemplates sequential = (BindingTemplates) f.createBindingTemplates();
    sequential.setUddiElementIterator(
      UddiElementBag.getOrCreateUddiElementIterator(service.getBindingTemplates()));
    service.setBindingTemplates(sequential);
  }

  @Test
  public void accessPointIsReadFromSequentialBindings() throws Exception
  {
    HomePageService home = (HomePageService) m_factory.createHomePageService();
    home.setAccessPointURL("http://acme.example/");
    // The access point is set first so that a binding template exists to wrap; the read after it
    // must then find the URL through the iterator alone.
    makeBindingsSequential(home.getBusinessService());
    assertEquals("http://acme.example/", home.getAccessPointURL());

    WsdlService service = (WsdlService) m_factory.createWsdlService();
    service.setAccessPointURL("http://acme.example/orders");
    // WsdlService reads its access point the same way and must also work on the iterator-only bag.
    makeBindingsSequential(service.getBusinessService());
    assertEquals("http://acme.example/orders", service.getAccessPointURL());
  }
}
