/*
 * Exercises UddiAdminClient against the registry from RegistryTestBase: listing users, setting and
 * listing parameters, changing owners, deleting tModels as admin, and browsing category trees.
 * Every test runs with an admin client logged in as alice. The category checks sit in a static
 * helper, so a test that answers browsing from local tree files can run exactly the same
 * assertions.
 */
package oracle.uddi.client.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import oracle.uddi.client.OracleSoapHttpTransportLiaison;
import oracle.uddi.client.RegistryTestBase;
import oracle.uddi.client.SimpleAuthenticationLiaison;
import oracle.uddi.client.UddiClient;
import oracle.uddi.client.UddiClientException;
import oracle.uddi.message.CoreTModelConstants;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.datatype.tmodel.TModel;
import oracle.uddi.message.impl.util.Parameter;
import oracle.uddi.message.response.BusinessInfo;
import oracle.uddi.message.response.RegisteredInfo;
import oracle.uddi.message.response.TModelInfo;
import oracle.uddi.message.util.KeyedReference;
import oracle.uddi.message.util.UddiElementBag;

import org.junit.Before;
import org.junit.Test;

public class AdminTest extends RegistryTestBase
{
  protected UddiAdminClient m_admin;

  @Before
  public void loginAdmin() throws Exception
  {
    m_admin = new UddiAdminClient(m_inquiryUrl, m_publishingUrl,
      new OracleSoapHttpTransportLiaison(), new SimpleAuthenticationLiaison("alice", "alicepw"));
    m_admin.authenticate();
  }

  /**
   * Collects the key value of each node in iteration order, so lists of child nodes can be
   * compared in order.
   */
  private static List values(Collection nodes)
  {
    List result = new ArrayList();
    for (Object node : nodes)
      result.add(((KeyedReference) node).getKeyValue());
    return result;
  }

  @Test
  public void usersAreListedAndDescribed() throws Exception
  {
    // The list is copied so it can be sorted, which keeps the assertion independent of the order
    // the registry returns.
    List users = new ArrayList(m_admin.getUserList());
    Collections.sort(users);
    assertEquals(java.util.Arrays.asList("alice", "bob"), users);
    assertEquals("Bob Builder", m_admin.getUserAuthorizedName("bob"));
    try
    {
      // A name absent from the user table is refused with E_unknownUser.
      m_admin.getUserAuthorizedName("mallory");
      fail("an unknown user is described");
    }
    catch (UddiClientException e)
    {
      assertEquals("E_unknownUser", errCode(e));
    }
  }

  @Test
  public void parametersAreSetAndListed() throws Exception
  {
    Properties p = new Properties();
    p.setProperty("maxRows", "50");
    p.setProperty("newParameter", "on");
    // Both values are set in one call, and both must come back from getParameterList.
    m_admin.setParameter(p);
    Properties listed = new Properties();
    // Listed parameters are folded into a Properties by name, so each can be looked up whatever
    // order the list has.
    for (Object o : m_admin.getParameterList())
      listed.setProperty(((Parameter) o).getName(), ((Parameter) o).getValue());
    assertEquals("50", listed.getProperty("maxRows"));
    assertEquals("on", listed.getProperty("newParameter"));
  }

  @Test
  public void changeOwnerMovesABusinessAndATModel() throws Exception
  {
    String bk = m_admin.saveBusiness(newBusiness(m_admin, "Moving")).getBusinessKey();
    TModel tm = (TModel) m_admin.getUddiElementFactory().createTModel();
    tm.setName("moving-com:tm");
    String tk = m_admin.saveTModel(tm).getTModelKey();

    // Each list holds one key; ownership of both the business and the tModel moves to bob in one
    // call.
    m_admin.changeOwner("bob", Collections.singletonList(bk), Collections.singletonList(tk));
    // A fresh login as bob reads his registered info, which must now list the moved business and
    // tModel.
    RegisteredInfo bobs = login("bob", "bobpw", UddiVersionConstants.V2).getRegisteredInfo();
    assertEquals(bk, ((BusinessInfo) UddiElementBag.getOrCreateUddiElementList(
      bobs.getBusinessInfos()).get(0)).getBusinessKey());
    assertEquals(tk, ((TModelInfo) UddiElementBag.getOrCreateUddiElementList(
      bobs.getTModelInfos()).get(0)).getTModelKey());
    // alice's registered info now lists no business, so the move took the business away from her
    // and did not copy it.
    assertEquals(0, UddiElementBag.getOrCreateUddiElementList(
      m_admin.getRegisteredInfo().getBusinessInfos()).size());
  }

  @Test
  public void adminDeleteTModelRemovesIt() throws Exception
  {
    String tk = m_admin.saveTModel((TModel) m_admin.getUddiElementFactory().createTModel())
      .getTModelKey();
    m_admin.adminDeleteTModel(tk);
    try
    {
      // After the admin delete, the key is unknown to ordinary reads.
      m_admin.getTModel(tk);
      fail("an admin-deleted tModel is still read");
    }
    catch (UddiClientException e)
    {
      assertEquals("E_invalidKeyPassed", errCode(e));
    }
  }

  @Test
  public void categoryTreesAreBrowsed() throws Exception
  {
    assertCategoryTreesBrowsed(m_admin);
  }

  /** The four browsing calls over the shipped NAICS and uddi-org:types trees. */
  static void assertCategoryTreesBrowsed(UddiAdminClient admin) throws Exception
  {
    String naics = CoreTModelConstants.TAXONOMY_KEY_NAICS_1997;
    List roots = values(admin.getRootClassificationNodes(naics));
    // The NAICS tree is expected to have 20 root nodes, and the children of 11 must come back as
    // exactly these five, in this order.
    assertEquals(20, roots.size());
    assertTrue(roots.contains("31-33"));
    assertEquals(java.util.Arrays.asList("111", "112", "113", "114", "115"),
      values(admin.getChildClassificationNodes(naics, "11")));
    assertEquals("Crop Production", admin.getClassificationNode(naics, "111").getKeyName());
    assertEquals("11", admin.getParentClassificationNode(naics, "111").getKeyValue());
    // A root node has no parent, so the parent lookup returns null and does not fail.
    assertNull(admin.getParentClassificationNode(naics, "11"));
    // The same parent lookup works on the uddi-org:types tree, where the WSDL spec value sits
    // under specification.
    assertEquals("specification", admin.getParentClassificationNode(
      CoreTModelConstants.TAXONOMY_KEY_UDDI_TYPE, CoreTModelConstants.UDDI_TYPE_VALUE_WSDL_SPEC)
      .getKeyValue());
  }
}
