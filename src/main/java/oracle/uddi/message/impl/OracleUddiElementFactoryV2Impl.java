/*
 * Builds UDDI version 2 message elements, with one create method for each element type. Each
 * method passes this factory to the new element's constructor, calls init() on it, and returns it
 * as a UddiElement. The class extends the version 1 factory, so callers get both its create
 * methods and the ones here. getVersion and getOracleVersion report the standard V2 constant and
 * the Oracle ORA_V2 constant, pairing the UDDI version with the Oracle extension namespace.
 */
package oracle.uddi.message.impl;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.datatype.assertion.PublisherAssertion;
import oracle.uddi.message.datatype.business.AddressLine;
import oracle.uddi.message.request.AddPublisherAssertions;
import oracle.uddi.message.request.DeletePublisherAssertions;
import oracle.uddi.message.request.FindRelatedBusinesses;
import oracle.uddi.message.request.GetAssertionStatusReport;
import oracle.uddi.message.request.GetPublisherAssertions;
import oracle.uddi.message.request.SetPublisherAssertions;
import oracle.uddi.message.response.AssertionStatusItem;
import oracle.uddi.message.response.AssertionStatusReport;
import oracle.uddi.message.response.KeysOwned;
import oracle.uddi.message.response.PublisherAssertions;
import oracle.uddi.message.response.RelatedBusinessInfo;
import oracle.uddi.message.response.RelatedBusinessInfos;
import oracle.uddi.message.response.RelatedBusinessesList;
import oracle.uddi.message.response.SharedRelationships;
import oracle.uddi.message.util.Name;

public class OracleUddiElementFactoryV2Impl extends OracleUddiElementFactoryV1Impl { 

  /**
   * Every create method below follows the same three steps: construct with this factory, init, and
   * return. The declared return type is UddiElement, so a caller needing
   * AddPublisherAssertions-specific setters must cast the result.
   */
  public UddiElement createAddPublisherAssertions() {
    AddPublisherAssertions addPublisherAssertions = new AddPublisherAssertions(this);
    // init() runs before the element is returned, so the caller gets it in its reset state.
    // GetUserList.init, for example, sets authInfo back to null after super.init().
    addPublisherAssertions.init();
    return addPublisherAssertions;
  }

  public UddiElement createAddressLine() {
    AddressLine addressLine= new AddressLine(this);
    addressLine.init();
    return addressLine;
  }

  public UddiElement createAssertionStatusItem() {
    AssertionStatusItem assertionStatusItem= new AssertionStatusItem(this);
    assertionStatusItem.init();
    return assertionStatusItem;
  }

  public UddiElement createAssertionStatusReport() {
    AssertionStatusReport assertionStatusReport= new AssertionStatusReport(this);
    assertionStatusReport.init();
    return assertionStatusReport;
  }
  
  public UddiElement createDeletePublisherAssertions() {
    DeletePublisherAssertions deletePublisherAssertions= new DeletePublisherAssertions(this);
    deletePublisherAssertions.init();
    return deletePublisherAssertions;
  }

  public UddiElement createFindRelatedBusinesses() {
    FindRelatedBusinesses findRelatedBusinesses= new FindRelatedBusinesses(this);
    findRelatedBusinesses.init();
    return findRelatedBusinesses;
  }
  
  public UddiElement createGetAssertionStatusReport() {
    GetAssertionStatusReport getAssertionStatusReport= new GetAssertionStatusReport(this);
    getAssertionStatusReport.init();
    return getAssertionStatusReport;
  }
  
  public UddiElement createGetPublisherAssertions() {
    GetPublisherAssertions getPublisherAssertions= new GetPublisherAssertions(this);
    getPublisherAssertions.init();
    return getPublisherAssertions;
  }

  public UddiElement createKeysOwned() {
    KeysOwned keysOwned=  new KeysOwned(this);
    keysOwned.init();
    return keysOwned;
  }

  public UddiElement createName() {
    Name name= new Name(this);
    name.init();
    return name;
  }

  public UddiElement createPublisherAssertion() {
    PublisherAssertion publisherAssertion =  new PublisherAssertion(this);
    publisherAssertion .init();
    return publisherAssertion;
  }

  public UddiElement createPublisherAssertions() {
    PublisherAssertions publisherAssertions =  new PublisherAssertions(this);
    publisherAssertions.init();
    return publisherAssertions;
  }

  /**
   * A new instance is built on every call; nothing is cached or shared between callers.
   */
  public UddiElement createRelatedBusinessInfo() {
    RelatedBusinessInfo relatedBusinessInfo =  new RelatedBusinessInfo(this);
    relatedBusinessInfo.init();
    return relatedBusinessInfo;
  }

  public UddiElement createRelatedBusinessInfos() {
    RelatedBusinessInfos relatedBusinessInfos =  new RelatedBusinessInfos(this);
    relatedBusinessInfos.init();
    return relatedBusinessInfos;
  }

  public UddiElement createRelatedBusinessesList() {
    RelatedBusinessesList relatedBusinessesList =  new RelatedBusinessesList(this);
    relatedBusinessesList.init();
    return relatedBusinessesList;
  }

  public UddiElement createSetPublisherAssertions() {
    SetPublisherAssertions setPublisherAssertions =  new SetPublisherAssertions(this);
    setPublisherAssertions.init();
    return setPublisherAssertions;
  }

  public UddiElement createSharedRelationships() {
    SharedRelationships sharedRelationships =  new SharedRelationships(this);
    sharedRelationships.init();
    return sharedRelationships;
  }

  /**
   * @see oracle.uddi.message.UddiElementFactory#getOracleVersion()
   */
  public UddiVersionConstants getOracleVersion() {
    // Pairs with getVersion. ORA_V2 carries the version string "2.0" and the Oracle v2 namespace
    // URI defined in OracleUddiVersionConstants.
    return OracleUddiVersionConstants.ORA_V2;
  }
  
  /**
   * @see oracle.uddi.message.UddiElementFactory#getVersion()
   */
  public UddiVersionConstants getVersion() {
    // This is the standard UDDI V2 constant from UddiVersionConstants, as opposed to the Oracle
    // extension version returned above.
    return UddiVersionConstants.V2;
  }
}
