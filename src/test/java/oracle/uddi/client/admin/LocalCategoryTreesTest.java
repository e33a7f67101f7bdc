package oracle.uddi.client.admin;

import oracle.uddi.client.OracleSoapHttpTransportLiaison;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Category browsing answered from the shipped tree files. The source is read when UddiAdminClient
 * loads, so this class runs in a JVM of its own (Surefire reuseForks=false) and sets the property
 * before touching that class. Nothing listens at the URLs: the registry is never asked.
 */
public class LocalCategoryTreesTest
{
  @BeforeClass
  public static void useLocalSource()
  {
    System.setProperty("oracle.uddi.client.admin.categoryTreeSource", "local");
  }

  @Test
  public void categoryTreesAreBrowsedFromTheShippedFiles() throws Exception
  {
    AdminTest.assertCategoryTreesBrowsed(new UddiAdminClient("http://127.0.0.1:1/inquiry",
      "http://127.0.0.1:1/publishing", new OracleSoapHttpTransportLiaison()));
  }
}
