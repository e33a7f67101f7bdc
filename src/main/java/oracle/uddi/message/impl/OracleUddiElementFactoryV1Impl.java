/*
 * Builds the message elements of a version 1 UDDI exchange, plus the module's own extension
 * requests and structures. Each method that builds an element passes this factory to the element's
 * constructor and calls init() on it before returning it, so callers only receive initialized
 * elements. Elements that version 1 lacks, such as publisher assertions and related-business
 * queries, are refused with a VersionMismatchException. Extension elements are OracleUddiElement
 * subclasses, whose constructor reads getOracleVersion() from this factory and so are tagged
 * ORA_V1, while getVersion() reports plain V1. The factory also supplies XML scanners and writers,
 * a fresh list, a reflective creator for any element class, and one comparator for category-bag
 * keyed references that every instance shares.
 */
package oracle.uddi.message.impl;

import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import oracle.uddi.message.CoreTModelConstants;
import oracle.uddi.message.DefaultXmlScanner;
import oracle.uddi.message.DefaultXmlWriter;
import oracle.uddi.message.DomXmlScanner;
import oracle.uddi.message.DomXmlWriter;
import oracle.uddi.message.ReaderXmlScanner;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.VersionMismatchException;
import oracle.uddi.message.WriterXmlWriter;
import oracle.uddi.message.datatype.binding.AccessPoint;
import oracle.uddi.message.datatype.binding.BindingTemplate;
import oracle.uddi.message.datatype.binding.BindingTemplates;
import oracle.uddi.message.datatype.binding.HostingRedirector;
import oracle.uddi.message.datatype.binding.InstanceDetails;
import oracle.uddi.message.datatype.binding.TModelInstanceDetails;
import oracle.uddi.message.datatype.binding.TModelInstanceInfo;
import oracle.uddi.message.datatype.business.Address;
import oracle.uddi.message.datatype.business.AddressLine;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.datatype.business.BusinessEntityExt;
import oracle.uddi.message.datatype.business.Contact;
import oracle.uddi.message.datatype.business.Contacts;
import oracle.uddi.message.datatype.business.Email;
import oracle.uddi.message.datatype.business.Phone;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.datatype.service.BusinessServices;
import oracle.uddi.message.datatype.tmodel.TModel;
import oracle.uddi.message.impl.request.AdminDeleteTModel;
import oracle.uddi.message.impl.request.ChangeOwner;
import oracle.uddi.message.impl.request.GetClassificationNode;
import oracle.uddi.message.impl.request.GetParameterList;
import oracle.uddi.message.impl.request.GetUserInfo;
import oracle.uddi.message.impl.request.GetUserList;
import oracle.uddi.message.impl.request.SetParameter;
import oracle.uddi.message.impl.response.KeyedReferenceList;
import oracle.uddi.message.impl.response.ParameterList;
import oracle.uddi.message.impl.response.UserInfo;
import oracle.uddi.message.impl.response.UserList;
import oracle.uddi.message.impl.util.Parameter;
import oracle.uddi.message.request.DeleteBinding;
import oracle.uddi.message.request.DeleteBusiness;
import oracle.uddi.message.request.DeleteService;
import oracle.uddi.message.request.DeleteTModel;
import oracle.uddi.message.request.DiscardAuthToken;
import oracle.uddi.message.request.FindBinding;
import oracle.uddi.message.request.FindBusiness;
import oracle.uddi.message.request.FindService;
import oracle.uddi.message.request.FindTModel;
import oracle.uddi.message.request.GetAuthToken;
import oracle.uddi.message.request.GetBindingDetail;
import oracle.uddi.message.request.GetBusinessDetail;
import oracle.uddi.message.request.GetBusinessDetailExt;
import oracle.uddi.message.request.GetRegisteredInfo;
import oracle.uddi.message.request.GetServiceDetail;
import oracle.uddi.message.request.GetTModelDetail;
import oracle.uddi.message.request.SaveBinding;
import oracle.uddi.message.request.SaveBusiness;
import oracle.uddi.message.request.SaveService;
import oracle.uddi.message.request.SaveTModel;
import oracle.uddi.message.response.AuthToken;
import oracle.uddi.message.response.BindingDetail;
import oracle.uddi.message.response.BusinessDetail;
import oracle.uddi.message.response.BusinessDetailExt;
import oracle.uddi.message.response.BusinessInfo;
import oracle.uddi.message.response.BusinessInfos;
import oracle.uddi.message.response.BusinessList;
import oracle.uddi.message.response.DispositionReport;
import oracle.uddi.message.response.ErrInfo;
import oracle.uddi.message.response.RegisteredInfo;
import oracle.uddi.message.response.Result;
import oracle.uddi.message.response.ServiceDetail;
import oracle.uddi.message.response.ServiceInfo;
import oracle.uddi.message.response.ServiceInfos;
import oracle.uddi.message.response.ServiceList;
import oracle.uddi.message.response.TModelDetail;
import oracle.uddi.message.response.TModelInfo;
import oracle.uddi.message.response.TModelInfos;
import oracle.uddi.message.response.TModelList;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.Description;
import oracle.uddi.message.util.DiscoveryURL;
import oracle.uddi.message.util.DiscoveryURLs;
import oracle.uddi.message.util.FindQualifiers;
import oracle.uddi.message.util.IdentifierBag;
import oracle.uddi.message.util.KeyedReference;
import oracle.uddi.message.util.KeyedReferenceComparatorForCategoryBag;
import oracle.uddi.message.util.Name;
import oracle.uddi.message.util.OverviewDoc;
import oracle.uddi.message.util.TModelBag;

import org.w3c.dom.Element;

/**
 * The class has no instance fields, so one instance can build any number of elements.
 * OracleUddiElement subclasses keep a reference to it in their constructor, so every element built
 * here keeps this factory alive and reports its versions.
 */
public class OracleUddiElementFactoryV1Impl implements OracleUddiElementFactory {

  /**
   * Static, so it is shared by every instance of this factory class; it stays null until the first
   * call to getKeyedReferenceComparatorForCategoryBag, which fills it.
   */
  private static Comparator m_keyedRefComparatorForCatBag = null;

  //extensions to the inq request
  public OracleUddiElement createGetClassificationNode(){
    // Extension elements follow the same two steps as the core ones: construction with this
    // factory, during which OracleUddiElement copies getOracleVersion() into the element, and then
    // init() on the finished object.
    GetClassificationNode elem = new GetClassificationNode(this);
    elem.init();
    return elem;
  }//createGetClassificationNode()

  public OracleUddiElement createGetParameterList(){
    // Same construct-then-init pattern; the element is typed as OracleUddiElement, so callers can
    // use the version helpers such as isV1Compatible without casting.
    GetParameterList elem = new GetParameterList(this);
    elem.init();
    return elem;
  }//createGetParameterList()

  public OracleUddiElement createGetUserInfo(){
    GetUserInfo elem = new GetUserInfo(this);
    elem.init();
    return elem;
  }//createGetUserInfo()

  public OracleUddiElement createGetUserList(){
    GetUserList elem = new GetUserList(this);
    elem.init();
    return elem;
  }//createGetUserList()

  //extensions to the admin pub request
  public OracleUddiElement createAdminDeleteTModel(){
    // Administrative publishing extension, built like the inquiry extensions above; it gets no
    // authorization from the factory itself, so any such check lies with the caller or the
    // element.
    AdminDeleteTModel elem = new AdminDeleteTModel(this);
    elem.init();
    return elem;
  }//createAdminDeleteTModel()

  //extensions to the admin sub request
  public OracleUddiElement createChangeOwner(){
    // Administrative extension built with this factory; like every extension, its version ends up
    // ORA_V1 rather than V1.
    ChangeOwner elem = new ChangeOwner(this);
    elem.init();
    return elem;
  }//createChangeOwner()

  public OracleUddiElement createSetParameter(){
    SetParameter elem = new SetParameter(this);
    elem.init();
    return elem;
  }//createSetParameter()

  //extensions to the other structures
  public OracleUddiElement createKeyedReferenceList(){
    // The return type is OracleUddiElement even though the class comes from the response package,
    // so it also carries the ORA_V1 tag.
    KeyedReferenceList elem = new KeyedReferenceList(this);
    elem.init();
    return elem;
  }//createKeyedReferenceList()

  //extensions to the admin structures
  public OracleUddiElement createParameter(){
    // Parameter serves both as a single item and, through createParameterList below, as the
    // entries of a list; the two are separate elements, each built on its own.
    Parameter elem = new Parameter(this);
    elem.init();
    return elem;
  }//createParameter()

  public OracleUddiElement createParameterList(){
    ParameterList elem = new ParameterList(this);
    elem.init();
    return elem;
  }//createParameterList()

  public OracleUddiElement createUserInfo(){
    UserInfo elem = new UserInfo(this);
    elem.init();
    return elem;
  }//createUserInfo()

  public OracleUddiElement createUserList(){
    UserList elem = new UserList(this);
    elem.init();
    return elem;
  }//createUserList()

  //supported items
  public UddiElement createAccessPoint(){
    // Core version 1 elements start here; they come from the base datatype packages and receive
    // this factory through their constructor just as the extensions do.
    AccessPoint elem = new AccessPoint(this);
    elem.init();
    return elem;
  }//createAccessPoint()

  public UddiElement createAddPublisherAssertions(){
    // Publisher assertions have no version 1 form, so the method throws instead of returning null.
    // Because no throws clause is declared, the exception is unchecked, and a caller only finds
    // out at run time that it asked this factory for a later-version element.
    throw new VersionMismatchException();
  }//createAddPublisherAssertions

  public UddiElement createAddress(){
    Address elem = new Address(this);
    elem.init();
    return elem;
  }//createAddress()

  public UddiElement createAddressLine(){
    AddressLine elem = new AddressLine(this);
    elem.init();
    return elem;
  }//createAddressLine()

  public UddiElement createAssertionStatusItem() {
    throw new VersionMismatchException();
  }//createAssertionStatusItem()

  public UddiElement createAssertionStatusReport() {
    throw new VersionMismatchException();
  }//createAssertionStatusReport()

  public UddiElement createAuthToken() {
    // Built like the other responses; the token value is not set here, so the caller must fill it
    // in after creation.
    AuthToken elem = new AuthToken(this);
    elem.init();
    return elem;
  }//createAuthToken()

  public UddiElement createBindingDetail(){
    BindingDetail elem = new BindingDetail(this);
    elem.init();
    return elem;
  }//createBindingDetail()

  public UddiElement createBindingTemplate(){
    BindingTemplate elem = new BindingTemplate(this);
    elem.init();
    return elem;
  }//createBindingTemplate()

  public UddiElement createBindingTemplates(){
    BindingTemplates elem = new BindingTemplates(this);
    elem.init();
    return elem;
  }//createBindingTemplates()

  public UddiElement createBusinessDetail(){
    BusinessDetail elem = new BusinessDetail(this);
    elem.init();
    return elem;
  }//createBusinessDetail()

  public UddiElement createBusinessDetailExt(){
    // The extended business detail is a plain version 1 element, not an OracleUddiElement, so its
    // version comes from the base class rather than from getOracleVersion().
    BusinessDetailExt elem = new BusinessDetailExt(this);
    elem.init();
    return elem;
  }//createBusinessDetailExt()

  public UddiElement createBusinessEntity(){
    BusinessEntity elem = new BusinessEntity(this);
    elem.init();
    return elem;
  }//createBusinessEntity()

  public UddiElement createBusinessEntityExt(){
    BusinessEntityExt elem = new BusinessEntityExt(this);
    elem.init();
    return elem;
  }//createBusinessEntityExt()

  public UddiElement createBusinessInfo(){
    BusinessInfo elem = new BusinessInfo(this);
    elem.init();
    return elem;
  }//createBusinessInfo()

  public UddiElement createBusinessInfos(){
    BusinessInfos elem = new BusinessInfos(this);
    elem.init();
    return elem;
  }//createBusinessInfos()

  public UddiElement createBusinessList(){
    BusinessList elem = new BusinessList(this);
    elem.init();
    return elem;
  }//createBusinessList()

  public UddiElement createBusinessService(){
    BusinessService elem = new BusinessService(this);
    elem.init();
    return elem;
  }//createBusinessService()

  public UddiElement createBusinessServices(){
    BusinessServices elem = new BusinessServices(this);
    elem.init();
    return elem;
  }//createBusinessServices()

  public UddiElement createCategoryBag(){
    CategoryBag elem = new CategoryBag(this);
    elem.init();
    return elem;
  }//createCategoryBag()

  public UddiElement createContact(){
    Contact elem = new Contact(this);
    elem.init();
    return elem;
  }//createContact()

  public UddiElement createContacts(){
    Contacts elem = new Contacts(this);
    elem.init();
    return elem;
  }//createContacts()

  public UddiElement createDeleteBinding(){
    DeleteBinding elem = new DeleteBinding(this);
    elem.init();
    return elem;
  }//createDeleteBinding()

  public UddiElement createDeleteBusiness(){
    DeleteBusiness elem = new DeleteBusiness(this);
    elem.init();
    return elem;
  }//createDeleteBusiness()

  public UddiElement createDeletePublisherAssertions(){
    throw new VersionMismatchException();
  }//createDeletePublisherAssertions()

  public UddiElement createDeleteService(){
    DeleteService elem = new DeleteService(this);
    elem.init();
    return elem;
  }//createDeleteService()

  public UddiElement createDeleteTModel(){
    DeleteTModel elem = new DeleteTModel(this);
    elem.init();
    return elem;
  }//createDeleteTModel()

  public UddiElement createDescription(){
    Description elem = new Description(this);
    elem.init();
    return elem;
  }//createDescription()

  public UddiElement createDiscardAuthToken(){
    DiscardAuthToken elem = new DiscardAuthToken(this);
    elem.init();
    return elem;
  }//createDiscardAuthToken()

  public UddiElement createDiscoveryURL(){
    DiscoveryURL elem = new DiscoveryURL(this);
    elem.init();
    return elem;
  }//createDiscoveryURL()

  public UddiElement createDiscoveryURLs(){
    DiscoveryURLs elem = new DiscoveryURLs(this);
    elem.init();
    return elem;
  }//createDiscoveryURLs()

  public UddiElement createDispositionReport(){
    DispositionReport elem = new DispositionReport(this);
    elem.init();
    return elem;
  }//createDispositionReport()

  public DomXmlScanner createDomXmlScanner(Element parent){
    // DefaultXmlScanner implements DomXmlScanner here and ReaderXmlScanner in
    // createReaderXmlScanner; which source it reads depends on the init overload called, here the
    // parent DOM element.
    DomXmlScanner elem = new DefaultXmlScanner();
    elem.init(parent);
    return elem;
  }//createDomXmlScanner()

  public DomXmlWriter createDomXmlWriter(Element parent){
    // DefaultXmlWriter serves both writer interfaces as well; init(parent) makes it write below
    // the given DOM element instead of to a character stream.
    DomXmlWriter elem = new DefaultXmlWriter();
    elem.init(parent);
    return elem;
  }//createDomXmlWriter()

  public UddiElement createEmail(){
    Email elem = new Email(this);
    elem.init();
    return elem;
  }//createEmail()

  public UddiElement createErrInfo(){
    ErrInfo elem = new ErrInfo(this);
    elem.init();
    return elem;
  }//createErrInfo()

  public UddiElement createFindBinding(){
    FindBinding elem = new FindBinding(this);
    elem.init();
    return elem;
  }//createFindBinding()

  public UddiElement createFindBusiness(){
    FindBusiness elem = new FindBusiness(this);
    elem.init();
    return elem;
  }//createFindBusiness()

  public UddiElement createFindQualifiers() {
    FindQualifiers elem = new FindQualifiers(this);
    elem.init();
    return elem;
  }//createFindQualifiers()

  public UddiElement createFindRelatedBusinesses() {
    // Related-business search belongs to a later UDDI version, so this factory refuses it with the
    // same unchecked exception as the other missing items.
    throw new VersionMismatchException();
  }//createFindRelatedBusinesses()

  public UddiElement createFindService(){
    FindService elem = new FindService(this);
    elem.init();
    return elem;
  }//createFindService()

  public UddiElement createFindTModel(){
    FindTModel elem = new FindTModel(this);
    elem.init();
    return elem;
  }//createFindTModel()

  public UddiElement createGetAssertionStatusReport() {
    throw new VersionMismatchException();
  }//createGetAssertionStatusReport()

  public UddiElement createGetAuthToken() {
    GetAuthToken elem = new GetAuthToken(this);
    elem.init();
    return elem;
  }//createGetAuthToken()

  public UddiElement createGetBindingDetail(){
    GetBindingDetail elem = new GetBindingDetail(this);
    elem.init();
    return elem;
  }//createGetBindingDetail()

  public UddiElement createGetBusinessDetail(){
    GetBusinessDetail elem = new GetBusinessDetail(this);
    elem.init();
    return elem;
  }//createGetBusinessDetail()

  public UddiElement createGetBusinessDetailExt(){
    GetBusinessDetailExt elem = new GetBusinessDetailExt(this);
    elem.init();
    return elem;
  }//createGetBusinessDetailExt()

  public UddiElement createGetPublisherAssertions() {
    throw new VersionMismatchException();
  }//createGetPublisherAssertions()

  public UddiElement createGetRegisteredInfo() {
    GetRegisteredInfo elem = new GetRegisteredInfo(this);
    elem.init();
    return elem;
  }//createGetRegisteredInfo()

  public UddiElement createGetServiceDetail(){
    GetServiceDetail elem = new GetServiceDetail(this);
    elem.init();
    return elem;
  }//createGetServiceDetail()

  public UddiElement createGetTModelDetail(){
    GetTModelDetail elem = new GetTModelDetail(this);
    elem.init();
    return elem;
  }//createGetTModelDetail()

  public UddiElement createHostingRedirector(){
    HostingRedirector elem = new HostingRedirector(this);
    elem.init();
    return elem;
  }//createHostingRedirector()

  public UddiElement createIdentifierBag(){
    IdentifierBag elem = new IdentifierBag(this);
    elem.init();
    return elem;
  }//createIdentifierBag()

  public UddiElement createInstanceDetails(){
    InstanceDetails elem = new InstanceDetails(this);
    elem.init();
    return elem;
  }//createInstanceDetails()

  public UddiElement createKeyedReference(){
    KeyedReference elem = new KeyedReference(this);
    elem.init();
    return elem;
  }//createKeyedReference()

  public UddiElement createKeysOwned() {
    throw new VersionMismatchException();
  }//createKeysOwned()

  /**
   * Create a general keywords keyed reference
   * carrying the given key value.
   */
  public UddiElement createKeywordKeyedReference(String key_value) {
    // Starts exactly like createKeyedReference, then the three setters run on the already
    // initialized element. For example, createKeywordKeyedReference("travel") returns a keyed
    // reference whose tModelKey is the general-keywords taxonomy constant, whose keyName is the
    // keyword-name constant and whose keyValue is "travel". A null key_value is passed on to
    // setKeyValue unchanged.
    KeyedReference elem = new KeyedReference(this);
    elem.init();
    elem.setTModelKey(CoreTModelConstants.TAXONOMY_KEY_GENERAL_KEYWORDS);
    elem.setKeyName(CoreTModelConstants.TAXONOMY_KEYWORD_NAME);
    elem.setKeyValue(key_value);
    return elem;
  }//createKeywordKeyedReference()

  public List createList(){
    // A new raw ArrayList on each call, so lists are never shared between callers; the caller owns
    // the result and may change it freely.
    return new ArrayList();
  }//createList()

  public UddiElement createName(){
    Name elem = new Name(this);
    elem.init();
    return elem;
  }//createName()

  public UddiElement createOverviewDoc(){
    OverviewDoc elem = new OverviewDoc(this);
    elem.init();
    return elem;
  }//createOverviewDoc()

  public UddiElement createPhone(){
    Phone elem = new Phone(this);
    elem.init();
    return elem;
  }//createPhone()

  public UddiElement createPublisherAssertion() {
    throw new VersionMismatchException();
  }//createPublisherAssertion()

  public UddiElement createPublisherAssertions() {
    throw new VersionMismatchException();
  }//createPublisherAssertions()

  public ReaderXmlScanner createReaderXmlScanner(Reader input){
    // Same scanner class as createDomXmlScanner, but init(input) binds it to a character stream;
    // the Reader stays the caller's to open and close.
    ReaderXmlScanner elem = new DefaultXmlScanner();
    elem.init(input);
    return elem;
  }//createReaderXmlScanner()

  public UddiElement createRegisteredInfo() {
    RegisteredInfo elem = new RegisteredInfo(this);
    elem.init();
    return elem;
  }//createRegisteredInfo()

  public UddiElement createRelatedBusinessInfo() {
    throw new VersionMismatchException();
  }//createRelatedBusinessInfo()

  public UddiElement createRelatedBusinessInfos() {
    throw new VersionMismatchException();
  }//createRelatedBusinessInfos()

  public UddiElement createRelatedBusinessesList() {
    throw new VersionMismatchException();
  }//createRelatedBusinessesList()

  public UddiElement createResult(){
    Result elem = new Result(this);
    elem.init();
    return elem;
  }//createResult()

  public UddiElement createSaveBinding(){
    SaveBinding elem = new SaveBinding(this);
    elem.init();
    return elem;
  }//createSaveBinding()

  public UddiElement createSaveBusiness(){
    SaveBusiness elem = new SaveBusiness(this);
    elem.init();
    return elem;
  }//createSaveBusiness()

  public UddiElement createSaveService(){
    SaveService elem = new SaveService(this);
    elem.init();
    return elem;
  }//createSaveService()

  public UddiElement createSaveTModel(){
    SaveTModel elem = new SaveTModel(this);
    elem.init();
    return elem;
  }//createSaveTModel()

  public UddiElement createServiceDetail(){
    ServiceDetail elem = new ServiceDetail(this);
    elem.init();
    return elem;
  }//createServiceDetail()

  public UddiElement createServiceInfo(){
    ServiceInfo elem = new ServiceInfo(this);
    elem.init();
    return elem;
  }//createServiceInfo()

  public UddiElement createServiceInfos(){
    ServiceInfos elem = new ServiceInfos(this);
    elem.init();
    return elem;
  }//createServiceInfos()

  public UddiElement createServiceList(){
    ServiceList elem = new ServiceList(this);
    elem.init();
    return elem;
  }//createServiceList()

  public UddiElement createSetPublisherAssertions() {
    // Another publisher-assertion message absent from version 1; like the others it fails before
    // any element object is created.
    throw new VersionMismatchException();
  }//createSetPublisherAssertions()

  public UddiElement createSharedRelationships() {
    throw new VersionMismatchException();
  }//createSharedRelationships()

  public UddiElement createTModel(){
    TModel elem = new TModel(this);
    elem.init();
    return elem;
  }//createTModel()

  public UddiElement createTModelBag(){
    TModelBag elem = new TModelBag(this);
    elem.init();
    return elem;
  }//createTModelBag()

  public UddiElement createTModelDetail(){
    TModelDetail elem = new TModelDetail(this);
    elem.init();
    return elem;
  }//createTModelDetail()

  public UddiElement createTModelInfo(){
    TModelInfo elem = new TModelInfo(this);
    elem.init();
    return elem;
  }//createTModelInfo()

  public UddiElement createTModelInfos(){
    TModelInfos elem = new TModelInfos(this);
    elem.init();
    return elem;
  }//createTModelInfos()

  public UddiElement createTModelInstanceDetails(){
    TModelInstanceDetails elem = new TModelInstanceDetails(this);
    elem.init();
    return elem;
  }//createTModelInstanceDetails()

  public UddiElement createTModelInstanceInfo(){
    TModelInstanceInfo elem = new TModelInstanceInfo(this);
    elem.init();
    return elem;
  }//createTModelInstanceInfo()

  public UddiElement createTModelList(){
    TModelList elem = new TModelList(this);
    elem.init();
    return elem;
  }//createTModelList()

  /**
   * Create and initialize an element of the given class
   * through its constructor taking a UddiElementFactory,
   * or else one taking an OracleUddiElementFactory.
   */
  public UddiElement createUddiElement(Class uie_class) throws Exception{
    // The three locals start as null so that the fallback lookup in the catch block can reassign
    // them.
    Class[]      fac_params = null;
    Constructor  cons       = null;
    UddiElement  ret_msg    = null;
    try{
      // getConstructor matches parameter types exactly and only sees public constructors. So a
      // class whose constructor takes OracleUddiElementFactory is not found by this lookup, even
      // though this factory implements that interface.
      fac_params = new Class[] {UddiElementFactory.class};
      cons = uie_class.getConstructor(fac_params);
    }catch(NoSuchMethodException ex){
      // Fallback for extension classes: a class whose only public constructor takes
      // OracleUddiElementFactory fails the first lookup and succeeds here. If this lookup fails
      // too, its NoSuchMethodException leaves the method through the throws clause.
      fac_params = new Class[] {OracleUddiElementFactory.class};
      cons = uie_class.getConstructor(fac_params);
    }// try
    if(cons != null){
      // Passes this factory as the constructor's single argument. An exception thrown inside the
      // constructor arrives wrapped in InvocationTargetException, and a class that is not a
      // UddiElement fails at the cast with ClassCastException.
      ret_msg = (UddiElement)cons.newInstance (new Object[] {this});
      // Runs init() just as the typed create methods do, so reflectively built elements start in
      // the same state as those from createXxx.
      ret_msg.init();
    }// if(cons)
    return ret_msg;
  }//createUddiElement()

  public WriterXmlWriter createWriterXmlWriter(Writer writer){
    WriterXmlWriter xw = new DefaultXmlWriter();
    // The Writer is handed to DefaultXmlWriter as given; the caller keeps ownership of the stream
    // and its flushing and closing.
    xw.init(writer);
    return xw;
  }//createWriterXmlWriter()

  public Comparator getKeyedReferenceComparatorForCategoryBag(){
    // Creates the comparator on the first call from any instance; every later call, on this
    // instance or another, returns the same object.
    if(m_keyedRefComparatorForCatBag == null)
      m_keyedRefComparatorForCatBag = new KeyedReferenceComparatorForCategoryBag();
    return m_keyedRefComparatorForCatBag;
  }//getKeyedReferenceComparatorForCategoryBag()

  /**
   * Get the version to which belongs the module.
   * In this UddiElementFactory we only know the
   * Oracle extensions to UDDI.
   *
   * @return Version to which belongs the module.
   */
  public UddiVersionConstants getOracleVersion(){
    // OracleUddiElement's constructor calls this and passes the result to setVersion. Every
    // extension element from this factory therefore reports ORA_V1, which isV1Compatible accepts
    // and isV2Compatible rejects.
    return OracleUddiVersionConstants.ORA_V1;
  }

  public UddiVersionConstants getVersion(){
    // The plain version for core elements; isV1Compatible accepts V1 as well, so core and
    // extension elements from this factory both count as version 1 compatible.
    return UddiVersionConstants.V1;
  }
}// class OracleUddiElementFactoryV1Impl
