package oracle.uddi.client;

import java.util.List;

import oracle.uddi.UddiException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.XmlScanner;
import oracle.uddi.message.datatype.assertion.PublisherAssertion;
import oracle.uddi.message.datatype.binding.BindingTemplate;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.datatype.tmodel.TModel;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.impl.OracleUddiElementFactoryV1Impl;
import oracle.uddi.message.impl.OracleUddiElementFactoryV2Impl;
import oracle.uddi.message.request.AddPublisherAssertions;
import oracle.uddi.message.request.DeleteBinding;
import oracle.uddi.message.request.DeleteBusiness;
import oracle.uddi.message.request.DeletePublisherAssertions;
import oracle.uddi.message.request.DeleteService;
import oracle.uddi.message.request.DeleteTModel;
import oracle.uddi.message.request.DiscardAuthToken;
import oracle.uddi.message.request.FindBinding;
import oracle.uddi.message.request.FindBusiness;
import oracle.uddi.message.request.FindRelatedBusinesses;
import oracle.uddi.message.request.FindService;
import oracle.uddi.message.request.FindTModel;
import oracle.uddi.message.request.GetAssertionStatusReport;
import oracle.uddi.message.request.GetAuthToken;
import oracle.uddi.message.request.GetBindingDetail;
import oracle.uddi.message.request.GetBusinessDetail;
import oracle.uddi.message.request.GetBusinessDetailExt;
import oracle.uddi.message.request.GetPublisherAssertions;
import oracle.uddi.message.request.GetRegisteredInfo;
import oracle.uddi.message.request.GetServiceDetail;
import oracle.uddi.message.request.GetTModelDetail;
import oracle.uddi.message.request.SaveBinding;
import oracle.uddi.message.request.SaveBusiness;
import oracle.uddi.message.request.SaveService;
import oracle.uddi.message.request.SaveTModel;
import oracle.uddi.message.request.SetPublisherAssertions;
import oracle.uddi.message.response.AssertionStatusReport;
import oracle.uddi.message.response.AuthToken;
import oracle.uddi.message.response.BindingDetail;
import oracle.uddi.message.response.BusinessDetail;
import oracle.uddi.message.response.BusinessDetailExt;
import oracle.uddi.message.response.BusinessList;
import oracle.uddi.message.response.DispositionReport;
import oracle.uddi.message.response.PublisherAssertions;
import oracle.uddi.message.response.RegisteredInfo;
import oracle.uddi.message.response.RelatedBusinessesList;
import oracle.uddi.message.response.ServiceDetail;
import oracle.uddi.message.response.ServiceList;
import oracle.uddi.message.response.TModelDetail;
import oracle.uddi.message.response.TModelList;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.DiscoveryURLs;
import oracle.uddi.message.util.FindQualifiers;
import oracle.uddi.message.util.IdentifierBag;
import oracle.uddi.message.util.KeyedReference;
import oracle.uddi.message.util.SequentialAccessOnlyException;
import oracle.uddi.message.util.TModelBag;
import oracle.uddi.message.util.UddiElementBag;

import org.apache.soap.SOAPException;
import org.w3c.dom.Element;

/**
 * The UddiClient is a wrapper class to RPC-encode and SOAP-send UDDI
 * messages, as well as marshall returned messages into their corresponding
 * object types.
 */
public class UddiClient implements UddiClientMessageConstants
{
  /**
   * This is the system property consulted when no version is given. A value of "1" selects V1, and
   * any other value selects V2.
   */
  public static final String PROPERTY_DEFAULT_UDDI_VERSION = "oracle.uddi.client.defaultVersion";

  protected String m_inquiryUrl = null;
  protected String m_publishingUrl = null;

  private SoapTransportLiaison m_transport = null;
  private AuthenticationLiaison m_authLiaison = null;

  protected OracleUddiElementFactory m_uddiEltFactory = null;

  /* pre-created OracleUddiElementFactory's for V1 and V2 messages */
  protected static OracleUddiElementFactory ms_uddiEltFactoryV1 =
    new OracleUddiElementFactoryV1Impl();
  protected static OracleUddiElementFactory ms_uddiEltFactoryV2 =
    new OracleUddiElementFactoryV2Impl();


  /**
   * Initialize the UddiClient with the inquiry and publishing URL's for a
   * registry using the specified SOAP transport.
   *
   * @param inquiryUrl            the URL of the inquiry port
   * @param publishingUrl         the URL of the publishing port
   * @param transport             the SOAP transport to use
   */
  public UddiClient( String inquiryUrl, String publishingUrl,
                     SoapTransportLiaison transport )
  {
    // With no liaison given, a TransportAuthenticationLiaison is used, and the version comes from
    // the system property.
    this(inquiryUrl, publishingUrl, transport,
         new TransportAuthenticationLiaison());
  }


  /**
   * Initialize the UddiClient with the inquiry and publishing URL's for a
   * registry using the specified SOAP transport and authentication liaison.
   *
   * @param inquiryUrl            the URL of the inquiry port
   * @param publishingUrl         the URL of the publishing port
   * @param transport             the SOAP transport to use
   * @param authLiaison           the authentication liaison to use
   */
  public UddiClient( String inquiryUrl, String publishingUrl,
                     SoapTransportLiaison transport,
                     AuthenticationLiaison authLiaison )
  {
    // With no version given, the version is taken from the system property through
    // getDefaultUddiVersion.
    this(inquiryUrl, publishingUrl, transport, authLiaison,
         getDefaultUddiVersion());
  }
   

  /**
   * Initialize the UddiClient with the inquiry and publishing URL's for a
   * registry using the specified SOAP transport and authentication liaison
   * and UDDI version.
   *
   * @param inquiryUrl            the URL of the inquiry port
   * @param publishingUrl         the URL of the publishing port
   * @param transport             the SOAP transport to use
   * @param authLiaison           the authentication liaison to use
   * @param version               the UDDI version
   */
  public UddiClient( String inquiryUrl, String publishingUrl,
                     SoapTransportLiaison transport,
                     AuthenticationLiaison authLiaison,
                     UddiVersionConstants version )
  {
    // The URLs are interned, while a null URL is kept as null. A method that targets a port with a
    // null URL passes that null on to the transport.
    m_inquiryUrl = (inquiryUrl!=null?inquiryUrl.intern():null);
    m_publishingUrl = (publishingUrl!=null?publishingUrl.intern():null);
    m_transport = transport;
    m_authLiaison = authLiaison;

    // This must run after the fields are set, because every request and response object is created
    // through m_uddiEltFactory. Until this call the factory is null.
    setVersion(version);
  }


  /**
   * Initialize the UddiClient with the inquiry and publishing URL's for a
   * registry using the specified SOAP transport and UDDI version.
   *
   * @param inquiryUrl            the URL of the inquiry port
   * @param publishingUrl         the URL of the publishing port
   * @param transport             the SOAP transport to use
   * @param version               the UDDI version
   */
  public UddiClient( String inquiryUrl, String publishingUrl,
                     SoapTransportLiaison transport,
                     UddiVersionConstants version )
  {
    // With no liaison given, a TransportAuthenticationLiaison is used together with the explicit
    // version.
    this(inquiryUrl, publishingUrl, transport,
         new TransportAuthenticationLiaison(), version);
  }


  /**
   * Call add_publisher_assertions as provided by the UDDI API specification
   * to accept the given publisher assertion when both the acceptor and
   * requestor publisher assertions have been received.
   *
   * @param pa       the PublisherAssertion to accept
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport addPublisherAssertion(PublisherAssertion pa)
    throws UddiClientException, SOAPException
  {
    // A one-element list from the factory lets the single-item form reuse the list form. Both
    // forms send exactly one request.
    List uddiEltList = m_uddiEltFactory.createList();
    uddiEltList.add(pa);
    return addPublisherAssertions(uddiEltList);
  }

        
  /**
   * Call add_publisher_assertions as provided by the UDDI API specification
   * to accept the given publisher assertion when both the acceptor and
   * requestor publisher assertions have been received.
   *
   * @param pas        the PublisherAssertions to add
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport addPublisherAssertions(List pas)
    throws UddiClientException, SOAPException
  {
    AddPublisherAssertions addPublisherAssertions =
      (AddPublisherAssertions)
      m_uddiEltFactory.createAddPublisherAssertions();

    // The auth token is attached before the list, and the request is sent to the publishing URL,
    // not the inquiry URL.
    addPublisherAssertions.setAuthInfo(getAuthInfo());
    try
    {
      addPublisherAssertions.setUddiElementList(pas);
    }
    catch (SequentialAccessOnlyException e)
    {
      // Handing over the list may raise SequentialAccessOnlyException. It is rethrown unchecked
      // with only its message, so callers never have to declare it.
      throw new RuntimeException(e.getMessage());
    }

    UddiElement nativeResp = m_uddiEltFactory.createDispositionReport();
    send(addPublisherAssertions, m_publishingUrl, nativeResp);
    return (DispositionReport)nativeResp;
  }


  /**
   * Calls the authenticate method of the current AuthenticationLiaison.
   *
   * @see AuthenticationLiaison#authenticate
   */
  public void authenticate() throws UddiClientException, SOAPException
  {
    // The liaison is re-initialised with this client on every call, so it always sees the current
    // factory and URLs before authenticating.
    m_authLiaison.init(this);
    m_authLiaison.authenticate();
  }


  /**
   * Closes the client by closing its AuthenticationLiaison and
   * SoapTransportLiaison.
   *
   * @see AuthenticationLiaison#close
   * @see SoapTransportLiaison#close
   */
  public void close() throws UddiClientException, SOAPException
  {
    // The authentication liaison is closed before the transport. The transport is closed even if
    // the first close throws.
    try
    {
      m_authLiaison.close();
    }
    finally
    {
      m_transport.close();
    }
  }


  /**
   * The response element is unmarshalled into the caller's preallocated response object, so
   * nativeResp is filled in place.
   */
  private void convertResponseToUddiElement(Element domElt,
                                            UddiElement nativeDocument)
               throws SOAPException, UddiClientException
  {
    XmlScanner scanner = null;
    // A fault whose detail holds a UDDI error is rethrown as a UddiClientException so callers can
    // read its disposition report. Any other fault is converted to a plain SOAPException carrying
    // the same fault code and string.
    if ( UddiClientException.isSoapFault(domElt) )
    {
      // Client wrapper to use contained UddiException.
      UddiClientException uddiClientException = new
        UddiClientException(domElt, getUddiElementFactory());
      if (uddiClientException.isUddiFault())
        throw uddiClientException;
      else
      {
        // throw soap exception using fault code from client exception 
        throw new SOAPException(uddiClientException.getFaultCode(),
                                uddiClientException.getFaultString());
      }
    }
    try
    {
      scanner = m_uddiEltFactory.createDomXmlScanner(domElt);
      nativeDocument.unmarshall(scanner);
    }
    catch (UnmarshallException e)
    {
      // Translate to a client message.
      throw new UddiClientException(
        new UddiClientMessage(
          UddiClientMessageConstants.ERR_UNMARSHALLING),e);
    }
    finally
    {
      // The scanner is closed on both the success path and the failure path. The null check covers
      // a failure inside createDomXmlScanner, where there is nothing to close. A failure to close
      // is also reported as ERR_UNMARSHALLING, and it replaces any exception already in flight
      // from the try block.
      if (scanner != null)
      {
        try
        {
          scanner.close();
        }
        catch (UnmarshallException e)
        {
          // Translate to a client message.
          throw new UddiClientException(
            new UddiClientMessage(
              UddiClientMessageConstants.ERR_UNMARSHALLING),e);
        }
      }
    }
  }


  /**
   * Call delete_binding as provided by the UDDI API specification.
   *
   * @param bindingKey  the UUID of the BindingTemplate to be removed
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport deleteBinding(String bindingKey)
    throws UddiClientException, SOAPException
  {
    List bindingKeyList = m_uddiEltFactory.createList();
    bindingKeyList.add(bindingKey);
    return deleteBinding(bindingKeyList);
  }


  /**
   * Call delete_binding as provided by the UDDI API specification.
   *
   * @param bindingKeyList  the UUIDs of the BindingTemplates to be removed
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport deleteBinding(List bindingKeyList)
    throws UddiClientException, SOAPException
  {
    DeleteBinding deleteBinding =
      (DeleteBinding)
      m_uddiEltFactory.createDeleteBinding();

    deleteBinding.setAuthInfo(getAuthInfo());
    deleteBinding.setBindingKeyList(bindingKeyList);

    UddiElement nativeResp = m_uddiEltFactory.createDispositionReport();
    send(deleteBinding, m_publishingUrl, nativeResp);
    return (DispositionReport)nativeResp;
  }


  /**
   * Call delete_business as provided by the UDDI API specification.
   *
   * @param businessKey   the UUID of BusinessEntity to remove
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport deleteBusiness(String businessKey)
    throws UddiClientException, SOAPException
  {
    List businessKeyList = m_uddiEltFactory.createList();
    businessKeyList.add(businessKey);
    return deleteBusiness(businessKeyList);
  }


  /**
   * Call delete_business as provided by the UDDI API specification.
   *
   * @param businessKeyList   a List of BusinessEntity UUIDs to remove
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport deleteBusiness(List businessKeyList)
    throws UddiClientException, SOAPException
  {
    DeleteBusiness deleteBusiness =
      (DeleteBusiness)
      m_uddiEltFactory.createDeleteBusiness();

    deleteBusiness.setAuthInfo(getAuthInfo());
    deleteBusiness.setBusinessKeyList(businessKeyList);

    UddiElement nativeResp = m_uddiEltFactory.createDispositionReport();
    send(deleteBusiness, m_publishingUrl, nativeResp);
    return (DispositionReport)nativeResp;
  }


  /**
   * Call delete_publisher_assertion as provided by the UDDI API
   * specification.
   *
   * @param publisherAssertion  the PublisherAssertion to delete
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport deletePublisherAssertion(
    PublisherAssertion publisherAssertion)
    throws UddiClientException, SOAPException
  {
    List publisherAssertionList = m_uddiEltFactory.createList();
    publisherAssertionList.add(publisherAssertion);
    return deletePublisherAssertions(publisherAssertionList);
  }


  /**
   * Call delete_publisher_assertion as provided by the UDDI API
   * specification.
   *
   * @param publisherAssertionList  a List of PublisherAssertions to delete
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport deletePublisherAssertions(
    List publisherAssertionList)
    throws UddiClientException, SOAPException
  {
    DeletePublisherAssertions deletePublisherAssertions =
      (DeletePublisherAssertions)
      m_uddiEltFactory.createDeletePublisherAssertions();

    deletePublisherAssertions.setAuthInfo(getAuthInfo());
    try
    {
      deletePublisherAssertions.setUddiElementList(publisherAssertionList);
    }
    catch (SequentialAccessOnlyException e)
    {
      throw new RuntimeException(e.getMessage());
    }

    UddiElement nativeResp = m_uddiEltFactory.createDispositionReport();
    send(deletePublisherAssertions, m_publishingUrl, nativeResp);
    return (DispositionReport)nativeResp;
  }


  /**
   * Call delete_service as provided by the UDDI API specification.
   *
   * @param serviceKey  the UUID of the BusinessService to remove
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport deleteService(String serviceKey)
    throws UddiClientException, SOAPException
  {
    List serviceKeyList = m_uddiEltFactory.createList();
    serviceKeyList.add(serviceKey);
    return deleteService(serviceKeyList);
  }


  /**
   * Call delete_service as provided by the UDDI API specification.
   *
   * @param serviceKeyList  a list of the UUIDs of the BusinessServices to
   *                        remove
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport deleteService(List serviceKeyList)
    throws UddiClientException, SOAPException
  {
    DeleteService deleteService =
      (DeleteService)
      m_uddiEltFactory.createDeleteService();

    deleteService.setAuthInfo(getAuthInfo());
    deleteService.setServiceKeyList(serviceKeyList);

    UddiElement nativeResp = m_uddiEltFactory.createDispositionReport();
    send(deleteService, m_publishingUrl, nativeResp);
    return (DispositionReport)nativeResp;
  }


  /**
   * Call delete_tModel as provided by the UDDI API specification.
   *
   * @param tModelKey  the UUID of the TModel to remove
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport deleteTModel(String tModelKey)
    throws UddiClientException, SOAPException
  {
    List tModelKeyList = m_uddiEltFactory.createList();
    tModelKeyList.add(tModelKey);
    return deleteTModel(tModelKeyList);
  }


  /**
   * Call delete_tModel as provided by the UDDI API specification.
   *
   * @param tModelKeyList  a list of the UUIDs of the TModels to remove
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport deleteTModel(List tModelKeyList)
    throws UddiClientException, SOAPException
  {
    DeleteTModel deleteTModel =
      (DeleteTModel)
      m_uddiEltFactory.createDeleteTModel();

    deleteTModel.setAuthInfo(getAuthInfo());
    deleteTModel.setTModelKeyList(tModelKeyList);

    UddiElement nativeResp = m_uddiEltFactory.createDispositionReport();
    send(deleteTModel, m_publishingUrl, nativeResp);
    return (DispositionReport)nativeResp;
  }


  /**
   * Call discard_authToken as provided by the UDDI API specification.
   *
   * @return the resulting DispositionReport
   */
  public DispositionReport discardAuthToken()
    throws UddiClientException, SOAPException
  {
    DiscardAuthToken discardAuthToken =
      (DiscardAuthToken)
      m_uddiEltFactory.createDiscardAuthToken();

    discardAuthToken.setAuthInfo(getAuthInfo());

    UddiElement nativeResp = m_uddiEltFactory.createDispositionReport();
    // The current auth info is sent so the registry can invalidate it. The liaison's stored value
    // is not cleared here.
    send(discardAuthToken, m_publishingUrl, nativeResp);
    return (DispositionReport)nativeResp;
  }


  /**
   * Call find_binding as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param fq          the search qualifiers to apply
   * @param serviceKey  the UUID of the BusinessService
   * @param tModelBag   the TModelBag to use
   * @param maxRows     the max rows to return
   *
   * @return the resulting BindingDetail
   */
  public BindingDetail findBinding( FindQualifiers fq, String serviceKey,
                                    TModelBag tModelBag, Integer maxRows )
    throws UddiClientException, SOAPException
  {
    FindBinding findBinding =
      (FindBinding)
      m_uddiEltFactory.createFindBinding();

    findBinding.setFindQualifiers(fq);
    findBinding.setServiceKey(serviceKey);
    findBinding.setTModelBag(tModelBag);
    findBinding.setMaxRows(maxRows);

    UddiElement nativeResp = m_uddiEltFactory.createBindingDetail();
    // Null qualifiers, bags or maxRows are passed straight to the setters.
    send(findBinding, m_inquiryUrl, nativeResp);
    return (BindingDetail)nativeResp;
  }


  /**
   * Call find_business as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param name        the name to search for
   * @param fq          the search qualifiers to apply
   * @param maxRows     the max rows to return
   *
   * @return the resulting BusinessList
   */
  public BusinessList findBusiness( String name, FindQualifiers fq,
                                    Integer maxRows )
    throws UddiClientException, SOAPException
  {
    FindBusiness findBusiness =
      (FindBusiness)
      m_uddiEltFactory.createFindBusiness();

    findBusiness.setName(name);
    findBusiness.setFindQualifiers(fq);
    findBusiness.setMaxRows(maxRows);

    UddiElement nativeResp = m_uddiEltFactory.createBusinessList();
    send(findBusiness, m_inquiryUrl, nativeResp);
    return (BusinessList)nativeResp;
  }


  /**
   * Call find_business as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param nameList      the names list
   * @param discoveryURLs the DiscoveryURLs
   * @param identifierBag the IdentifierBag
   * @param categoryBag   the CategoryBag
   * @param tModelBag     the TModelBag
   * @param fq            the search qualifiers
   * @param maxRows       the max rows to return
   *
   * @return the resulting BusinessList
   */
  public BusinessList findBusiness( List nameList,
                                    DiscoveryURLs discoveryURLs,
                                    IdentifierBag identifierBag,
                                    CategoryBag categoryBag,
                                    TModelBag tModelBag,
                                    FindQualifiers fq,
                                    Integer maxRows )
    throws UddiClientException, SOAPException
  {
    FindBusiness findBusiness =
      (FindBusiness)
      m_uddiEltFactory.createFindBusiness();

    // A null nameList is skipped rather than passed to the setter, so the request keeps whatever
    // default name list it was created with. The other criteria are passed through even when they
    // are null.
    if (nameList!=null)
      findBusiness.setNameList(nameList);
    findBusiness.setDiscoveryURLs(discoveryURLs);
    findBusiness.setIdentifierBag(identifierBag);
    findBusiness.setCategoryBag(categoryBag);
    findBusiness.setTModelBag(tModelBag);
    findBusiness.setFindQualifiers(fq);
    findBusiness.setMaxRows(maxRows);

    UddiElement nativeResp = m_uddiEltFactory.createBusinessList();
    send(findBusiness, m_inquiryUrl, nativeResp);
    return (BusinessList)nativeResp;
  }


  /**
   * Call find_business as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param catBag    the CategoryBag to search by
   * @param fq        the search qualifiers
   * @param maxRows   the max rows to return
   *
   * @return the resulting BusinessList
   */
  public BusinessList findBusiness( CategoryBag catBag, FindQualifiers fq,
                                    Integer maxRows )
    throws UddiClientException, SOAPException
  {
    // The narrower overloads delegate here, filling every criterion they do not use with null.
    return findBusiness(null, null, null, catBag, null, fq, maxRows);
  }


  /**
   * Call find_business as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param dURLs     the DiscoveryURLs to use
   * @param fq        the search qualifiers to apply
   * @param maxRows   the max rows to return
   *
   * @return the resulting BusinessList
   */
  public BusinessList findBusiness( DiscoveryURLs dURLs, FindQualifiers fq,
                                    Integer maxRows )
    throws UddiClientException, SOAPException
  {
    return findBusiness(null, dURLs, null, null, null, fq, maxRows);
  }


  /**
   * Call find_business as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param idBag     the IdentifierBag to search by
   * @param fq        the search qualifiers
   * @param maxRows   the max rows to return
   *
   * @return the resulting BusinessList
   */
  public BusinessList findBusiness( IdentifierBag idBag, FindQualifiers fq,
                                    Integer maxRows )
    throws UddiClientException, SOAPException
  {
    return findBusiness(null, null, idBag, null, null, fq, maxRows);
  }


  /**
   * Call find_business as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param tModelBag the TModelBag to search by
   * @param fq        the search qualifiers
   * @param maxRows   the max rows to return
   *
   * @return the resulting BusinessList
   */
  public BusinessList findBusiness( TModelBag tModelBag, FindQualifiers fq,
                                    Integer maxRows )
    throws UddiClientException, SOAPException
  {
    return findBusiness(null, null, null, null, tModelBag, fq, maxRows);
  }


  /**
   * Call find_relatedBusinesses as provided by the UDDI API
   * specification.  To search without qualifiers, pass null for the
   * <code>fq</code> parameter.
   *
   * @param businessKey       search on businesses related to this UUID
   * @param keyedRef          search by the given KeyedReference
   * @param fq                the search qualifiers to apply
   *
   * @return the resulting RelatedBusinessesList
   */
  public RelatedBusinessesList findRelatedBusinesses( String businessKey,
                                                      KeyedReference keyedRef,
                                                      FindQualifiers fq )
    throws UddiClientException, SOAPException
  {
    FindRelatedBusinesses findRelatedBusinesses =
      (FindRelatedBusinesses)
      m_uddiEltFactory.createFindRelatedBusinesses();

    findRelatedBusinesses.setBusinessKey(businessKey);
    findRelatedBusinesses.setKeyedReference(keyedRef);
    findRelatedBusinesses.setFindQualifiers(fq);

    UddiElement nativeResp = m_uddiEltFactory.createRelatedBusinessesList();
    // This request has no maxRows parameter.
    send(findRelatedBusinesses, m_inquiryUrl, nativeResp);
    return (RelatedBusinessesList)nativeResp;
  }


  /**
   * Call find_service as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param businessKey The UUID of BusinessEntity to search
   * @param name        the name to search for
   * @param fq          the search qualifiers to apply
   * @param maxRows     the max rows to return
   *
   * @return the resulting ServiceList
   */
  public ServiceList findService( String businessKey, String name,
                                  FindQualifiers fq, Integer maxRows )
    throws UddiClientException, SOAPException
  {
    FindService findService =
      (FindService)
      m_uddiEltFactory.createFindService();

    findService.setBusinessKey(businessKey);
    findService.setName(name);
    findService.setFindQualifiers(fq);
    findService.setMaxRows(maxRows);

    UddiElement nativeResp = m_uddiEltFactory.createServiceList();
    send(findService, m_inquiryUrl, nativeResp);
    return (ServiceList)nativeResp;
  }


  /**
   * Call find_service as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param businessKey   the UUID of BusinessEntity to search
   * @param nameList      the names to search by
   * @param categoryBag   the CategoryBag to search by
   * @param tModelBag     the TModelBag to search by
   * @param fq            the search qualifiers to apply
   * @param maxRows       the max rows to return
   *
   * @return the resulting ServiceList
   */
  public ServiceList findService( String businessKey, List nameList,
                                  CategoryBag categoryBag,
                                  TModelBag tModelBag,
                                  FindQualifiers fq, Integer maxRows )
    throws UddiClientException, SOAPException
  {
    FindService findService =
      (FindService)
      m_uddiEltFactory.createFindService();

    findService.setBusinessKey(businessKey);
    // A null nameList leaves the request's default name list in place.
    if (nameList!=null)
      findService.setNameList(nameList);
    findService.setCategoryBag(categoryBag);
    findService.setTModelBag(tModelBag);
    findService.setFindQualifiers(fq);
    findService.setMaxRows(maxRows);

    UddiElement nativeResp = m_uddiEltFactory.createServiceList();
    send(findService, m_inquiryUrl, nativeResp);
    return (ServiceList)nativeResp;
  }


  /**
   * Call find_service as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param businessKey the UUID of BusinessEntity to search
   * @param catBag      the CategoryBag to search by
   * @param fq          the search qualifiers
   * @param maxRows     the max rows to return
   *
   * @return the resulting ServiceList
   */
  public ServiceList findService( String businessKey, CategoryBag catBag,
                                  FindQualifiers fq, Integer maxRows )
    throws UddiClientException, SOAPException
  {
    return findService(businessKey, null, catBag, null, fq, maxRows);
  }


  /**
   * Call find_service as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param businessKey the UUID of BusinessEntity to search
   * @param tModelBag   the TModelBag to search by
   * @param fq            the search qualifiers
   * @param maxRows       the max rows to return
   *
   * @return the resulting ServiceList
   */
  public ServiceList findService( String businessKey, TModelBag tModelBag,
                                  FindQualifiers fq, Integer maxRows )
    throws UddiClientException, SOAPException
  {
    return findService(businessKey, null, null, tModelBag, fq, maxRows);
  }


  /**
   * Call find_tModel as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param name      the name to find
   * @param fq        the search qualifiers to apply
   * @param maxRows   the max rows to return
   *
   * @return the resulting TModelList
   */
  public TModelList findTModel( String name, FindQualifiers fq,
                                Integer maxRows )
    throws UddiClientException, SOAPException
  {
    // This overload searches by name only, with no identifier or category bag.
    return findTModel(name, null, null, fq, maxRows);
  }


  /**
   * Call find_tModel as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param name            the name to find
   * @param identifierBag   the IdentifierBag to search by
   * @param categoryBag     the CategoryBag to search by
   * @param fq              the search qualifiers to apply
   * @param maxRows         the max rows to return
   *
   * @return the resulting TModelList
   */
  public TModelList findTModel( String name,
                                IdentifierBag identifierBag,
                                CategoryBag categoryBag,
                                FindQualifiers fq, Integer maxRows )
    throws UddiClientException, SOAPException
  {
    FindTModel findTModel =
      (FindTModel)
      m_uddiEltFactory.createFindTModel();

    findTModel.setName(name);
    findTModel.setIdentifierBag(identifierBag);
    findTModel.setCategoryBag(categoryBag);
    findTModel.setFindQualifiers(fq);
    findTModel.setMaxRows(maxRows);

    UddiElement nativeResp = m_uddiEltFactory.createTModelList();
    send(findTModel, m_inquiryUrl, nativeResp);
    return (TModelList)nativeResp;
  }


  /**
   * Call find_tModel as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param catBag    the CategoryBag to search by
   * @param fq        the search qualifiers to apply
   * @param maxRows   the max rows to return
   *
   * @return the resulting TModelList
   */
  public TModelList findTModel( CategoryBag catBag, FindQualifiers fq,
                                Integer maxRows )
    throws UddiClientException, SOAPException
  {
    return findTModel(null, null, catBag, fq, maxRows);
  }


  /**
   * Call find_tModel as provided by the UDDI API specification.
   * To search without qualifiers, pass null for the <code>fq</code>
   * parameter.
   *
   * @param idBag     the IdentifierBag to search by
   * @param fq        the search qualifiers to apply
   * @param maxRows   the max rows to return
   *
   * @return the resulting TModelList
   */
  public TModelList findTModel( IdentifierBag idBag, FindQualifiers fq,
                                Integer maxRows )
    throws UddiClientException, SOAPException
  {
    return findTModel(null, idBag, null, fq, maxRows);
  }


  /**
   * Call get_assertionStatusReport as provided by the UDDI API specification.
   *
   * @param completionStatus completion status to filter the report
   *       (status_from_key_incomplete, status_to_key_incomplete,
   *         status_from_key_complete, status_to_key_complete)
   *
   * @return a AssertionStatusReport
   */
  public AssertionStatusReport getAssertionStatusReport(
    String completionStatus)
    throws UddiClientException, SOAPException
  {
    GetAssertionStatusReport getAssertionStatusReport =
      (GetAssertionStatusReport)
      m_uddiEltFactory.createGetAssertionStatusReport();

    // The completion status string is passed through unchecked. The request is authenticated and
    // goes to the publishing port.
    getAssertionStatusReport.setAuthInfo(getAuthInfo());
    getAssertionStatusReport.setCompletionStatus(completionStatus);

    UddiElement nativeResp = m_uddiEltFactory.createAssertionStatusReport();
    send(getAssertionStatusReport, m_publishingUrl, nativeResp);
    return (AssertionStatusReport) nativeResp;
  }


  /**
   * Returns the current auth info from the authentication liaison.
   */
  public String getAuthInfo()
  {
    // Publishing requests call this while they are being built. The value is whatever the liaison
    // holds at that moment, which can be null if authenticate has not been called.
    return m_authLiaison.getAuthInfo();           
  }


  /**
   * Call get_authToken provided by the UDDI API specification.
   *
   * @return the AuthToken. If a fault is returned, a UddiException is thrown.
   */
  public AuthToken getAuthToken(String userID, String cred)
    throws UddiClientException, SOAPException
  {
    GetAuthToken getAuthToken =
      (GetAuthToken)
      m_uddiEltFactory.createGetAuthToken();

    getAuthToken.setUserID(userID);
    getAuthToken.setCred(cred);

    UddiElement nativeResp = m_uddiEltFactory.createAuthToken();
    // get_authToken is sent to the publishing port without authInfo, since it is the call that
    // obtains it.
    send(getAuthToken, m_publishingUrl, nativeResp);
    return (AuthToken)nativeResp;
  }


  /**
   * Allows access to the current AuthenticationLiaison of this client.
   */
  public AuthenticationLiaison getAuthenticationLiaison()
  {
    return m_authLiaison;
  }


  /**
   * Call get_bindingDetail as provided by the UDDI API specification.
   *
   * @param bindingKeyList the List of UUIDs to get and return
   *
   * @return the resulting BindingDetail. If a fault is returned, a
   *  UddiException is thrown.
   */
  public BindingDetail getBindingDetail(List bindingKeyList)
    throws UddiClientException, SOAPException
  {
    GetBindingDetail getBindingDetail =
      (GetBindingDetail)
      m_uddiEltFactory.createGetBindingDetail();

    getBindingDetail.setBindingKeyList(bindingKeyList);

    UddiElement nativeResp = m_uddiEltFactory.createBindingDetail();
    // Inquiry calls carry no authInfo and go to the inquiry URL.
    send(getBindingDetail, m_inquiryUrl, nativeResp);
    return (BindingDetail)nativeResp;
  }


  /**
   * Get the BindingTemplate for a given key.
   *
   * @param bindingKey the UUID of the BindingTemplate to get
   * @return the requested BindingTemplate
   */
  public BindingTemplate getBindingTemplate(String bindingKey)
    throws UddiClientException, SOAPException
  {
    List bkl = m_uddiEltFactory.createList();
    bkl.add(bindingKey);
    BindingDetail bd = getBindingDetail(bkl);
    try
    {
      // Only the first element of the reply is returned. An empty detail list makes get(0) throw
      // instead of returning null.
      return (BindingTemplate) bd.getUddiElementList().get(0);
    }
    catch (SequentialAccessOnlyException e)
    {
      throw new RuntimeException(e.getMessage());
    }
  }


  /**
   * Call get_businessDetail as provided by the UDDI API specification.
   *
   * @param businessKeyList  list of the BusinessEntity UUIDs to get
   *
   * @return the resulting BusinessDetail. If a fault is returned, a
   *  UddiException is thrown.
   */
  public BusinessDetail getBusinessDetail(List businessKeyList)
    throws UddiClientException, SOAPException
  {
    GetBusinessDetail getBusinessDetail =
      (GetBusinessDetail)
      m_uddiEltFactory.createGetBusinessDetail();

    getBusinessDetail.setBusinessKeyList(businessKeyList);

    UddiElement nativeResp = m_uddiEltFactory.createBusinessDetail();
    send(getBusinessDetail, m_inquiryUrl, nativeResp);
    return (BusinessDetail)nativeResp;
  }


  /**
   * Call get_businessDetailExt as provided by the UDDI API specification.
   *
   * @param businessKeyList  the BusinessEntity UUIDs
   *
   * @return the resulting BusinessDetailExt. If a fault is returned, a
   *  UddiException is thrown.
   */
  public BusinessDetailExt getBusinessDetailExt(List businessKeyList)
    throws UddiClientException, SOAPException
  {
    GetBusinessDetailExt getBusinessDetailExt =
      (GetBusinessDetailExt)
      m_uddiEltFactory.createGetBusinessDetailExt();

    getBusinessDetailExt.setBusinessKeyList(businessKeyList);

    UddiElement nativeResp = m_uddiEltFactory.createBusinessDetailExt();
    send(getBusinessDetailExt, m_inquiryUrl, nativeResp);
    return (BusinessDetailExt)nativeResp;
  }


  /**
   * Get the BusinessEntity for a given key.
   *
   * @param businessKey the UUID of the BusinessEntity to get
   * @return the requested BusinessEntity
   */
  public BusinessEntity getBusinessEntity(String businessKey)
    throws UddiClientException, SOAPException
  {
    List bkl = m_uddiEltFactory.createList();
    bkl.add(businessKey);
    BusinessDetail bd = getBusinessDetail(bkl);
    try
    {
      // Only the first element of the reply is returned. An empty detail list makes get(0) throw.
      return (BusinessEntity) bd.getUddiElementList().get(0);
    }
    catch (SequentialAccessOnlyException e)
    {
      throw new RuntimeException(e.getMessage());
    }
  }


  /**
   * Get the BusinessService for a given key.
   *
   * @param serviceKey the UUID of the BusinessService to get
   * @return the requested BusinessService
   */
  public BusinessService getBusinessService(String serviceKey)
    throws UddiClientException, SOAPException
  {
    List skl = m_uddiEltFactory.createList();
    skl.add(serviceKey);
    ServiceDetail sd = getServiceDetail(skl);
    try
    {
      // Only the first element of the reply is returned. An empty detail list makes get(0) throw.
      return (BusinessService) sd.getUddiElementList().get(0);
    }
    catch (SequentialAccessOnlyException e)
    {
      throw new RuntimeException(e.getMessage());
    }
  }


  /**
   * Gets the default uddi version to use.  Users can set this by calling
   * System.setProperty( <code>PROPERTY_DEFAULT_UDDI_VERSION</code>,
   * property value).
   *
   * A value of "1" selects UddiVersionConstants.V1; any other value, or
   * no value, selects UddiVersionConstants.V2.
   *
   * @see #PROPERTY_DEFAULT_UDDI_VERSION
   */
  private static UddiVersionConstants getDefaultUddiVersion()
  {
    // The property is read on each construction that does not name a version. A value of "1" gives
    // V1, and anything else, including "01" or "v1", gives V2.
    String prop = System.getProperty(
      PROPERTY_DEFAULT_UDDI_VERSION, "2");
    
    if (prop.equals("1"))
      return UddiVersionConstants.V1;
    else
      return UddiVersionConstants.V2;
  }
 
 
  /**
   * Returns the URL of the current inquiry port.
   */
  public String getInquiryUrl()
  {
    return m_inquiryUrl;
  }


  /**
   * Gets your PublisherAssertions.
   * 
   * @return the resulting PublisherAssertions
   */
  public PublisherAssertions getPublisherAssertions()
    throws UddiClientException, SOAPException
  {
    GetPublisherAssertions getPublisherAssertions =
      (GetPublisherAssertions)
      m_uddiEltFactory.createGetPublisherAssertions();

    getPublisherAssertions.setAuthInfo(getAuthInfo());
    
    UddiElement nativeResp = m_uddiEltFactory.createPublisherAssertions();
    send(getPublisherAssertions, m_publishingUrl, nativeResp);
    return (PublisherAssertions)nativeResp;
  }


  /**
   * Returns the URL of the current publishing port.
   */
  public String getPublishingUrl()
  {
    return m_publishingUrl;
  }


  /**
   * Call get_registeredInfo as provided by the UDDI API specification.
   *
   * @return a RegisteredInfo. If a fault is returned, a UddiClientException
   * is thrown.
   *
   * @see RegisteredInfo
   */
  public RegisteredInfo getRegisteredInfo()
    throws UddiClientException, SOAPException
  {
    GetRegisteredInfo getRegisteredInfo =
      (GetRegisteredInfo)
      m_uddiEltFactory.createGetRegisteredInfo();

    getRegisteredInfo.setAuthInfo(getAuthInfo());
    UddiElement nativeResp = m_uddiEltFactory.createRegisteredInfo();
    send(getRegisteredInfo, m_publishingUrl, nativeResp);
    return (RegisteredInfo) nativeResp;
  }


  /**
   * Call get_serviceDetail as provided by the UDDI API specification.
   *
   * @param serviceKeyList  the UUIDs of the BusinessServices to get
   *
   * @return the resulting ServiceDetail. If a fault is returned, a
   *  UddiException is thrown.
   */
  public ServiceDetail getServiceDetail(List serviceKeyList)
    throws UddiClientException, SOAPException
  {
    GetServiceDetail getServiceDetail =
      (GetServiceDetail)
      m_uddiEltFactory.createGetServiceDetail();

    getServiceDetail.setServiceKeyList(serviceKeyList);

    UddiElement nativeResp = m_uddiEltFactory.createServiceDetail();
    send(getServiceDetail, m_inquiryUrl, nativeResp);
    return (ServiceDetail)nativeResp;
  }


  /**
   * Allows access to the current SoapTransportLiaison of this client.
   */
  public SoapTransportLiaison getSoapTransportLiaison()
  {
    return m_transport;
  }


  /**
   * Get the TModel for a given TModelKey.
   *
   * @param tModelKey the UUID of the TModel to get
   * @return the requested TModel
   */
  public TModel getTModel(String tModelKey)
    throws UddiClientException, SOAPException
  {
    List tkl = m_uddiEltFactory.createList();
    tkl.add(tModelKey);
    TModelDetail td = getTModelDetail(tkl);
    try
    {
      // Only the first element of the reply is returned. An empty detail list makes get(0) throw.
      return (TModel) td.getUddiElementList().get(0);
    }
    catch (SequentialAccessOnlyException e)
    {
      throw new RuntimeException(e.getMessage());
    }
  }


  /**
   * Call get_tModelDetail as provided by the UDDI API specification.
   *
   * @param tModelKeyList  the UUIDs of the TModels to get
   *
   * @return the resulting TModelDetail. If a fault is returned, a
   *  UddiException is thrown.
   */
  public TModelDetail getTModelDetail(List tModelKeyList)
    throws UddiClientException, SOAPException
  {
    GetTModelDetail getTModelDetail =
      (GetTModelDetail)
      m_uddiEltFactory.createGetTModelDetail();

    getTModelDetail.setTModelKeyList(tModelKeyList);

    UddiElement nativeResp = m_uddiEltFactory.createTModelDetail();
    send(getTModelDetail, m_inquiryUrl, nativeResp);
    return (TModelDetail)nativeResp;
  }


  /**
   * Allows access to the <code>OracleUddiElementFactory</code> for this
   * client to create UDDI-specific objects.
   *
   * @see oracle.uddi.message.impl.OracleUddiElementFactory
   */
  public UddiElementFactory getUddiElementFactory()
  {
    return m_uddiEltFactory;
  }


  /**
   * Returns the UddiVersionConstants used by this client.
   */
  public UddiVersionConstants getVersion()
  {
    // The version is read from the active factory, so it always matches the last setVersion call.
    return m_uddiEltFactory.getVersion();
  }


  /**
   * Call save_binding as provided by the UDDI API specification.
   *
   * @param uddiElementList a List of BindingTemplates
   * @return the BindingDetail containing the saved BindingTemplates
   */
  public BindingDetail saveBinding(List uddiElementList)
    throws UddiClientException, SOAPException
  {
    SaveBinding saveBinding =
      (SaveBinding)
      m_uddiEltFactory.createSaveBinding();

    saveBinding.setAuthInfo(getAuthInfo());
    try
    {
      saveBinding.setUddiElementList(uddiElementList);
    }
    catch (SequentialAccessOnlyException e)
    {
      throw new RuntimeException(e.getMessage());
    }

    UddiElement nativeResp = m_uddiEltFactory.createBindingDetail();
    send(saveBinding, m_publishingUrl, nativeResp);
    return (BindingDetail) nativeResp;
  }


  /**
   * Save the argument BindingTemplate and return the BindingTemplate
   * that was saved.
   *
   * @param bindingTemplate   BindingTemplate to save
   *
   * @return the saved BindingTemplate.
   */
  public BindingTemplate saveBinding(BindingTemplate bindingTemplate)
    throws UddiException, UddiClientException, SOAPException
  {
    List bindingTemplateList = m_uddiEltFactory.createList();
    bindingTemplateList.add(bindingTemplate);
    BindingDetail bindingDetail = saveBinding(bindingTemplateList);
    // The first saved element is taken from the reply. getOrCreateUddiElementList can throw
    // UddiException, which is why this overload declares it.
    return (BindingTemplate)UddiElementBag.getOrCreateUddiElementList(
      bindingDetail).get(0);
  }


  /**
   * Call save_business as provided by the UDDI API specification.
   *
   * @param uddiElementList a List of BusinessEntities
   * @return the BusinessDetail containing the saved BusinessEntities
   */
  public BusinessDetail saveBusiness(List uddiElementList)
    throws UddiClientException, SOAPException
  {
    SaveBusiness saveBusiness =
      (SaveBusiness)
      m_uddiEltFactory.createSaveBusiness();

    saveBusiness.setAuthInfo(getAuthInfo());
    try
    {
      saveBusiness.setUddiElementList(uddiElementList);
    }
    catch (SequentialAccessOnlyException e)
    {
      throw new RuntimeException(e.getMessage());
    }

    UddiElement nativeResp = m_uddiEltFactory.createBusinessDetail();
    send(saveBusiness, m_publishingUrl, nativeResp);
    return (BusinessDetail) nativeResp;
  }


  /**
   * Save the argument BusinessEntity and return the BusinessEntity
   * that was saved.
   *
   * @param businessEntity   BusinessEntity to save
   *
   * @return the saved BusinessEntity.
   */
  public BusinessEntity saveBusiness(BusinessEntity businessEntity)
    throws UddiException, UddiClientException, SOAPException
  {
    List businessEntityList = m_uddiEltFactory.createList();
    businessEntityList.add(businessEntity);
    BusinessDetail businessDetail = saveBusiness(businessEntityList);
    // The first saved entity is taken from the reply. An empty reply makes get(0) throw.
    return (BusinessEntity)UddiElementBag.getOrCreateUddiElementList(
      businessDetail).get(0);
  }


  /**
   * Call save_business as provided by the UDDI API specification, using
   * upload registers.
   *
   * @param uploadRegisterList a List of upload registers
   * @return the BusinessDetail obtained
   */
  public BusinessDetail saveBusinessWithRegisters(List uploadRegisterList)
    throws UddiClientException, SOAPException
  {
    SaveBusiness saveBusiness =
      (SaveBusiness)
      m_uddiEltFactory.createSaveBusiness();

    saveBusiness.setAuthInfo(getAuthInfo());
    // Upload registers are set instead of an element list. This path never touches
    // setUddiElementList, so it has no SequentialAccessOnlyException handling.
    saveBusiness.setUploadRegisterList(uploadRegisterList);

    UddiElement nativeResp = m_uddiEltFactory.createBusinessDetail();
    send(saveBusiness, m_publishingUrl, nativeResp);
    return (BusinessDetail) nativeResp;
  }


  /**
   * Call save_service as provided by the UDDI API specification.
   *
   * @param uddiElementList a List of BusinessServices
   * @return the ServiceDetail containing the saved BusinessServices
   */
  public ServiceDetail saveService(List uddiElementList)
    throws UddiClientException, SOAPException
  {
    SaveService saveService =
      (SaveService)
      m_uddiEltFactory.createSaveService();

    saveService.setAuthInfo(getAuthInfo());
    try
    {
      saveService.setUddiElementList(uddiElementList);
    }
    catch (SequentialAccessOnlyException e)
    {
      throw new RuntimeException(e.getMessage());
    }

    UddiElement nativeResp = m_uddiEltFactory.createServiceDetail();
    send(saveService, m_publishingUrl, nativeResp);
    return (ServiceDetail) nativeResp;
  }


  /**
   * Save the argument BusinessService and return the BusinessService
   * that was saved.
   *
   * @param businessService   BusinessService to save
   *
   * @return the saved BusinessService.
   */
  public BusinessService saveService(BusinessService businessService)
    throws UddiException, UddiClientException, SOAPException
  {
    List businessServiceList = m_uddiEltFactory.createList();
    businessServiceList.add(businessService);
    ServiceDetail serviceDetail = saveService(businessServiceList);
    // The first saved service is taken from the reply. An empty reply makes get(0) throw.
    return (BusinessService)UddiElementBag.getOrCreateUddiElementList(
      serviceDetail).get(0);
  }


  /**
   * Call save_tModel as provided by the UDDI API specification.
   *
   * @param uddiElementList a List of TModels
   * @return the TModelDetail containing the saved TModels
   */
  public TModelDetail saveTModel(List uddiElementList)
    throws UddiClientException, SOAPException
  {
    SaveTModel saveTModel =
      (SaveTModel)
      m_uddiEltFactory.createSaveTModel();

    saveTModel.setAuthInfo(getAuthInfo());
    try
    {
      saveTModel.setUddiElementList(uddiElementList);
    }
    catch (SequentialAccessOnlyException e)
    {
      throw new RuntimeException(e.getMessage());
    }

    UddiElement nativeResp = m_uddiEltFactory.createTModelDetail();
    send(saveTModel, m_publishingUrl, nativeResp);
    return (TModelDetail) nativeResp;
  }


  /**
   * Save the argument TModel and return the TModel
   * that was saved.
   *
   * @param tModel   TModel to save
   *
   * @return the saved TModel.
   */
  public TModel saveTModel(TModel tModel)
    throws UddiException, UddiClientException, SOAPException
  {
    List tModelList = m_uddiEltFactory.createList();
    tModelList.add(tModel);
    TModelDetail tModelDetail = saveTModel(tModelList);
    // The first saved tModel is taken from the reply. An empty reply makes get(0) throw.
    return (TModel)UddiElementBag.getOrCreateUddiElementList(
      tModelDetail).get(0);
  }

    

  /**
   * Call save_tModel as provided by the UDDI API specification, using
   * upload registers.
   *
   * @param uploadRegisterList a List of upload registers
   * @return the TModelDetail obtained
   */
  public TModelDetail saveTModelWithRegisters(List uploadRegisterList)
    throws UddiClientException, SOAPException
  {
    SaveTModel saveTModel =
      (SaveTModel)
      m_uddiEltFactory.createSaveTModel();

    saveTModel.setAuthInfo(getAuthInfo());
    // Upload registers are set instead of an element list. This path has no
    // SequentialAccessOnlyException handling.
    saveTModel.setUploadRegisterList(uploadRegisterList);

    UddiElement nativeResp = m_uddiEltFactory.createTModelDetail();
    send(saveTModel, m_publishingUrl, nativeResp);
    return (TModelDetail)nativeResp;
  }


  // ***************************************************************
  //   Implementation Helper Functions
  // ***************************************************************


  /**
   * Send/return message handler.
   *
   * @param nativeMessage  the UDDI request
   * @param endpointUrl    the desired endpoint
   * @param nativeResp     a UddiElement to be populated with the response
   *
   * @exception UddiClientException when the response body is null, the
   *            response is a UDDI fault, or unmarshalling fails
   */
  public void send(UddiElement nativeMessage, String endpointUrl,
                   UddiElement nativeResp)
    throws SOAPException, UddiClientException
  {
    // The transport builds the request with this client's factory, so the encoding follows the
    // version chosen by setVersion.
    Element domResp =
       m_transport.sendUddiRequest(nativeMessage, endpointUrl,
                                     m_uddiEltFactory);

    // A null body from the transport is reported as ERR_NULL_SOAP_BODY rather than passed on.
    // Without this check, convertResponseToUddiElement would fail with a NullPointerException.
    if (domResp == null)
    {
      throw new UddiClientException(
        new UddiClientMessage(UddiClientMessageConstants.ERR_NULL_SOAP_BODY));
    }

    // The response is checked for a SOAP fault before it is unmarshalled. A fault therefore
    // surfaces as an exception and never fills nativeResp partway.
    convertResponseToUddiElement(domResp, nativeResp);
  }
   

  /**
   * Just send the given message and return the response.
   *
   * @param message  the Elemement to transport
   * @param endpoint the URL of the UDDI node to send the message to
   *
   * @return the resulting Element
   */
  public Element send(Element message, String endpoint)
    throws SOAPException, UddiClientException
  {
    // This is a raw pass-through. There is no fault check, no null check and no unmarshalling, so
    // the caller must handle a fault element or a null reply.
    return m_transport.sendUddiRequest(message, endpoint);
  }


  /**
   * Call set_publisher_assertions as provided by the UDDI API specification. Authenticated, it
   * sends the given assertion list to the publishing URL and returns the resulting
   * PublisherAssertions.
   */
  public PublisherAssertions setPublisherAssertions(List assertionList)
    throws UddiClientException, SOAPException
  {
    SetPublisherAssertions setPublisherAssertions =
      (SetPublisherAssertions)
      m_uddiEltFactory.createSetPublisherAssertions();

    setPublisherAssertions.setAuthInfo(getAuthInfo());
    try
    {
      setPublisherAssertions.setUddiElementList(assertionList);
    }
    catch (SequentialAccessOnlyException e)
    {
      throw new RuntimeException(e.getMessage());
    }

    UddiElement nativeResp = m_uddiEltFactory.createPublisherAssertions();
    send(setPublisherAssertions, m_publishingUrl, nativeResp);
    return (PublisherAssertions)nativeResp;
  }


  /**
   * Sets the UDDI version of this client.
   *
   * @param version the UddiVersionConstants to use.
   */
  public void setVersion(UddiVersionConstants version)
  {
    // Any version other than V1, including V2 and any other constant, selects the shared V2
    // factory. A null version throws NullPointerException here, so the constructors require a
    // non-null version. Both factories are static and shared by every client, so no per-client
    // state may be kept in them.
    if (version.equals(UddiVersionConstants.V1))
      m_uddiEltFactory = ms_uddiEltFactoryV1;
    else
      m_uddiEltFactory = ms_uddiEltFactoryV2;
  }


}
