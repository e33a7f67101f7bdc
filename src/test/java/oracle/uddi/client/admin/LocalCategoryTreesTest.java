package oracle.uddi.client.admin;

import oracle.uddi.client.OracleSoapHttpTransportLiaison;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Category browsing answered from the shipped tree files. The source is chosen in code through
 * UddiAdminClient's own constants, which loads that class before the property is set; the class
 * runs in a JVM of its own (Surefire reuseForks=false). Nothing listens at the URLs: the registry
 * is never asked.
 */
public class LocalCategoryTreesTest
{
  @BeforeClass
  public static void useLocalSource()
  {
    // Set in @BeforeClass, before any UddiAdminClient instance exists, so the first client already
    // reads from the local source.
    System.setProperty(UddiAdminClient.PROPERTY_CATEGORY_TREE_SOURCE,
      UddiAdminClient.CATEGORY_TREE_SOURCE_LOCAL);
  }

  @Test
  public void categoryTreesAreBrowsedFromTheShippedFiles() throws Exception
  {
    AdminTest.assertCategoryTreesBrowsed(new UddiAdminClient("http://127.0.0.1:1/inquiry",
      "http://127.0.0.1:1/publishing", new OracleSoapHttpTransportLiaison()));
  }
}
