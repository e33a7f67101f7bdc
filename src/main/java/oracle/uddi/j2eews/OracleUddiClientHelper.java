package oracle.uddi.j2eews;

import oracle.uddi.UddiException;
import oracle.uddi.client.UddiClient;
import oracle.uddi.client.UddiClientException;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.datatype.tmodel.TModel;

import org.apache.soap.SOAPException;

/** 
  * A web services client helper wrapping an Oracle UDDI client.
  * <p>
  * OracleUddiClientHelper is a wrapper around Oracle's UddiClient class. It facilitates the following 
  * conveniences:
  * <li> Provides a set of methods that use UddiClient to get an Oracle Business, Oracle BusinessService 
  * and Oracle TModel. The methods (getSimpleBusinessEntity, getWsdlService, getWsdlTModel) call 
  * UddiClient's getBusinessEntity, getBusinessService and getTModel and wrap the result in 
  * the corresponding helper element.
  * 
  * <li> Provides methods that use UddiClient to save a business entity, a WSDL service and a 
  * WSDL tModel (saveSimpleBusiness, saveWsdlService, saveWsdlTModel). saveWsdlService can 
  * save the service's WsdlTModel beforehand.
  * 
  * <li> Gives access to the wrapped UddiClient instance for calls not otherwise supported by this class.
  * 
  * <li> Gives access to the OracleUddiHelperElementFactory used to create the helper elements.
**/
public class OracleUddiClientHelper
{
	/**
	  * The UddiClient instance to which messaging requests are delegated.
	**/
	private UddiClient m_uddiClient = null;

	/**
	  * The factory instance used to instantiate the helper elements.
	**/
	private OracleUddiHelperElementFactory m_ouddiEltFactory = null;

	/**
	  * Allocates and sets the allocated instance's UddiClient to the argument passed to this 
	  * constructor. 
	  *
	  * @param uddiClient The UddiClient instance to be held as a data member of this OracleUddiClientHelper instance.
	  *
	  * @throws IllegalArgumentException If uddiClient is null.
	**/
	public OracleUddiClientHelper(UddiClient uddiClient)
	{
		if (uddiClient != null)
		{
			m_uddiClient = uddiClient;
			m_ouddiEltFactory = new OracleUddiHelperElementFactoryImpl();
			// The helper factory shares the client's UddiElementFactory, so every helper element
			// it creates builds its inner elements compatibly with this client.
			m_ouddiEltFactory.init(m_uddiClient.getUddiElementFactory());
		}
		else
		{
			// A null client is rejected at construction, so later methods never check m_uddiClient
			// for null.
			throw new IllegalArgumentException();
		}
	}

	/**
	  * Closes the underlying UddiClient instance.
	**/
	public void close() throws UddiClientException, SOAPException
	{
		// The helper keeps the closed client, and any later call goes through it.
		m_uddiClient.close();
	}

	/** Gets the factory used to create the Oracle UDDI helper elements.
	**/
	public OracleUddiHelperElementFactory getOracleUddiHelperElementFactory()
	{
		return m_ouddiEltFactory;
	}

	/**
	  * Gets the SimpleBusinessEntity with the passed business key using the 
	  * underlying UddiClient instance's getBusinessEntity API call.
	  * 
	  * @param businessKey The business key of the business entity to get.
	  *
	  * @return The SimpleBusinessEntity instance with the business key passed to this method.
	**/
	public SimpleBusinessEntity getSimpleBusinessEntity(String businessKey) throws UddiException, 
		InvalidModelException, UddiClientException, SOAPException
	{
        return (SimpleBusinessEntity)m_ouddiEltFactory.createSimpleBusinessEntity(
			m_uddiClient.getBusinessEntity(businessKey));
	}

	/**
	  * Gets the UddiClient instance used internally by this instance of this class.
	**/
	public UddiClient getUddiClient()
	{
		return m_uddiClient;
	}

	/**
	  * Gets the WsdlService with the passed service key using the 
	  * underlying UddiClient instance's getBusinessService and getTModel API calls. The 
	  * WsdlService instance will contain its WsdlTModel subordinate instance.
	  * 
	  * @param serviceKey The service key of the WSDL service to get.
	  *
	  * @return The WsdlService instance with the service key passed to this method.
	**/
	public WsdlService getWsdlService(String serviceKey) throws UddiException, InvalidModelException, 
		UddiClientException, SOAPException
	{
		return getWsdlService(serviceKey, true);
	}

	/**
	  * Gets the WsdlService with the passed service key using the 
	  * underlying UddiClient instance's getBusinessService API call and, optionally, 
	  * gets the TModel referenced by the service's WSDL binding with getTModel.
	  * 
	  * @param serviceKey The service key of the WSDL service to get.
	  * @param doGetWsdlTModel Whether or not the WsdlTModel subordinate instance 
	  * is fetched and set on the returned WsdlService instance.
	  *
	  * @return The WsdlService instance with the service key passed to this method.
	**/
	public WsdlService getWsdlService(String serviceKey, boolean doGetWsdlTModel) throws UddiException, 
		InvalidModelException, UddiClientException, SOAPException
	{
		BusinessService businessService = m_uddiClient.getBusinessService(serviceKey);
		if (doGetWsdlTModel)
		{
			TModel tModel = 
				m_uddiClient.getTModel(WsdlService.getTModelKeyOfWsdlBinding(businessService));
        	// The binding tModel key is read from the fetched service before the TModel is
        	// fetched. This costs two registry round trips.
        	return (WsdlService)m_ouddiEltFactory.createWsdlService(businessService, tModel);
		}
		else
		{
			return (WsdlService)m_ouddiEltFactory.createWsdlService(businessService);
		}
	}

	/**
	  * Gets the WsdlTModel instance with the passed tModelKey using the 
	  * underlying UddiClient instance's getTModel API call.
	  * 
	  * @param tModelKey The tModelKey of the WSDL tModel to get.
	  *
	  * @return The WsdlTModel instance with the tModelKey passed to this method.
	**/
	public WsdlTModel getWsdlTModel(String tModelKey) throws UddiException, InvalidModelException, 
		UddiClientException, SOAPException
	{
        return (WsdlTModel)m_ouddiEltFactory.createWsdlTModel(
			m_uddiClient.getTModel(tModelKey));
	}

	/**
	  * Saves the passed-in SimpleBusinessEntity instance using the underlying UddiClient 
	  * instance's saveBusiness API call.
	  *
	  * If the passed-in entity has a business key, the stored business entity is fetched 
	  * first, the passed-in entity's values are copied onto it and that entity is saved.
	  *
	  * @param simpleBusinessEntity The SimpleBusinessEntity instance 
	  * to be saved to the UDDI server (via its underlying BusinessEntity instance).
	  *
	  * @return The BusinessEntity as seen by UDDI after save operation has completed.
	**/
	public SimpleBusinessEntity saveSimpleBusiness(SimpleBusinessEntity simpleBusinessEntity) 
		throws UddiException, InvalidModelException, UddiClientException, SOAPException
	{
		BusinessEntity businessEntity = simpleBusinessEntity.getBusinessEntity();
        // A null key means a new entity, which is saved as given. With a key, the stored entity is
        // fetched first, so the save starts from the current registry data.
        if (simpleBusinessEntity.getBusinessKey() != null)
		{
			businessEntity = m_uddiClient.getBusinessEntity(simpleBusinessEntity.getBusinessKey());
			// The fields copied from the passed entity overwrite the fetched one. Stored data not
			// among those fields is kept.
			updateBusinessEntity(simpleBusinessEntity, businessEntity);
		}
        // The caller's SimpleBusinessEntity is not updated. The returned wrapper holds what the
        // registry sent back, including keys it assigned.
        businessEntity = m_uddiClient.saveBusiness(businessEntity);
        return (SimpleBusinessEntity)m_ouddiEltFactory.createSimpleBusinessEntity(businessEntity);
	}

	/**
	  * Saves the passed-in WsdlService instance using the underlying UddiClient instance's 
	  * saveService API call. The WsdlService instance's WsdlTModel is saved beforehand if 
	  * saveTModel is true or the service has no WSDL binding tModelKey yet. The returned 
	  * WsdlService instance gets the (saved) WsdlTModel set.
	  *
	  * @param wsdlService The WsdlService instance to be saved to UDDI.
	  * @param saveTModel Whether or not the WsdlService instance's WsdlTModel is saved beforehand.
	  *
	  * @return The WsdlService as seen by UDDI after the save operation has completed.
	**/
	public WsdlService saveWsdlService(WsdlService wsdlService, boolean saveTModel) 
		throws UddiException, InvalidModelException, UddiClientException, SOAPException
	{
		WsdlService _wsdlService = null;
		WsdlTModel wsdlTModel = null;
		// The tModel must be saved first when it has no binding key yet, so that the service can
		// refer to a registered tModel key.
		if (saveTModel || wsdlService.getTModelKeyOfWsdlBinding() == null)
		{
			wsdlTModel = saveWsdlTModel(wsdlService.getWsdlTModel());
		}
		else
		{
			wsdlTModel = wsdlService.getWsdlTModel();
		}
		// The tModel is set back on the caller's service before saving. A key assigned by saving
		// the tModel is then part of the saved BusinessService, and the caller's object is changed
		// as well.
		wsdlService.setWsdlTModel(wsdlTModel);
		BusinessService businessService = m_uddiClient.saveService(wsdlService.getBusinessService());
		_wsdlService = (WsdlService)m_ouddiEltFactory.createWsdlService(businessService);
		// createWsdlService without a TModel leaves it unset, so the tModel used for the save is
		// attached here.
		_wsdlService.setWsdlTModel(wsdlTModel);
		return _wsdlService;
	}

	/**
	  * Saves the WsdlTModel instance passed-in to this method using the underlying UddiClient 
	  * instance's saveTModel API call.
	  * 
	  * @param wsdlTModel The WsdlTModel instance to be saved.
	  *
	  * @return The WsdlTModel instance as seen by UDDI after the save operation has completed.
	**/
	public WsdlTModel saveWsdlTModel(WsdlTModel wsdlTModel) throws UddiException, 
		InvalidModelException, UddiClientException, SOAPException
	{
        TModel tModel = m_uddiClient.saveTModel(wsdlTModel.getTModel());
		return (WsdlTModel)m_ouddiEltFactory.createWsdlTModel(tModel);
	}

	/**Copies the passed simple business entity's values onto the passed (stored) 
	  * business entity.
	  */
	private void updateBusinessEntity(SimpleBusinessEntity simpleBusinessEntity, 
		BusinessEntity businessEntity) throws UddiException, InvalidModelException
	{
		SimpleBusinessEntity _simpleBusinessEntity = 
			(SimpleBusinessEntity)m_ouddiEltFactory.createSimpleBusinessEntity(businessEntity);

		// The fetched entity is wrapped, and its values are changed in place through the wrapper.
		// The wrapper is then dropped and businessEntity carries the result.
		_simpleBusinessEntity.setBusinessKey(simpleBusinessEntity.getBusinessKey());
		_simpleBusinessEntity.setDefaultName(simpleBusinessEntity.getDefaultName());
		_simpleBusinessEntity.setDescriptionList(simpleBusinessEntity.getDescriptionList());
		_simpleBusinessEntity.setBusinessEntityDiscoveryURL(
			simpleBusinessEntity.getBusinessEntityDiscoveryURL());
		_simpleBusinessEntity.setDefaultDiscoveryURL(simpleBusinessEntity.getDefaultDiscoveryURL());
		// The whole HomePageService and the contact list are replaced when the passed entity has
		// them; a null one leaves the stored one in place.
		if (simpleBusinessEntity.getSimpleContactList() != null)
			_simpleBusinessEntity.setSimpleContactList(simpleBusinessEntity.getSimpleContactList());
		if (simpleBusinessEntity.getHomePageService() != null)
			_simpleBusinessEntity.setHomePageService(simpleBusinessEntity.getHomePageService());
		_simpleBusinessEntity.setIdentifierBag(simpleBusinessEntity.getIdentifierBag());
		_simpleBusinessEntity.setCategoryBag(simpleBusinessEntity.getCategoryBag());
	}
}
