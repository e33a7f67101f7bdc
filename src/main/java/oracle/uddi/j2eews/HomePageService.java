package oracle.uddi.j2eews;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import oracle.uddi.UddiException;
import oracle.uddi.message.CoreTModelConstants;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.datatype.binding.AccessPoint;
import oracle.uddi.message.datatype.binding.BindingTemplate;
import oracle.uddi.message.datatype.binding.BindingTemplates;
import oracle.uddi.message.datatype.binding.TModelInstanceDetails;
import oracle.uddi.message.datatype.binding.TModelInstanceInfo;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.SequentialAccessOnlyException;
import oracle.uddi.message.util.UddiElementBag;

/** 
  * A class representing a HomePageService instance.
  * <p>
  * A HomePageService wraps the BusinessService data type as a convenience for Oracle UDDI web 
  * services client developers.
  */
public class HomePageService extends OracleUddiHelperElement
{
	/**
	  * The underlying Oracle BusinessService instance representing a HomePageService.
	  * Note that a derived class is NOT created from BusinessService.  BusinessService 
	  * is a helper for HomePageService.
	**/
	protected BusinessService m_businessService = null;

	/**
	  * The UddiElementFactory instance used to instantiate the underlying Oracle BusinessService instance.
	**/
	protected UddiElementFactory m_uddiEltFactory = null;

	/**Used internally.
	**/
	public HomePageService() 
	{
		super();
	}

	/**
	  * Gets the access point URL of the BindingTemplate instance belonging to this instance's underlying 
	  * Oracle BusinessService.
	  *
	  * @return The access point URL of this HomePageService instance.
	**/
	public String getAccessPointURL()
	{
		BindingTemplate bindingTemplate = null;
		try
		{
			// Only the first binding template is read. An empty list throws
			// IndexOutOfBoundsException and a missing BindingTemplates element throws
			// NullPointerException; neither is caught here.
			bindingTemplate = (BindingTemplate)m_businessService.getBindingTemplates().getUddiElementList().get(0);
		}
		catch (SequentialAccessOnlyException ex)
		{
			// A sequential-only list is read through its iterator, as getFirstBinding does.
			bindingTemplate = getFirstBinding(m_businessService);
		}
		// A template built by init(UddiElementFactory) has an AccessPoint with no content until
		// setAccessPointURL is called.
		return bindingTemplate.getAccessPoint().getContent();
	}

	/**
	  * Gets the business key of this instance's underlying Oracle BusinessService instance.
	  *
	  * @return The business key of this HomePageService instance.
	**/
	public String getBusinessKey()
	{
		return m_businessService.getBusinessKey();
	}

	/**
	  * Gets the Oracle BusinessService instance used by this HomePageService instance.
	  *
	  * This method is provided so that this instance's user can pass this instance's underlying Oracle BusinessService 
	  * instance to UDDI API function calls.
	  *
	  * @return The Oracle BusinessService instance used internally by this HomePageService instance.
	**/
	public BusinessService getBusinessService()
	{
		return m_businessService;
	}

	/**
	  * Gets the CategoryBag of this instance's underlying Oracle BusinessService instance.
	  *
	  * @return The CategoryBag of this HomePageService instance, or null if the CategoryBag has not been set.
	**/
	public CategoryBag getCategoryBag()
	{
		return m_businessService.getCategoryBag(); 
	}

	/**
	  * Gets the default name of this instance's underlying Oracle BusinessService instance.
	  *
	  * @return The default (first) name of this HomePageService instance.
	**/
	public String getDefaultName()
	{
		return m_businessService.getName();
	}

	/**
	  * Gets the list of descriptions for this instance's underlying Oracle BusinessService instance.
	  *
	  * @return The list of descriptions of this HomePageService instance.
	**/
	public List getDescriptionList()
	{
		return m_businessService.getDescriptionList();
	}

	/**Helper method used internally.
	**/
	private static BindingTemplate getFirstBinding(BusinessService businessService)
	{
		try
		{
			// getOrCreateUddiElementList is used here, unlike getAccessPointURL, so
			// sequential-only lists are read too. An empty or missing list still fails on get(0).
			return (BindingTemplate)UddiElementBag.
				getOrCreateUddiElementList(businessService.getBindingTemplates()).get(0);
		}
		catch (UddiException ex)
		{
			// The UddiException is treated as unreachable. It is rethrown unchecked so that
			// callers such as setAccessPointURL need not declare it.
			ex.printStackTrace();
			// (helper method) termination condition
			throw new RuntimeException("impossible");
		}
	}

	/**
	  * Gets the default description of this instance's underlying Oracle BusinessService instance.
	  *
	  * @return The default description of this HomePageService instance.
	**/
	public String getFirstDescription()
	{
		return m_businessService.getFirstDescription();
	}

	/**
	  * Gets the service key of this instance's underlying Oracle BusinessService instance.
	  *
	  * @return The service key of this HomePageService instance.
	**/
	public String getServiceKey()
	{
		return m_businessService.getServiceKey();
	}

	/**Initializes an instance of this type with a new Oracle BusinessService instance 
	  * holding one binding template of the HomePage service type.
	  *
	  * Generally, initialization is done internally. Rarely used externally.
	**/
	public void init(UddiElementFactory uddiElementFactory)
	{
		m_uddiEltFactory = uddiElementFactory;
		// Any BusinessService built earlier by this instance is replaced. Callers holding the old
		// one from getBusinessService keep a detached object.
		m_businessService = (BusinessService)m_uddiEltFactory.createBusinessService();

		// empty description list
		List descList = m_uddiEltFactory.createList();
		
		// initialize the inner nested element BindingTemplates
		BindingTemplates bindingTemplates = 
			(BindingTemplates)m_uddiEltFactory.createBindingTemplates();
		// Every list comes from the element factory rather than java.util, so the elements accept
		// them in setUddiElementList.
		List bindingTemplateList = m_uddiEltFactory.createList();
		BindingTemplate bindingTemplate = 
			(BindingTemplate)m_uddiEltFactory.createBindingTemplate();
		AccessPoint accessPoint = (AccessPoint)m_uddiEltFactory.createAccessPoint();
		TModelInstanceDetails tModelInstanceDetails = 
			(TModelInstanceDetails)m_uddiEltFactory.createTModelInstanceDetails();
		List tModelInstanceInfoList = m_uddiEltFactory.createList();
		TModelInstanceInfo tModelInstanceInfo = 
			(TModelInstanceInfo)m_uddiEltFactory.createTModelInstanceInfo();
		// The template is wired from the inside out: tModel key, then details, then template, then
		// list. This gives isHomePageService exactly one binding whose first TModelInstanceInfo
		// carries the HomePage key.
		try
		{
			tModelInstanceInfo.setTModelKey(CoreTModelConstants.SERVICE_TYPE_KEY_HOMEPAGE);
			tModelInstanceInfoList.add(tModelInstanceInfo);
			tModelInstanceDetails.setUddiElementList(tModelInstanceInfoList);
			bindingTemplate.setTModelInstanceDetails(tModelInstanceDetails);
			bindingTemplate.setAccessPoint(accessPoint);
			bindingTemplateList.add(bindingTemplate);
			bindingTemplates.setUddiElementList(bindingTemplateList);
		}
		catch (SequentialAccessOnlyException ex)
		{
			// If a list rejects this, the template may be only partly built. The service still
			// gets its BindingTemplates, and later reads of it can fail.
			ex.printStackTrace();
		}

		// set inner nested elements DESCRIPTION, BINDINGTEMPLATES
		m_businessService.setDescriptionList(descList);
		// The description list is left empty, not null, so getDescriptionList returns a list
		// before any description is set.
		m_businessService.setBindingTemplates(bindingTemplates);
	}

	/**Initializes the underlying Oracle BusinessService instance used internally by instances of this type.
	  *
	  * Rarely used externally.
	  *
	  * @throws InvalidModelException If businessService is not a HomePage service.
	**/
	public void init(UddiElementFactory uddiElementFactory, BusinessService businessService) 
		throws UddiException, InvalidModelException
	{
		m_uddiEltFactory = uddiElementFactory;
		// The service is checked before it is stored. On failure, m_businessService keeps its
		// earlier value, null for a new instance.
		if (isHomePageService(businessService))
		{
			m_businessService = businessService;
		}
		else
		{
			// The factory is already stored before this throw, so a failed init still changes
			// m_uddiEltFactory.
			throw new InvalidModelException("Service must be a HomePage service.");
		}
	}

	/**
	  * Determines whether or not an Oracle BusinessService instance qualifies 
	  * as a HomePageService (i.e. the first BindingTemplate instance belonging to 
	  * the BusinessService instance contains a TModelInstanceInfo child element 
	  * whose tModelKey equals the service type categorization valueSet tModelKey for 
	  * HomePageService).
	  *
	  * @param businessService The Oracle BusinessService instance to determine 
	  * whether or not it qualifies as a HomePageService.
	  *
	  * @return True iff this method determines that businessService qualifies as a HomePageService.
	**/
	public static boolean isHomePageService(BusinessService businessService) throws UddiException
	{
		try
		{
			// Only the first binding and its first TModelInstanceInfo are checked. A HomePage key
			// found in any later position is not recognised.
			TModelInstanceDetails tModelInstanceDetails = getFirstBinding(businessService).
				getTModelInstanceDetails();
			TModelInstanceInfo tModelInstanceInfo = 
				(TModelInstanceInfo)UddiElementBag.getOrCreateUddiElementList(tModelInstanceDetails).get(0);
			// A TModelInstanceInfo with no tModelKey throws NullPointerException here and is
			// caught below as false.
			if (tModelInstanceInfo.getTModelKey().equals(
				CoreTModelConstants.SERVICE_TYPE_KEY_HOMEPAGE))
			{
				return true;
			}
		}
		catch (IndexOutOfBoundsException ex1) // tModelInstanceInfo not found
		{
			// An empty binding or TModelInstanceInfo list means the service is not a HomePage
			// service, so false is returned instead of an error.
			return false;
		}
		catch (NullPointerException ex2) // tModelInstanceDetails not found
		{
			// This also hides a null businessService, which is reported as false.
			return false;
		}
		return false;
	}

	/**
	  * Sets the access point URL of the first binding template element of this instance's 
	  * underlying Oracle BusinessService instance.
	  *
	  * @param accessPointURL The URL of the HomePage service.
	  *
	  * @throws InvalidModelException If the access point URL has a URL type that is not HTTP or HTTPS.
	**/
	public void setAccessPointURL(String accessPointURL) throws InvalidModelException
	{
		// Throws NullPointerException if init was never called, because m_businessService is still
		// null.
		BindingTemplate bindingTemplate = getFirstBinding(m_businessService);
		try
		{
			String protocol = (new URL(accessPointURL)).getProtocol();
			if (protocol.equalsIgnoreCase(AccessPoint.URLTYPE_HTTP) || 
				protocol.equalsIgnoreCase(AccessPoint.URLTYPE_HTTPS))
			{
				// Stored only once it is known to be valid, so a rejected URL leaves the old one.
				bindingTemplate.getAccessPoint().setContent(accessPointURL);
				bindingTemplate.getAccessPoint().setUrlType(protocol);
			}
			else
			{
				throw new InvalidModelException("Access point protocol must be HTTP or HTTPS.");
			}
		}
		catch (MalformedURLException ex)
		{
			// A URL the parser cannot read gets the same message as a wrong protocol, so callers
			// cannot tell the two apart.
			throw new InvalidModelException("Access point protocol must be HTTP or HTTPS.");
		}
	}

	/**
	  * Sets the business key of this instance's underlying Oracle BusinessService instance.
	  *
	  * @param businessKey The key of the Oracle Business representing the business 
	  * to which this HomePage service belongs.
	**/
	public void setBusinessKey(String businessKey)
	{
		m_businessService.setBusinessKey(businessKey);
	}

	/**
	  * Sets the category bag of this instance's underlying Oracle BusinessService instance.
	  *
	  * @param categoryBag  The CategoryBag instance to be set.
	**/
	public void setCategoryBag(CategoryBag categoryBag)
	{
		m_businessService.setCategoryBag(categoryBag);
	}

	/**
	  * Sets a single, default, non-xml:lang annotated description of this 
	  * instance's underlying Oracle BusinessService instance.
	  *
	  * @param description  The string to be set as the default description.
	**/
	public void setDefaultDescription(String description)
	{
		m_businessService.setDefaultDescription(description);
	}

	/**
	  * Sets a single, default, non-xml:lang annotated name of this 
	  * instance's underlying Oracle BusinessService instance.
	  *
	  * @param name The string to be set as the default name.
	**/
	public void setDefaultName(String name)
	{
		m_businessService.setName(name);
	}

	/**
	  * Sets the list of descriptions of this instance's underlying Oracle BusinessService instance.
	  *
	  * @param descriptionList The list of Description instances to the set.
	**/
	public void setDescriptionList(List descriptionList)
	{
		m_businessService.setDescriptionList(descriptionList);
	}

	/**
	  * Sets the service key of this instance's underlying Oracle BusinessService instance.
	  *
	  * @param serviceKey The key of the HomePage service.
	**/
	public void setServiceKey(String serviceKey) 
	{
		m_businessService.setServiceKey(serviceKey);
	}

}
