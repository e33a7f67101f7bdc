/*
 * Declares the version-bound factory through which UddiElement builds its parts: the UddiElement
 * constructor stores the factory and copies its getVersion, which then fixes the element's
 * namespace, generic and length limits. During unmarshalling, unmarshallSubUddiElementsToList
 * calls createUddiElement with the class of a template element, once for each non-null matching
 * child. Any exception from that call other than UnmarshallException is wrapped into an
 * UnmarshallException. UddiElement's default factory follows the system property
 * oracle.uddi.client.defaultVersion: "1" picks the v1 implementation, and any other value, or no
 * value, picks v2.
 */
package oracle.uddi.message;

import java.io.Reader;
import java.io.Writer;
import java.util.Comparator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * This is the factory for creation of UddiElement objects.
 * All UddiElement objects are dependent on the version of their
 * corresponding UDDI message; a factory creates elements of
 * its own version.
 */
public interface UddiElementFactory
{

  /**
   * create a new instance of the corresponding 
   * UddiElement object for this class
   */ 
  public abstract UddiElement createUddiElement(
    final Class theClass)
    throws Exception;

  /**
   * UddiElement.unmarshall(XmlScanner) casts its scanner to DomXmlScanner and reads
   * getSourceElement, so a scanner handed to that method must be of this DOM type.
   */
  public abstract DomXmlScanner createDomXmlScanner(final Element e);

  /**
   * UddiElement.marshall(XmlWriter) likewise casts its writer to DomXmlWriter and writes into
   * getDestElement, so a writer of any other type fails that cast.
   */
  public abstract DomXmlWriter createDomXmlWriter(final Element e);

  public abstract ReaderXmlScanner createReaderXmlScanner(final Reader r);

  /**
   * Each no-argument create method is declared to return the base UddiElement type rather than the
   * specific element class it builds.
   */
  public abstract UddiElement createAccessPoint();
  public abstract UddiElement createAddPublisherAssertions();
  public abstract UddiElement createAddress();
  public abstract UddiElement createAddressLine();
  public abstract UddiElement createAssertionStatusItem();
  public abstract UddiElement createAssertionStatusReport();
  public abstract UddiElement createAuthToken();
  public abstract UddiElement createBindingDetail();
  public abstract UddiElement createBindingTemplate();
  public abstract UddiElement createBindingTemplates();
  public abstract UddiElement createBusinessDetail();
  public abstract UddiElement createBusinessDetailExt();
  public abstract UddiElement createBusinessEntity();
  public abstract UddiElement createBusinessEntityExt();
  public abstract UddiElement createBusinessInfo();
  public abstract UddiElement createBusinessInfos();
  public abstract UddiElement createBusinessList();
  public abstract UddiElement createBusinessService();
  public abstract UddiElement createBusinessServices();
  public abstract UddiElement createCategoryBag();
  public abstract UddiElement createContact();
  public abstract UddiElement createContacts();
  public abstract UddiElement createDeleteBinding();
  public abstract UddiElement createDeleteBusiness();
  public abstract UddiElement createDeletePublisherAssertions();
  public abstract UddiElement createDeleteService();
  public abstract UddiElement createDeleteTModel();
  public abstract UddiElement createDescription();
  public abstract UddiElement createDiscardAuthToken();
  public abstract UddiElement createDiscoveryURL();
  public abstract UddiElement createDiscoveryURLs();
  public abstract UddiElement createDispositionReport();
  public abstract UddiElement createEmail();
  public abstract UddiElement createErrInfo();
  public abstract UddiElement createFindBinding();
  public abstract UddiElement createFindBusiness();
  public abstract UddiElement createFindQualifiers();
  public abstract UddiElement createFindRelatedBusinesses();
  public abstract UddiElement createFindService();
  public abstract UddiElement createFindTModel();
  public abstract UddiElement createGetAssertionStatusReport();
  public abstract UddiElement createGetAuthToken();
  public abstract UddiElement createGetBindingDetail();
  public abstract UddiElement createGetBusinessDetail();
  public abstract UddiElement createGetBusinessDetailExt();
  public abstract UddiElement createGetPublisherAssertions();
  public abstract UddiElement createGetRegisteredInfo();
  public abstract UddiElement createGetServiceDetail();
  public abstract UddiElement createGetTModelDetail();
  public abstract UddiElement createHostingRedirector();
  public abstract UddiElement createIdentifierBag();
  public abstract UddiElement createInstanceDetails();
  public abstract UddiElement createKeyedReference();
  public abstract UddiElement createKeysOwned();

  /**
   * create a keyword keyedReference object for the given keyword
   */
  public abstract UddiElement createKeywordKeyedReference(final String keyword);

  public abstract List createList();
  public abstract UddiElement createName();
  public abstract UddiElement createOverviewDoc();
  public abstract UddiElement createPhone();
  public abstract UddiElement createPublisherAssertion();
  public abstract UddiElement createPublisherAssertions();
  public abstract UddiElement createRegisteredInfo();
  public abstract UddiElement createRelatedBusinessInfo();
  public abstract UddiElement createRelatedBusinessInfos();
  public abstract UddiElement createRelatedBusinessesList();
  public abstract UddiElement createResult();
  public abstract UddiElement createSaveBinding();
  public abstract UddiElement createSaveBusiness();
  public abstract UddiElement createSaveService();
  public abstract UddiElement createSaveTModel();
  public abstract UddiElement createServiceDetail();
  public abstract UddiElement createServiceInfo();
  public abstract UddiElement createServiceInfos();
  public abstract UddiElement createServiceList();
  public abstract UddiElement createSetPublisherAssertions();
  public abstract UddiElement createSharedRelationships();
  public abstract UddiElement createTModel();
  public abstract UddiElement createTModelBag();
  public abstract UddiElement createTModelDetail();
  public abstract UddiElement createTModelInfo();
  public abstract UddiElement createTModelInfos();
  public abstract UddiElement createTModelInstanceDetails();
  public abstract UddiElement createTModelInstanceInfo();
  public abstract UddiElement createTModelList();

  public abstract WriterXmlWriter createWriterXmlWriter(final Writer w);

  public Comparator getKeyedReferenceComparatorForCategoryBag();

  /**
   * Elements built by this factory take this value as their version. isV1Compatible and
   * isV2Compatible compare it with UddiVersionConstants.V1 and V2, and assertVersion throws
   * VersionMismatchException when it differs from the version passed in.
   */
  public abstract UddiVersionConstants getVersion();
 }
