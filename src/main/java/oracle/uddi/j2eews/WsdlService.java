package oracle.uddi.j2eews;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import oracle.uddi.UddiException;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.datatype.binding.AccessPoint;
import oracle.uddi.message.datatype.binding.BindingTemplate;
import oracle.uddi.message.datatype.binding.BindingTemplates;
import oracle.uddi.message.datatype.binding.TModelInstanceDetails;
import oracle.uddi.message.datatype.binding.TModelInstanceInfo;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.datatype.tmodel.TModel;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.SequentialAccessOnlyException;
import oracle.uddi.message.util.UddiElementBag;

/**
 * Wraps a BusinessService whose first bindingTemplate is taken as its WSDL binding.
 */
public class WsdlService extends OracleUddiHelperElement 
{
	
	protected BusinessService m_businessService = null;
	
	protected WsdlTModel m_wsdlTModel = null;
	
	protected UddiElementFactory m_uddiEltFactory = null;
	
	/** 
	* @return the accessPointURL of the wrapped BusinessService,
	* return null if there is no bindingTemplate
	*/
	public String getAccessPointURL() {
		// Returns null only for an empty list; a missing bindingTemplates or access point, or an
		// empty sequential-only list, still ends in a NullPointerException.
		BindingTemplate bindingTemplate = null;
		try {
			bindingTemplate = (BindingTemplate)m_businessService.
												getBindingTemplates().getUddiElementList().get(0);
		}
		catch (IndexOutOfBoundsException e) {
			return null;	
		}
		catch (SequentialAccessOnlyException e) {
			// A sequential-only list is read through its iterator, as getWsdlBinding does.
			bindingTemplate = getWsdlBinding();
		}
		return
			bindingTemplate.getAccessPoint().getContent();
	}

	/**
	* @return the businessKey of the wrapped BusinessService
	*/
	public String getBusinessKey() {
		return m_businessService.getBusinessKey();
	}	
	
	/** 
	* @return the wrapped element
	*/
	public BusinessService getBusinessService() {
		return m_businessService;
	}
	
	/**
	 * categoryBag: may return a null object
	* 
	* @return the categoryBag of the wrapped BusinessService
	*/
  	public CategoryBag getCategoryBag() {
		return m_businessService.getCategoryBag();
	}

	/** 
	* @return the default name of the wrapped BusinessService
	*/
	public String getDefaultName() {
		return m_businessService.getName();
	}
	
	/**
	* @return the descriptionList of the wrapped BusinessService
	*/
	public List getDescriptionList() {
		return m_businessService.getDescriptionList();
	}
	
	/**
	* Convenience method. Returns the first description of the wrapped BusinessService .
	*
	* @return The first item contained in descriptionList or Element.
	* @see WsdlService#getDescriptionList
	*/
	public String getFirstDescription() {
		return m_businessService.getFirstDescription();
	}

	/**
	* @return the serviceKey of the wrapped BusinessService
	*/
	public String getServiceKey() {
		return m_businessService.getServiceKey();
	}
	
	public String getTModelKeyOfWsdlBinding() {
		return getTModelKeyOfWsdlBinding( m_businessService );
	}

	/**
	 * @return the tModelKey attribute of the tModelInstanceInfo
	 *         element of the WSDL binding
	 */
	static String getTModelKeyOfWsdlBinding( BusinessService businessService ) {
		String tModelKey = null;
		try {
			tModelKey = ( (TModelInstanceInfo)
			getWsdlBinding( businessService ).getTModelInstanceDetails().
			getUddiElementList().get(0) ).getTModelKey();
		}
		catch (SequentialAccessOnlyException e) {
			e.printStackTrace();	
		}
		return tModelKey;
	}

	/**
	 * @return the BindingTemplate containing the WSDL binding
	 *         null if there is no wsdlBinding
	 */
	protected BindingTemplate getWsdlBinding() {
		return getWsdlBinding( m_businessService );
	}

	/**
	 * @return the BindingTemplate containing the WSDL binding
	 *         null if there is no wsdlBinding
	 */
	private static BindingTemplate getWsdlBinding( BusinessService aBusinessService ) {
		// Only element 0 is looked at; an empty list gives null.
		try {
			return (BindingTemplate)UddiElementBag.
			getOrCreateUddiElementList(
					aBusinessService.getBindingTemplates() ).get(0);
		} catch (IndexOutOfBoundsException e) {
			return null;
		} catch (UddiException e) {
			e.printStackTrace();	
			throw new RuntimeException("impossible");
		}
	}

	/**
	 * @return the wsdlDocUrl of the wrapped WsdlTModel of the wrapped BusinessService .
	 */
	public String getWsdlDocUrl() {
		return m_wsdlTModel.getWsdlDocUrl();
	}
	
	/**
	 * @return the wrapped WsdlTModel of the wrapped BusinessService 
	 * Returns null if there is no wrapped WsdlTModel.
	 */
	public WsdlTModel getWsdlTModel() {
		return m_wsdlTModel;
	}
	
  /**
   * Builds a service with one binding template holding an empty access point and one
   * tModelInstanceInfo, so getWsdlBinding and the key setters find element 0 from the start.
   */
  public void init( UddiElementFactory uddiEltFactory) {
  	m_uddiEltFactory = uddiEltFactory;
  	
  	m_businessService = 
  			(BusinessService)m_uddiEltFactory.createBusinessService();

  	List descriptions = m_uddiEltFactory.createList();
  
  	BindingTemplates bindingTemplates =
  			(BindingTemplates)m_uddiEltFactory.createBindingTemplates();
    
  	List bindingTemplateList = m_uddiEltFactory.createList();
  	
  	BindingTemplate bindingTemplate =
  			(BindingTemplate)m_uddiEltFactory.createBindingTemplate();
  	
  	AccessPoint accessPoint =
  			(AccessPoint)m_uddiEltFactory.createAccessPoint();
  
  	TModelInstanceDetails tModelInstanceDetails =
  			(TModelInstanceDetails)m_uddiEltFactory.createTModelInstanceDetails();
  	
  	List tModelInstanceInfoList = m_uddiEltFactory.createList();
  	
  	TModelInstanceInfo tModelInstanceInfo = 
  			(TModelInstanceInfo)m_uddiEltFactory.createTModelInstanceInfo();
  	
  	try {
  		tModelInstanceInfoList.add( tModelInstanceInfo );
  		tModelInstanceDetails.setUddiElementList(tModelInstanceInfoList);
  		bindingTemplate.setAccessPoint(accessPoint);
  		bindingTemplate.setTModelInstanceDetails(tModelInstanceDetails);
  		bindingTemplateList.add(bindingTemplate);
  		bindingTemplates.setUddiElementList(bindingTemplateList);
  	}
  	catch (SequentialAccessOnlyException e) {
  		e.printStackTrace();	
  	}

  	m_businessService.setDescriptionList(descriptions);
  	m_businessService.setBindingTemplates(bindingTemplates);

  	m_wsdlTModel = new WsdlTModel();  		
  	m_wsdlTModel.init( m_uddiEltFactory );
  }
  
	public void init( UddiElementFactory uddiEltFactory,
				   BusinessService aBusinessService )
	throws UddiException, InvalidModelException {
	  	init( uddiEltFactory, aBusinessService, null );
    }
	
	/**
	 * The binding is checked before the service is stored, so a rejected service never replaces
	 * the wrapped one.
	 */
	public void init( UddiElementFactory uddiEltFactory,
						BusinessService aBusinessService,
    					TModel aTModel )
throws UddiException, InvalidModelException{
  	m_uddiEltFactory = uddiEltFactory;
  	
  	// only the first bindingTemplate is checked
  	BindingTemplate wsdlBinding = getWsdlBinding( aBusinessService );
  	if( wsdlBinding == null || (! isWsdlBinding( wsdlBinding ) ) )
  		throw new InvalidModelException( 
  		"Binding template must exist and must be a WSDL binding." );
  	
  	BusinessService previousService = m_businessService;
  	m_businessService = aBusinessService ;
  	
  	try {
  		setWsdlTModel( aTModel );
  	}
  	catch (UddiException e) {
  		// A rejected tModel also keeps the wrapped service, so it stays paired with its WsdlTModel.
  		m_businessService = previousService;
  		throw e;
  	}
  }

  /**
   * @return true if the BindingTemplate is a WSDL binding,
   * false otherwise.
   */
  private static boolean isWsdlBinding( BindingTemplate aBindingTemplate ) {
  	if( aBindingTemplate == null )
  		return false;
  	
  	if( aBindingTemplate.getAccessPoint() == null )
  		return false;
  	
  	try {
  		TModelInstanceInfo tModelInstanceInfo = (TModelInstanceInfo)aBindingTemplate.getTModelInstanceDetails().
  												getUddiElementList().get(0);
  	}
  	catch (NullPointerException e) {
  		return false;
  	}
  	catch (IndexOutOfBoundsException e) {
  		return false;
  	}
  	catch (SequentialAccessOnlyException e) {
  		e.printStackTrace();
			throw new RuntimeException("impossible");
  	}
  	
  	return true;
  }

  /**
   * Sets the accessPointURL of the wrapped BusinessService .
   *
   * @param anAccessPointURL The new access point URL of the wrapped BusinessService .
   * The URL type of the access point is set to the protocol of anAccessPointURL,
   * or to URLTYPE_OTHER if anAccessPointURL is not a valid URL.
   */
  public void setAccessPointURL(java.lang.String anAccessPointURL) {
  	
  	BindingTemplate wsdlBinding = getWsdlBinding();
  	
  	wsdlBinding.getAccessPoint().setContent( anAccessPointURL );
  	
  	try {
  		URL u = new URL(anAccessPointURL);
  		wsdlBinding.getAccessPoint().setUrlType(u.getProtocol());
  	}
  	catch (MalformedURLException e) {
  		wsdlBinding.getAccessPoint().setUrlType(AccessPoint.URLTYPE_OTHER);
  	}
 }

  /**
   * Sets the businessKey of the wrapped BusinessService .
   *
   * @param aBusinessKey A string that uniquely identifies the BusinessEntity that contains
   * the wrapped BusinessService or NULL to clear this field of the wrapped BusinessService .
   */
  public void setBusinessKey(java.lang.String aBusinessKey) {
  	
  	m_businessService.setBusinessKey(aBusinessKey);
  }

  /**
   * Sets the categoryBag of the wrapped BusinessService.
   * @param categoryBag the new categoryBag, which may be set to null.
   */
  public void setCategoryBag(CategoryBag categoryBag)
  {
  	m_businessService.setCategoryBag(categoryBag);
  }

  /**
   * Sets a default language attributeless description of the wrapped BusinessService .
   *
   * @param description The description that will be assigned to the wrapped BusinessService .
   * @see WsdlService#getDescriptionList
   */
  public void setDefaultDescription(String description) {

  	m_businessService.setDefaultDescription(description);
  }

  /**
   * Sets a default language attributeless name of the wrapped BusinessService .
   *
   * @param defaultName The default language attributeless name of the wrapped BusinessService .
   */
  public void setDefaultName(java.lang.String defaultName) {
  	
  	m_businessService.setName(defaultName);
  }

  /**
   * Sets the list of BusinessService descriptions of the wrapped BusinessService .
   *
   * @param aDescriptions List of descriptions to be applied to the wrapped BusinessService.
   */
  public void setDescriptionList(java.util.List aDescriptions) {

  	m_businessService.setDescriptionList(aDescriptions);
  }

  /**
   * Sets the serviceKey of the wrapped BusinessService 
   *
   * @param aServiceKey A string that uniquely identifies this BusinessService .
   */
  public void setServiceKey(java.lang.String aServiceKey) {

  	m_businessService.setServiceKey(aServiceKey);
  }
  
  	/**
   * Sets the tModelKey of the tModelInstanceInfo of the WSDL binding
   * of the wrapped BusinessService .
   *
   * @param tModelKey The tModelKey to set.
   */
  private void setTModelKeyOfWsdlBinding( String tModelKey ) {
  	try {
		( (TModelInstanceInfo)
		getWsdlBinding().
		getTModelInstanceDetails().getUddiElementList().get(0) ).
		setTModelKey( tModelKey );
	}
	catch (SequentialAccessOnlyException e) {
		e.printStackTrace();	
	}	
  }
  
  /**
   * Sets the wrapped WsdlTModel of the wrapped BusinessService .
   *
   * @param wsdlTModel The wrapped WsdlTModel of the wrapped BusinessService.
   * If wsdlTModel is null then the wrapped WsdlTModel is cleared.
   */
  public void setWsdlTModel(WsdlTModel wsdlTModel)  {
  	// A non-null model also writes its tModelKey into the WSDL binding, so the two keys stay the
  	// same.
  	if( wsdlTModel == null ) {
  		m_wsdlTModel = null;
  	}
  	else {
  		m_wsdlTModel = wsdlTModel;
  		setTModelKeyOfWsdlBinding( m_wsdlTModel.getTModelKey() );
  	}
  }

  /**
   * Passing a null tModel clears the WSDL TModel.
   * 
   * @param tModel the value of the WSDL tModel.  If tModel is both a
   * valid WSDL tModel, and the tModelKey of the tModel matches the
   * tModelKey of the WSDL binding, then set and retain a 
   * reference to the WsdlTModel.
   * 
   * If anything is invalid, then keep the orig WsdlTModel (if it is
   * an existing tModel), and throw an InvalidModelException.
   * 
   * @throws UddiException a UDDI error has occurred
   * @throws InvalidModelException the tModelKeys do not match
   */
  private void setWsdlTModel(TModel tModel)
  throws UddiException, InvalidModelException {
  	if( tModel == null ) {
  		m_wsdlTModel = null;
  		return;
  	}
  	
  	WsdlTModel newWsdlTModel = new WsdlTModel();
  	newWsdlTModel.init( m_uddiEltFactory, tModel );
  	 
  	String tModelKey = newWsdlTModel.getTModelKey();
  	String wsdlBindingTModelKey = 
  		this.getTModelKeyOfWsdlBinding();
  	if( ! (
  			(tModelKey == null && wsdlBindingTModelKey == null ) ||
  			(tModelKey != null && wsdlBindingTModelKey != null &&
  			 tModelKey.equalsIgnoreCase(wsdlBindingTModelKey)) ) )
      throw new InvalidModelException( 
  "tModelKey to set for WsdlService must match" +
  " the bindingTemplate tModelKey." );
  	
  	// Assigned only after the check passes, so on a mismatch the previous WsdlTModel is kept.
  	m_wsdlTModel = newWsdlTModel;
  }
}
