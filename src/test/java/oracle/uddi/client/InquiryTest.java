/*
 * Exercises the inquiry side of UddiClient against a registry reached through RegistryTestBase. It
 * covers business, service, binding and tModel finds, registered info, saving from an uploaded
 * register, a V1 client and a raw DOM request. Each test logs in, saves the entities it needs and
 * asserts on what the find calls return, mostly through UddiElementBag.getOrCreateUddiElementList
 * on the returned bag. names turns a BusinessList into its business names in the order the
 * registry returned them.
 */
package oracle.uddi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.uddi.message.CoreTModelConstants;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.datatype.binding.BindingTemplate;
import oracle.uddi.message.datatype.binding.TModelInstanceInfo;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.datatype.tmodel.TModel;
import oracle.uddi.message.response.BusinessInfo;
import oracle.uddi.message.response.BusinessList;
import oracle.uddi.message.response.RegisteredInfo;
import oracle.uddi.message.response.ServiceInfo;
import oracle.uddi.message.response.TModelInfo;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.FindQualifiers;
import oracle.uddi.message.util.IdentifierBag;
import oracle.uddi.message.util.KeyedReference;
import oracle.uddi.message.util.TModelBag;
import oracle.uddi.message.util.UddiElementBag;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class InquiryTest extends RegistryTestBase
{
  private static List names(BusinessList list) throws Exception
  {
    List result = new ArrayList();
    for (Object info : UddiElementBag.getOrCreateUddiElementList(list.getBusinessInfos()))
      result.add(((BusinessInfo) info).getName());
    return result;
  }

  @Test
  public void findBusinessMatchesNamesBagsAndMaxRows() throws Exception
  {
    UddiClient client = login("alice", "alicepw", UddiVersionConstants.V2);
    UddiElementFactory f = client.getUddiElementFactory();
    for (String name : new String[] {"Acme West", "acme east", "Acme", "Beta"})
      client.saveBusiness(newBusiness(client, name));
    BusinessEntity categorized = newBusiness(client, "Gamma");
    CategoryBag bag = (CategoryBag) f.createCategoryBag();
    KeyedReference kr = (KeyedReference) f.createKeyedReference();
    kr.setTModelKey(CoreTModelConstants.TAXONOMY_KEY_NAICS_1997);
    kr.setKeyValue("11");
    bag.addUddiElement(kr);
    categorized.setCategoryBag(bag);
    client.saveBusiness(categorized);

    // A plain name search matches the prefix regardless of case and leaves out Beta and Gamma. The
    // expected order is Acme, acme east, Acme West, that is, sorted by name ignoring case.
    assertEquals(Arrays.asList("Acme", "acme east", "Acme West"),
      names(client.findBusiness("acme", null, null)));
    FindQualifiers exact = (FindQualifiers) f.createFindQualifiers();
    exact.setFindQualifierStringList(new ArrayList(Collections.singletonList("exactNameMatch")));
    // exactNameMatch drops the two longer names and leaves only Acme.
    assertEquals(Collections.singletonList("Acme"), names(client.findBusiness("acme", exact, null)));
    // With maxRows 2, the result is cut to the first two names in sorted order, and truncated must
    // be TRUE.
    BusinessList cut = client.findBusiness("%e%", null, new Integer(2));
    assertEquals(Arrays.asList("Acme", "acme east"), names(cut));
    assertEquals(Boolean.TRUE, cut.getTruncated());
    // Only Gamma carries the NAICS category reference, so a search with the same bag finds just
    // that business.
    assertEquals(Collections.singletonList("Gamma"), names(client.findBusiness(bag, null, null)));
    IdentifierBag wanted = (IdentifierBag) f.createIdentifierBag();
    for (int i = 1; i <= 3; i++)
    {
      BusinessEntity be = newBusiness(client, "Duns " + i);
      KeyedReference id = (KeyedReference) f.createKeyedReference();
      id.setTModelKey(CoreTModelConstants.IDENTIFIER_KEY_DUNS);
      id.setKeyValue("QK-000" + i);
      IdentifierBag ids = (IdentifierBag) f.createIdentifierBag();
      ids.addUddiElement(id);
      be.setIdentifierBag(ids);
      client.saveBusiness(be);
      // The same KeyedReference object goes into each saved business and, for Duns 1 and Duns 3,
      // into the wanted bag, so the search uses the identical tModel key and value.
      if (i != 2)
        wanted.addUddiElement(id);
    }
    // A business matching any identifier in the bag is returned, so Duns 2 is left out.
    assertEquals(Arrays.asList("Duns 1", "Duns 3"), names(client.findBusiness(wanted, null, null)));

    // Calls getUddiElementList directly, so the test expects a search with no hits to still return
    // a businessInfos bag holding an empty list.
    List none = client.findBusiness("Zeta", null, null).getBusinessInfos().getUddiElementList();
    assertEquals(0, none.size());
  }

  @Test
  public void findServiceBindingAndTModelFindWhatWasSaved() throws Exception
  {
    UddiClient client = login("alice", "alicepw", UddiVersionConstants.V2);
    UddiElementFactory f = client.getUddiElementFactory();
    TModel tm = (TModel) f.createTModel();
    tm.setName("acme-com:orders");
    String tk = client.saveTModel(tm).getTModelKey();
    String bk = client.saveBusiness(newBusiness(client, "Acme")).getBusinessKey();
    BusinessService service = (BusinessService) f.createBusinessService();
    service.setBusinessKey(bk);
    service.setName("Orders");
    String sk = client.saveService(service).getServiceKey();
    BindingTemplate binding = (BindingTemplate) f.createBindingTemplate();
    binding.setServiceKey(sk);
    TModelInstanceInfo info = (TModelInstanceInfo) f.createTModelInstanceInfo();
    info.setTModelKey(tk);
    // Relies on a new BindingTemplate already having a tModelInstanceDetails bag to add to; the
    // info ties the binding to the saved tModel.
    binding.getTModelInstanceDetails().addUddiElement(info);
    String bindingKey = client.saveBinding(binding).getBindingKey();
    TModelBag tModelBag = (TModelBag) f.createTModelBag();
    tModelBag.setTModelKeyList(new ArrayList(Collections.singletonList(tk)));
    TModelBag otherBag = (TModelBag) f.createTModelBag();
    // A tModel bag naming a key that was never saved, for the negative binding search.
    otherBag.setTModelKeyList(new ArrayList(Collections.singletonList("uuid:not-there")));

    // The lower-case partial name ord finds the Orders service, while Invoices matches nothing.
    List services = UddiElementBag.getOrCreateUddiElementList(
      client.findService(bk, "ord", null, null).getServiceInfos());
    assertEquals(sk, ((ServiceInfo) services.get(0)).getServiceKey());
    assertEquals(0, UddiElementBag.getOrCreateUddiElementList(
      client.findService(bk, "Invoices", null, null).getServiceInfos()).size());
    // findBinding returns the binding only when its tModelInstanceDetails hold a key from the bag.
    assertEquals(bindingKey, ((BindingTemplate) UddiElementBag.getOrCreateUddiElementList(
      client.findBinding(null, sk, tModelBag, null)).get(0)).getBindingKey());
    assertEquals(0, UddiElementBag.getOrCreateUddiElementList(
      client.findBinding(null, sk, otherBag, null)).size());
    // The service is also found by tModel, through its binding's reference to tk.
    assertEquals(1, UddiElementBag.getOrCreateUddiElementList(
      client.findService(bk, tModelBag, null, null).getServiceInfos()).size());
    List tModels = UddiElementBag.getOrCreateUddiElementList(
      client.findTModel("acme-com", null, null).getTModelInfos());
    assertEquals(tk, ((TModelInfo) tModels.get(0)).getTModelKey());
    // After deleteTModel, the tModel no longer shows up in findTModel.
    client.deleteTModel(tk);
    assertEquals(0, UddiElementBag.getOrCreateUddiElementList(
      client.findTModel("acme-com", null, null).getTModelInfos()).size());
  }

  @Test
  public void registeredInfoListsOnlyTheCallersEntities() throws Exception
  {
    UddiClient alice = login("alice", "alicepw", UddiVersionConstants.V2);
    UddiClient bob = login("bob", "bobpw", UddiVersionConstants.V2);
    alice.saveBusiness(newBusiness(alice, "Alice's"));
    bob.saveBusiness(newBusiness(bob, "Bob's"));
    TModel tm = (TModel) bob.getUddiElementFactory().createTModel();
    tm.setName("bob-com:tm");
    bob.saveTModel(tm);

    // getRegisteredInfo covers only the caller's own entities: alice sees her one business and
    // neither bob's business nor his tModel.
    RegisteredInfo info = alice.getRegisteredInfo();
    List businesses = UddiElementBag.getOrCreateUddiElementList(info.getBusinessInfos());
    assertEquals(1, businesses.size());
    assertEquals("Alice's", ((BusinessInfo) businesses.get(0)).getName());
    assertEquals(0, UddiElementBag.getOrCreateUddiElementList(info.getTModelInfos()).size());
  }

  @Test
  public void businessIsSavedFromAnUploadRegister() throws Exception
  {
    UddiClient client = login("alice", "alicepw", UddiVersionConstants.V2);
    File doc = File.createTempFile("business", ".xml");
    doc.deleteOnExit();
    Writer w = new FileWriter(doc);
    // A minimal V2 businessEntity with an empty businessKey, so the registry assigns a new key
    // when it is saved.
    w.write("<businessEntity xmlns=\"urn:uddi-org:api_v2\" businessKey=\"\">"
      + "<name>Uploaded Inc</name></businessEntity>");
    w.close();

    // saveBusinessWithRegisters takes the document location as a file URI string.
    List registers = new ArrayList(Collections.singletonList(doc.toURI().toString()));
    BusinessEntity saved = (BusinessEntity) UddiElementBag.getOrCreateUddiElementList(
      client.saveBusinessWithRegisters(registers)).get(0);
    // The key from the save reply is used to read the business back and check its name.
    assertEquals("Uploaded Inc", client.getBusinessEntity(saved.getBusinessKey()).getName());
  }

  @Test
  public void v1ClientSavesAndFindsABusiness() throws Exception
  {
    // The default-version property is set only around the constructor and cleared in finally, so
    // it cannot leak into other tests. The V1 assertion made after clearing it shows the version
    // is fixed when the client is built.
    System.setProperty(UddiClient.PROPERTY_DEFAULT_UDDI_VERSION, "1");
    UddiClient client;
    try
    {
      client = new UddiClient(m_inquiryUrl, m_publishingUrl, new OracleSoapHttpTransportLiaison(),
        new SimpleAuthenticationLiaison("alice", "alicepw"));
    }
    finally
    {
      System.clearProperty(UddiClient.PROPERTY_DEFAULT_UDDI_VERSION);
    }
    assertEquals(UddiVersionConstants.V1, client.getVersion());
    client.authenticate();
    String bk = client.saveBusiness(newBusiness(client, "Old School")).getBusinessKey();
    BusinessInfo found = (BusinessInfo) UddiElementBag.getOrCreateUddiElementList(
      client.findBusiness("old", null, null).getBusinessInfos()).get(0);
    assertEquals(bk, found.getBusinessKey());
    // Under V1 the name travels as a single leaf, and the found entry still reports it as Old
    // School.
    assertEquals("Old School", found.getName());
  }

  @Test
  public void rawRequestElementIsSentAndTheReplyReturned() throws Exception
  {
    UddiClient client = login("alice", "alicepw", UddiVersionConstants.V2);
    String bk = client.saveBusiness(newBusiness(client, "Raw")).getBusinessKey();
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().newDocument();
    Element request = doc.createElementNS("urn:uddi-org:api_v2", "get_businessDetail");
    // Writes the default namespace declaration explicitly, because createElementNS records the
    // element's namespace without adding an xmlns attribute to the DOM.
    request.setAttribute("xmlns", "urn:uddi-org:api_v2");
    // generic 2.0 marks the request as a UDDI V2 message.
    request.setAttribute("generic", "2.0");
    Element key = doc.createElementNS("urn:uddi-org:api_v2", "businessKey");
    key.setTextContent(bk);
    request.appendChild(key);

    // send takes the raw element and the inquiry URL; the reply checked here must be a
    // businessDetail holding exactly one businessEntity.
    Element reply = client.send(request, m_inquiryUrl);
    assertEquals("businessDetail", reply.getLocalName());
    assertTrue(reply.getElementsByTagNameNS("urn:uddi-org:api_v2", "businessEntity")
      .getLength() == 1);
  }
}
