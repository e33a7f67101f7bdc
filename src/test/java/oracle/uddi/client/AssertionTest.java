/*
 * Checks publisher assertions between two publishers against a registry reached through
 * RegistryTestBase. Before each test, alice and bob log in under V2 and each saves one business.
 * parentChild builds the same holding-company assertion, from alice's business to bob's, for
 * either client. One test expects an assertion to stay incomplete until both owners have added it,
 * with related-business lookups appearing only after that. The other test sets, reads and deletes
 * alice's assertions and expects a second delete to fail.
 */
package oracle.uddi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.List;

import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.datatype.assertion.PublisherAssertion;
import oracle.uddi.message.response.AssertionStatusItem;
import oracle.uddi.message.response.RelatedBusinessInfo;
import oracle.uddi.message.util.KeyedReference;
import oracle.uddi.message.util.UddiElementBag;

import org.junit.Before;
import org.junit.Test;

public class AssertionTest extends RegistryTestBase
{
  /**
   * tModel key on the assertion's keyed reference; both sides must send the same keys, name and
   * value for their assertions to match.
   */
  private static final String RELATIONSHIPS = "UUID:807A2C6A-EE22-470D-ADC7-E0424A337C03";

  private UddiClient m_alice;
  private UddiClient m_bob;
  private String m_aliceKey;
  private String m_bobKey;

  @Before
  public void twoPublishers() throws Exception
  {
    m_alice = login("alice", "alicepw", UddiVersionConstants.V2);
    m_bob = login("bob", "bobpw", UddiVersionConstants.V2);
    m_aliceKey = m_alice.saveBusiness(newBusiness(m_alice, "Alice Holding")).getBusinessKey();
    m_bobKey = m_bob.saveBusiness(newBusiness(m_bob, "Bob Subsidiary")).getBusinessKey();
  }

  private PublisherAssertion parentChild(UddiClient client)
  {
    UddiElementFactory f = client.getUddiElementFactory();
    PublisherAssertion pa = (PublisherAssertion) f.createPublisherAssertion();
    pa.setFromKey(m_aliceKey);
    pa.setToKey(m_bobKey);
    KeyedReference kr = (KeyedReference) f.createKeyedReference();
    kr.setTModelKey(RELATIONSHIPS);
    kr.setKeyName("Holding Company");
    kr.setKeyValue("parent-child");
    pa.setKeyedReference(kr);
    return pa;
  }

  /**
   * Lists the related businesses the registry reports for the given business, passing null for the
   * two other arguments.
   */
  private List related(UddiClient client, String key) throws Exception
  {
    return UddiElementBag.getOrCreateUddiElementList(
      client.findRelatedBusinesses(key, null, null).getRelatedBusinessInfos());
  }

  @Test
  public void assertionCompletesWhenBothSidesAssertIt() throws Exception
  {
    m_alice.addPublisherAssertion(parentChild(m_alice));
    AssertionStatusItem item = (AssertionStatusItem) UddiElementBag.getOrCreateUddiElementList(
      m_bob.getAssertionStatusReport(null)).get(0);
    // Only alice has asserted so far, so bob, who owns the toKey business, sees the assertion as
    // toKey_incomplete, and alice has no related business yet.
    assertEquals("status:toKey_incomplete", item.getCompletionStatus());
    assertEquals(m_bobKey, item.getKeysOwned().getToKey());
    assertEquals(0, related(m_alice, m_aliceKey).size());

    m_bob.addPublisherAssertion(parentChild(m_bob));
    item = (AssertionStatusItem) UddiElementBag.getOrCreateUddiElementList(
      m_alice.getAssertionStatusReport("status:complete")).get(0);
    assertEquals("status:complete", item.getCompletionStatus());
    // Once bob adds the identical assertion it is complete. Alice then sees bob through
    // toKeySharedRelationships, and bob sees alice through fromKeySharedRelationships.
    RelatedBusinessInfo toBob = (RelatedBusinessInfo) related(m_alice, m_aliceKey).get(0);
    assertEquals(m_bobKey, toBob.getBusinessKey());
    assertNotNull(toBob.getToKeySharedRelationships());
    RelatedBusinessInfo toAlice = (RelatedBusinessInfo) related(m_bob, m_bobKey).get(0);
    assertEquals(m_aliceKey, toAlice.getBusinessKey());
    assertNotNull(toAlice.getFromKeySharedRelationships());
  }

  @Test
  public void assertionsAreSetReadAndDeleted() throws Exception
  {
    List set = m_alice.getUddiElementFactory().createList();
    set.add(parentChild(m_alice));
    assertEquals(1, UddiElementBag.getOrCreateUddiElementList(
      m_alice.setPublisherAssertions(set)).size());
    List stored = UddiElementBag.getOrCreateUddiElementList(m_alice.getPublisherAssertions());
    assertEquals(m_bobKey, ((PublisherAssertion) stored.get(0)).getToKey());
    // Expects the registry to report alice's authorized name as Alice Admin.
    assertEquals("Alice Admin", m_alice.getPublisherAssertions().getAuthorizedName());

    m_alice.deletePublisherAssertion(parentChild(m_alice));
    assertEquals(0, UddiElementBag.getOrCreateUddiElementList(
      m_alice.getPublisherAssertions()).size());
    try
    {
      // The first delete removed the only assertion, so an identical second delete must fail with
      // the E_assertionNotFound error code.
      m_alice.deletePublisherAssertion(parentChild(m_alice));
      fail("a missing assertion was deleted");
    }
    catch (UddiClientException e)
    {
      assertEquals("E_assertionNotFound", errCode(e));
    }
  }
}
