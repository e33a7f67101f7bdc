/*
 * Builds each helper element by allocating it with its no-argument constructor and then calling
 * the matching init overload with the UddiElementFactory stored here. The no-argument create
 * methods return empty elements that the caller must fill in. The overloads wrap an existing
 * BusinessEntity, BusinessService, Contact or TModel and pass on any InvalidModelException that
 * the element's init throws. init must be called before any create method.
 */
package oracle.uddi.j2eews;

import oracle.uddi.UddiException;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.datatype.business.Contact;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.datatype.tmodel.TModel;

/** 
  * A factory class for creating OracleUddiHelperElement objects.
  * <p>
  * This implementation of the OracleUddiHelperElementFactory interface creates the 
  * HomePageService, SimpleBusinessEntity, SimpleContact, WsdlService and WsdlTModel 
  * helper elements.
  */
public class OracleUddiHelperElementFactoryImpl	implements OracleUddiHelperElementFactory
{

	/**
	 * Shared by every element this factory creates. It stays null until init runs, and a null
	 * value is passed on to each element's init.
	 */
	protected UddiElementFactory m_uddiEltFactory = null;

    /**
     * The returned HomePageService already holds one binding template keyed to the HomePage
     * service type, with an empty access point, so setAccessPointURL can be called on it directly.
     */
    public OracleUddiHelperElement createHomePageService()
	{
		HomePageService homePageService = new HomePageService();
		homePageService.init(m_uddiEltFactory);
		return homePageService;
	}

	/**
	 * If the first binding of businessService does not carry the HomePage tModelKey in its first
	 * tModelInstanceInfo, init throws InvalidModelException and no element is returned.
	 */
	public OracleUddiHelperElement createHomePageService(BusinessService businessService)
		throws UddiException, InvalidModelException
	{
		HomePageService homePageService = new HomePageService();
		homePageService.init(m_uddiEltFactory, businessService);
		return homePageService;
	}

    public OracleUddiHelperElement createSimpleBusinessEntity()
	{
		SimpleBusinessEntity simpleBusinessEntity = new SimpleBusinessEntity();
		simpleBusinessEntity.init(m_uddiEltFactory);
		return simpleBusinessEntity;
	}

	public OracleUddiHelperElement createSimpleBusinessEntity(BusinessEntity businessEntity)
		throws UddiException, InvalidModelException
	{
		SimpleBusinessEntity simpleBusinessEntity = new SimpleBusinessEntity();
		simpleBusinessEntity.init(m_uddiEltFactory, businessEntity);
		return simpleBusinessEntity;
	}

    public OracleUddiHelperElement createSimpleContact()
	{
		SimpleContact simpleContact = new SimpleContact();
		simpleContact.init(m_uddiEltFactory);
		return simpleContact;
	}

	public OracleUddiHelperElement createSimpleContact(Contact contact)
		throws InvalidModelException
	{
		SimpleContact simpleContact = new SimpleContact();
		simpleContact.init(m_uddiEltFactory, contact);
		return simpleContact;
	}

    public OracleUddiHelperElement createWsdlService()
	{
		WsdlService wsdlService = new WsdlService();
		wsdlService.init(m_uddiEltFactory);
		return wsdlService;
	}

	public OracleUddiHelperElement createWsdlService(BusinessService businessService)
		throws UddiException, InvalidModelException
	{
		WsdlService wsdlService = new WsdlService();
		wsdlService.init(m_uddiEltFactory, businessService);
		return wsdlService;
	}

	/**
	 * OracleUddiClientHelper.getWsdlService uses this overload when it has also fetched the tModel
	 * of the service's WSDL binding.
	 */
	public OracleUddiHelperElement createWsdlService(BusinessService businessService, TModel tModel)
		throws UddiException, InvalidModelException 
	{
		WsdlService wsdlService = new WsdlService();
		wsdlService.init(m_uddiEltFactory, businessService, tModel);
		return wsdlService;
	}

    public OracleUddiHelperElement createWsdlTModel()
	{
		WsdlTModel wsdlTModel = new WsdlTModel();
		wsdlTModel.init(m_uddiEltFactory);
		return wsdlTModel;
	}

	public OracleUddiHelperElement createWsdlTModel(TModel tModel)
		throws UddiException, InvalidModelException
	{
		WsdlTModel wsdlTModel = new WsdlTModel();
		wsdlTModel.init(m_uddiEltFactory, tModel);
		return wsdlTModel;
	}

	public void init(UddiElementFactory uddiElementFactory)
	{
		m_uddiEltFactory = uddiElementFactory;
	}

}
