package oracle.uddi.j2eews;

import oracle.uddi.UddiException;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.datatype.business.Contact;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.datatype.tmodel.TModel;

/** 
  * A factory interface for creating OracleUddiHelperElement objects.
  */
public interface OracleUddiHelperElementFactory
{

	/**
	  * Creates a HomePageService with a new Oracle BusinessService instance and an initialized 
	  * Oracle BindingTemplate instance.  The application is responsible for populating 
	  * this instance before saving it.
	  *
	  * @return The newly allocated HomePageService instance.
	**/
	public OracleUddiHelperElement createHomePageService();

	/**
	  * Creates a HomePageService from the passed-in Oracle BusinessService instance.
	  *
	  * @param businessService The Oracle BusinessService instance 
	  * (possibly obtained through an UddiClient's getBusinessService method).
	**/
	public OracleUddiHelperElement createHomePageService(BusinessService businessService)
		throws UddiException, InvalidModelException;

	/**
	  * Creates a SimpleBusinessEntity initialized with the factory's UddiElementFactory. 
	  * The application is responsible for populating this new instance.
	  *
	  * @return The newly allocated SimpleBusinessEntity instance.
	**/
	public OracleUddiHelperElement createSimpleBusinessEntity();

	/**
	  * Creates a SimpleBusinessEntity from the passed-in Oracle BusinessEntity instance.
	  *
	  * @param businessEntity The Oracle BusinessEntity instance (possibly obtained through an UddiClient's getBusinessEntity method).
	**/
	public OracleUddiHelperElement createSimpleBusinessEntity(BusinessEntity businessEntity)
		throws UddiException, InvalidModelException;

	/**
	  * Creates a SimpleContact initialized with the factory's UddiElementFactory. 
	  * The caller is responsible for populating this new instance.
	  *
	  * @return The newly allocated SimpleContact instance.
	**/
	public OracleUddiHelperElement createSimpleContact();

	/**
	  * Creates a SimpleContact from the passed-in Oracle Contact instance.
	  *
	  * @param contact The Oracle Contact instance.
	**/
	public OracleUddiHelperElement createSimpleContact(Contact contact)
		throws InvalidModelException;

	/**
	  * Creates a WsdlService initialized with the factory's UddiElementFactory. 
	  * The application is responsible for populating this instance before saving it.
	  *
	  * @return The newly allocated WsdlService instance.
	**/
	public OracleUddiHelperElement createWsdlService();

	/**
	  * Creates a WsdlService from the passed-in Oracle BusinessService instance.
	  * This method does not set the returned instance's WsdlTModel.
	  * 
	  * @param businessService The Oracle BusinessService instance to be encapsulated by this new instance. 
	  * Typically, this instance will be obtained from a call to an UddiClient's getBusinessService 
	  * API method.
	**/
	public OracleUddiHelperElement createWsdlService(BusinessService businessService)
		throws UddiException, InvalidModelException;

	/**
	  * Creates a WsdlService from the passed-in Oracle BusinessService instance 
	  * and the TModel of its WSDL binding.
	  * 
	  * @param businessService The Oracle BusinessService instance to be encapsulated by this new instance.
	  * @param tModel The Oracle TModel instance of the service's WSDL binding.
	**/
	public OracleUddiHelperElement createWsdlService(BusinessService businessService, TModel tModel)
		throws UddiException, InvalidModelException;

	/**
	  * Creates a WsdlTModel initialized with the factory's UddiElementFactory. 
	  * The application is responsible for populating this instance before saving it.
	  *
	  * @return The newly allocated WsdlTModel instance.
	**/
	public OracleUddiHelperElement createWsdlTModel();

	/**
	  * Creates a WsdlTModel from the passed-in Oracle TModel instance.
	  *
	  * @param tModel The Oracle TModel instance.
	**/
	public OracleUddiHelperElement createWsdlTModel(TModel tModel)
		throws UddiException, InvalidModelException;

	/**Initializes an OracleUddiHelperElementFactory with the passed UddiElementFactory instance.
	  *
	  * @param uddiElementFactory The UddiElementFactory to be saved for use in 
	  * obtaining any inner nested elements required by an OracleUddiHelperElement instance.
	**/
	public void init(UddiElementFactory uddiElementFactory);

}
