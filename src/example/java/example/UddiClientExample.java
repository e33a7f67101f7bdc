/*
 * Runs one publish, read and delete round trip against a UDDI registry from the command line. main
 * builds a UddiClient from the inquiry and publishing URLs, the user ID and the password, and
 * authenticates. It then saves a business holding one service, fetches it back by the key the
 * registry returned, prints the business and its services, and deletes it. The client is closed in
 * a finally block, so it is closed even when a registry call throws.
 */
package example;

import oracle.uddi.client.OracleSoapHttpTransportLiaison;
import oracle.uddi.client.SimpleAuthenticationLiaison;
import oracle.uddi.client.UddiClient;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.datatype.service.BusinessServices;
import oracle.uddi.message.util.UddiElementBag;

/**
 * Publishes a business with one service, reads it back by key, prints it and deletes it.
 * Arguments: inquiryURL publishingURL userID password businessName
 */
public class UddiClientExample
{
  public static void main(String[] args) throws Exception
  {
    UddiClient client = new UddiClient(args[0], args[1],
      new OracleSoapHttpTransportLiaison(),
      new SimpleAuthenticationLiaison(args[2], args[3]));
    client.authenticate();
    try
    {
      UddiElementFactory factory = client.getUddiElementFactory();
      BusinessEntity business = (BusinessEntity) factory.createBusinessEntity();
      business.setName(args[4]);
      BusinessService service = (BusinessService) factory.createBusinessService();
      // With a business name of Acme, the service is saved as "Acme service".
      service.setName(args[4] + " service");
      BusinessServices services = (BusinessServices) factory.createBusinessServices();
      services.addUddiElement(service);
      business.setBusinessServices(services);

      String key = client.saveBusiness(business).getBusinessKey();
      BusinessEntity saved = client.getBusinessEntity(key);
      System.out.println("Saved business " + saved.getBusinessKey() + ": " + saved.getName());
      for (Object o : UddiElementBag.getOrCreateUddiElementList(saved.getBusinessServices()))
      {
        BusinessService s = (BusinessService) o;
        System.out.println("  service " + s.getServiceKey() + ": " + s.getName());
      }

      client.deleteBusiness(key);
      System.out.println("Deleted business " + key);
    }
    finally
    {
      client.close();
    }
  }
}
