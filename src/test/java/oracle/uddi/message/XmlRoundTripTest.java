/*
 * Checks how elements from the V2 element factory are written as XML text and scanned back. It
 * covers the round trip of a business with names, descriptions, contacts and discovery URLs, the
 * resetting of elements with init, the comparison of keyword references, and the refusal of
 * malformed input. The xml helper marshals an element into a string. Each round trip then
 * unmarshalls that string into a fresh element from the same factory.
 */
package oracle.uddi.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Comparator;
import java.util.List;

import oracle.uddi.message.datatype.business.Address;
import oracle.uddi.message.datatype.business.AddressLine;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.datatype.business.Contact;
import oracle.uddi.message.datatype.business.Contacts;
import oracle.uddi.message.datatype.business.Email;
import oracle.uddi.message.datatype.tmodel.TModel;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.impl.OracleUddiElementFactoryV2Impl;
import oracle.uddi.message.impl.request.GetClassificationNode;
import oracle.uddi.message.util.DiscoveryURLs;
import oracle.uddi.message.util.KeyedReference;
import oracle.uddi.message.util.Name;
import oracle.uddi.message.util.OverviewDoc;
import oracle.uddi.message.util.UddiElementBag;

import org.junit.Test;

public class XmlRoundTripTest
{
  @Test
  public void businessEntityIsWrittenAsTextAndReadBack() throws Exception
  {
    UddiElementFactory f = new OracleUddiElementFactoryV2Impl();
    BusinessEntity be = (BusinessEntity) f.createBusinessEntity();
    be.setBusinessKey("abc-1");
    List names = f.createList();
    // createOneNameList builds a one-element list, and only its single Name is taken, so each of
    // the two names keeps its own language.
    names.add(Name.createOneNameList("Acme", "en", f).get(0));
    names.add(Name.createOneNameList("Acme GmbH", "de", f).get(0));
    be.setNameList(names);
    be.setDescriptionList(f.createList());
    // The surrounding spaces test that the description is trimmed on the way back.
    be.setDefaultDescription("  tools  ");

    Contact c = (Contact) f.createContact();
    c.setPersonName("Ann");
    c.setPhone("fax", "555-1");
    Email email = (Email) f.createEmail();
    email.setContent("ann@acme.example");
    List emails = f.createList();
    emails.add(email);
    c.setEmailList(emails);
    Address address = (Address) f.createAddress();
    address.setTModelKey("uuid:addr");
    List lines = f.createList();
    for (String text : new String[] {"1 Main St", "Springfield"})
    {
      AddressLine line = (AddressLine) f.createAddressLine();
      line.setContent(text);
      lines.add(line);
    }
    address.setAddressLineList(lines);
    List addresses = f.createList();
    addresses.add(address);
    c.setAddressList(addresses);
    Contacts contacts = (Contacts) f.createContacts();
    contacts.addUddiElement(c);
    be.setContacts(contacts);

    BusinessEntity back = (BusinessEntity) f.createBusinessEntity();
    // unmarshall fills an empty element from a scanner over the written text.
    back.unmarshall(f.createReaderXmlScanner(new StringReader(xml(f, be))));

    // The key comes back upper-cased: abc-1 is written and ABC-1 is read.
    assertEquals("ABC-1", back.getBusinessKey());
    assertEquals(2, back.getNameList().size());
    assertEquals("Acme GmbH", ((Name) back.getNameList().get(1)).getContent());
    assertEquals("de", ((Name) back.getNameList().get(1)).getLang());
    // The description written as "  tools  " reads back as "tools".
    assertEquals("tools", back.getFirstDescription());
    Contact cBack = (Contact) UddiElementBag.getOrCreateUddiElementList(back.getContacts()).get(0);
    assertEquals("Ann", cBack.getPersonName());
    assertEquals("555-1", cBack.getPhone("fax"));
    assertEquals("ann@acme.example", ((Email) cBack.getEmailList().get(0)).getContent());
    Address aBack = (Address) cBack.getAddressList().get(0);
    // The address tModel key is upper-cased the same way, from uuid:addr to UUID:ADDR.
    assertEquals("UUID:ADDR", aBack.getTModelKey());
    assertEquals("Springfield", ((AddressLine) aBack.getAddressLineList().get(1)).getContent());
  }

  @Test
  public void newDiscoveryUrlsAreFilledWrittenAndReadBack() throws Exception
  {
    UddiElementFactory f = new OracleUddiElementFactoryV2Impl();
    DiscoveryURLs urls = (DiscoveryURLs) f.createDiscoveryURLs();
    // Each URL is set under a use type and is read back by that same use type.
    urls.setDiscoveryURL("homepage", "http://example.test/");
    urls.setDiscoveryURL("businessEntity", "http://example.test/be");
    BusinessEntity be = (BusinessEntity) f.createBusinessEntity();
    be.setName("Acme");
    be.setDiscoveryURLs(urls);

    BusinessEntity back = (BusinessEntity) f.createBusinessEntity();
    back.unmarshall(f.createReaderXmlScanner(new StringReader(xml(f, be))));

    assertEquals("http://example.test/", back.getDiscoveryURLs().getDiscoveryURL("homepage"));
    assertEquals("http://example.test/be", back.getDiscoveryURLs().getDiscoveryURL("businessEntity"));
  }

  private static String xml(UddiElementFactory f, UddiElement element) throws Exception
  {
    StringWriter out = new StringWriter();
    WriterXmlWriter writer = f.createWriterXmlWriter(out);
    element.marshall(writer);
    // The text is taken only after close, so anything the writer holds until close is included.
    writer.close();
    return out.toString();
  }

  @Test
  public void reusedAndNewElementsAreFilledAfresh() throws Exception
  {
    OracleUddiElementFactory f = new OracleUddiElementFactoryV2Impl();
    TModel tm = (TModel) f.createTModel();
    tm.setTModelKey("uuid:old");
    tm.setOperator("op.example");
    tm.setAuthorizedName("Ann");
    // init clears the key, operator and authorized name set above, so the XML must contain none of
    // them; the assertion message shows the XML when it fails.
    tm.init();
    tm.setName("new");
    String tmXml = xml(f, tm);
    assertFalse(tmXml, tmXml.contains("OLD") || tmXml.contains("op.example") || tmXml.contains("Ann"));

    GetClassificationNode query = (GetClassificationNode) f.createGetClassificationNode();
    query.setRelationship(GetClassificationNode.RELATIONSHIP_CHILD);
    // init also drops the relationship set before it, so no relationship attribute is written.
    query.init();
    assertFalse(xml(f, query).contains("relationship"));

    OverviewDoc doc = (OverviewDoc) f.createOverviewDoc();
    doc.setDefaultDescription("spec");
    // A newly created OverviewDoc accepts a default description without a description list being
    // set first.
    assertEquals("spec", doc.getFirstDescription());
  }

  @Test
  public void keywordReferencesWithoutKeyNameMatch()
  {
    UddiElementFactory f = new OracleUddiElementFactoryV2Impl();
    // This comparator orders keyed references as category bag entries.
    Comparator c = f.getKeyedReferenceComparatorForCategoryBag();
    KeyedReference[] refs = new KeyedReference[3];
    for (int i = 0; i < refs.length; i++)
    {
      refs[i] = (KeyedReference) f.createKeyedReference();
      refs[i].setTModelKey(CoreTModelConstants.TAXONOMY_KEY_GENERAL_KEYWORDS);
      refs[i].setKeyValue("tools");
    }
    // Only the third reference gets a key name; the first two are identical.
    refs[2].setKeyName("kind");
    // With the same tModel key and value and no key name, the result is equal; a missing key name
    // sorts before a present one, which gives exactly -1.
    assertEquals(0, c.compare(refs[0], refs[1]));
    assertEquals(-1, c.compare(refs[0], refs[2]));
  }

  @Test
  public void malformedXmlIsRefused()
  {
    UddiElementFactory f = new OracleUddiElementFactoryV2Impl();
    try
    {
      // The scanner reads the document as soon as it is created, so an unclosed element fails here
      // with IllegalArgumentException and no further call is needed.
      f.createReaderXmlScanner(new StringReader("<businessEntity businessKey=\"k\">"));
      fail("a malformed document is scanned");
    }
    catch (IllegalArgumentException e)
    {
    }
  }
}
