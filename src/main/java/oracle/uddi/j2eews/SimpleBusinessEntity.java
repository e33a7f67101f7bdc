/*
 * Wraps a UDDI BusinessEntity so callers can read and edit it through plain getters and setters,
 * while keeping two caches derived from it: a HomePageService built from its business services and
 * a list of SimpleContact wrappers built from its contacts. One of the init overloads must run
 * first, because every other method reads m_businessEntity or m_uddiEltFactory. The one-argument
 * init builds a fresh entity with empty description, contact and service containers, and the
 * two-argument init adopts an existing entity and fills both caches from it. Setters write
 * straight into the wrapped entity, and the home-page and contact setters also refresh their
 * caches.
 */
package oracle.uddi.j2eews;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.uddi.UddiException;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiElementIterator;
import oracle.uddi.message.datatype.business.BusinessEntity;
import oracle.uddi.message.datatype.business.Contact;
import oracle.uddi.message.datatype.business.Contacts;
import oracle.uddi.message.datatype.service.BusinessService;
import oracle.uddi.message.datatype.service.BusinessServices;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.DiscoveryURL;
import oracle.uddi.message.util.DiscoveryURLs;
import oracle.uddi.message.util.IdentifierBag;
import oracle.uddi.message.util.SequentialAccessOnlyException;
import oracle.uddi.message.util.UddiElementBag;

public class SimpleBusinessEntity extends OracleUddiHelperElement 
{
		
	/**
	 * The wrapped model element; most getters and setters delegate to it, so changes made here
	 * show in anything else holding the same entity.
	 */
	protected BusinessEntity m_businessEntity = null;
	
	/**
	 * Set by the two-argument init or by setHomePageService; the one-argument init resets it to
	 * null.
	 */
	protected HomePageService m_homePageServiceCache = null;
	/**
	 * After the two-argument init, these wrappers share the entity's own Contact objects; after
	 * setSimpleContactList, this is the caller's list itself.
	 */
	protected List m_listSimpleContactCache = null;
	
	protected UddiElementFactory m_uddiEltFactory = null;
	
	/** 
	 * 
	 * @param   contacts  List of Contact objects
	 * @return  List of SimpleContact objects
	 * @throws InvalidModelException 
	 */
	private List convertContactsToSimpleContacts( List contacts )
										throws InvalidModelException
	{
		// Wraps each Contact in a new SimpleContact that holds that same Contact object, so edits
		// through a wrapper change the entity's contact; any element that is not a Contact fails
		// the cast.
		List simpleContacts = new ArrayList();
		
		Iterator ic = contacts.iterator();
		while( ic.hasNext() ) {
			SimpleContact aSimpleContact =  new SimpleContact();
			aSimpleContact.init( m_uddiEltFactory, (Contact)ic.next() );
			
			simpleContacts.add( aSimpleContact );
		}
		
		return simpleContacts;		
	}
	
	/**
	 * Reverse of the conversion above: collects, in list order, the Contact each wrapper holds,
	 * ready for setSimpleContactList.
	 */
	private List convertSimpleContactsToContacts( List simpleContacts )
	{
		List contacts = new ArrayList();
		
		Iterator isc = simpleContacts.iterator();
		while( isc.hasNext() ) {
			SimpleContact aSimpleContact = (SimpleContact)isc.next();
			contacts.add( aSimpleContact.getContact() );
		}
		
		return contacts;
	}

	public BusinessEntity getBusinessEntity() {
		return m_businessEntity;
	}
	
	/**
	 * A missing discoveryURLs container raises NullPointerException, which is caught here so the
	 * getter returns null instead.
	 */
	public String getBusinessEntityDiscoveryURL() throws UddiException {
		try {	
		return
   m_businessEntity.getDiscoveryURLs().getDiscoveryURL(
		   	DiscoveryURL.USE_TYPE_BUSINESS_ENTITY
   );
		}
		catch (NullPointerException e) {
			return null;
		}
   }
   
	public String getBusinessKey() {
		return m_businessEntity.getBusinessKey();
	}
  
	public CategoryBag getCategoryBag() {
		return m_businessEntity.getCategoryBag();
	}
	
	/**
	 * Reads the same key that setDefaultDiscoveryURL writes, and like the business-entity getter
	 * returns null when there is no discoveryURLs container.
	 */
	public String getDefaultDiscoveryURL() throws UddiException {
		try {	
		return
			m_businessEntity.getDiscoveryURLs().getDiscoveryURL( "" );
		}
		catch (NullPointerException e) {
			return null;
		}
	}
	
	public String getDefaultName() {
		return m_businessEntity.getName();
	}
	
	public List getDescriptionList() {
		return m_businessEntity.getDescriptionList();
	}
	
	public String getFirstDescription() {
		return m_businessEntity.getFirstDescription();
	}
	
	/**
	 * Returns the cache rather than rescanning the services, so it reflects the entity only as of
	 * init or the last setHomePageService.
	 */
	public HomePageService getHomePageService() throws UddiException {
		return m_homePageServiceCache;
	}
	
	public IdentifierBag getIdentifierBag() {
		return m_businessEntity.getIdentifierBag();
	}
  	
	public List getSimpleContactList() {
		return m_listSimpleContactCache;
	}
	
  /**
   * Builds a blank entity: keys, operator, name and bags start null, while descriptions, contacts
   * and services get empty containers so later reads and appends find a list. The contact cache is
   * left as it was.
   */
  public void init( UddiElementFactory uddiEltFactory) {
  	m_uddiEltFactory = uddiEltFactory;
  	
  	m_businessEntity = 
  			(BusinessEntity)m_uddiEltFactory.createBusinessEntity();
  	m_businessEntity.setBusinessKey( null );
  	m_businessEntity.setOperator( null );
  	m_businessEntity.setAuthorizedName( null );
  	
  	m_businessEntity.setName( null );
  	
  	List descriptions = m_uddiEltFactory.createList();
  	m_businessEntity.setDescriptionList( descriptions );
  	
  	Contacts contacts = 
  			(Contacts)m_uddiEltFactory.createContacts();
  	contacts.initWithEmptyList();
  	m_businessEntity.setContacts( contacts );
  	
  	BusinessServices services =  
  	(BusinessServices)m_uddiEltFactory.createBusinessServices();
  	
  	services.initWithEmptyList();
  	m_businessEntity.setBusinessServices( services );
  	
  	m_businessEntity.setIdentifierBag( null );
  	
  	m_businessEntity.setCategoryBag( null );

  	// Clears any home page cached by an earlier init on this object.
  	m_homePageServiceCache = null;
  }
  
  public void init( UddiElementFactory uddiEltFactory,
  									BusinessEntity aBusinessEntity )
	throws UddiException, InvalidModelException {
  	
  	m_uddiEltFactory = uddiEltFactory;
  	
  	m_businessEntity = aBusinessEntity;
  	
	// Both caches read the adopted entity, so they must be filled only after m_businessEntity is
	// assigned.
	initHomePageServiceCache();
	
	initSimpleContactListCache();    	
  }

private void initHomePageServiceCache()
throws UddiException  {
	// Scans every service and each match replaces the cache, so with two home-page services the
	// later one wins; with none, the cache keeps whatever value it had before.
	UddiElementIterator iter = UddiElementBag.
			getOrCreateUddiElementIterator(m_businessEntity.getBusinessServices());
	
	try {
  		while( iter.hasNextUddiElement() ) {
  			BusinessService aBusinessService = 
  				(BusinessService)iter.nextUddiElement();
  			
  			if( HomePageService.isHomePageService( aBusinessService ) ) {
  				m_homePageServiceCache = new HomePageService();
  				m_homePageServiceCache.init( m_uddiEltFactory, 
  						aBusinessService );
  			}
  		}
	} finally {
		// Closes the iterator even when isHomePageService or the wrapper's init throws.
		if( iter != null )
			iter.close();
	}
}

private void initSimpleContactListCache() 
throws InvalidModelException, UddiException{
	// Reads the contacts container as a list, then replaces the whole cache with fresh wrappers.
	List contacts = UddiElementBag.
						getOrCreateUddiElementList( 
									m_businessEntity.getContacts() );		
	m_listSimpleContactCache = 
		convertContactsToSimpleContacts( contacts );
}
	
	
	public void setBusinessEntityDiscoveryURL( String businessEntityDiscoveryURL )
	throws UddiException {
		// The discoveryURLs container is created on the first set, so setting a URL on a fresh
		// entity works.
		if( m_businessEntity.getDiscoveryURLs() == null ) {
			DiscoveryURLs discoveryURLs = 
				(DiscoveryURLs)m_uddiEltFactory.createDiscoveryURLs();
			discoveryURLs.initWithEmptyList();
			m_businessEntity.setDiscoveryURLs( discoveryURLs );
		}
		m_businessEntity.getDiscoveryURLs().setDiscoveryURL( 
				DiscoveryURL.USE_TYPE_BUSINESS_ENTITY, businessEntityDiscoveryURL );
	}
	
	public void setBusinessKey( String businessKey ) {
		m_businessEntity.setBusinessKey( businessKey );
	}
	
	public void setCategoryBag(CategoryBag categoryBag)
	{
                m_businessEntity.setCategoryBag( categoryBag );
	}
	public void setDefaultDescription(String description)
        {
		m_businessEntity.setDefaultDescription( description );
        }

	public void setDefaultDiscoveryURL( String defaultDiscoveryURL ) 
	throws UddiException {
		if( m_businessEntity.getDiscoveryURLs() == null ) {
			DiscoveryURLs discoveryURLs = 
				(DiscoveryURLs)m_uddiEltFactory.createDiscoveryURLs();
			discoveryURLs.initWithEmptyList();
			m_businessEntity.setDiscoveryURLs( discoveryURLs );
		}
		m_businessEntity.getDiscoveryURLs().setDiscoveryURL( 
							"", defaultDiscoveryURL );
	}
	
	public void setDefaultName( String defaultName ) 
	{
    	m_businessEntity.setName( defaultName );
  	}
	
	public void setDescriptionList( List descriptionList )
	{
                m_businessEntity.setDescriptionList( descriptionList );
	}
	
	public void setHomePageService( HomePageService homePageServiceParam  ) 
	throws UddiException {
  		boolean isModified = false;
 		
  		// Rebuilds the services bag around a list form of its current contents, so the loop below
  		// can edit entries by index.
  		UddiElementBag businessServices = 
  						m_businessEntity.getBusinessServices();
  		 
  		List businessServiceList = UddiElementBag.
  														getOrCreateUddiElementList( businessServices );
  		 		  		
  		businessServices.initWithEmptyList();
  		try {
  			businessServices.setUddiElementList( businessServiceList );
  		}
  		catch (SequentialAccessOnlyException e) {
  			e.printStackTrace();	
  		}
  		
  		try {
  			int businessServiceListSize = businessServiceList.size();
  			// Replaces only the first home-page service found; for example, with services [A, H1,
  			// H2] where H1 and H2 are home pages, the result is [A, new, H2].
  			for( int ii = 0; ii < businessServiceListSize; ii++ ) {
  				if( HomePageService.isHomePageService(
  						(BusinessService)businessServiceList.get( ii ) ) ) {
  					businessServiceList.set( ii, 
  																		 homePageServiceParam.getBusinessService() );
  					isModified = true;
  					break;
  				}
  			}
  			
  			// No home-page service existed, so the new one is appended at the end.
  			if( ! isModified ) {
  				businessServiceList.add( 
  						homePageServiceParam.getBusinessService() );
  				isModified = true;
  			}
  		} finally {
  			// The cache changes only after the list itself has changed, so a failure before the
  			// set or add leaves the old cache.
  			if( isModified )
	  			m_homePageServiceCache = homePageServiceParam;
  		}	
	}
	
	public void setIdentifierBag( IdentifierBag identifierBag )
        {
                m_businessEntity.setIdentifierBag( identifierBag );  
	}

/**
 * Replaces all contacts of the entity with the Contact objects held by the given wrappers.
 */
public void setSimpleContactList( List simpleContactList ) {
  	List contacts = convertSimpleContactsToContacts( simpleContactList );
  	
  	// trick to add contacts; the container is created on first use
  	if( m_businessEntity.getContacts() == null ) {
  		m_businessEntity.setContacts( (Contacts)m_uddiEltFactory.createContacts() );
  	}
  	Contacts modelContacts = m_businessEntity.getContacts();
  	modelContacts.init();
  	
  	try {
  		modelContacts.setUddiElementList( contacts );
  	}
  	catch (SequentialAccessOnlyException e) {
  		e.printStackTrace();	
  	}
  	
  	// Keeps the caller's list as the cache, while the entity holds the separate list built above,
  	// so items added to or removed from the caller's list later show in getSimpleContactList but
  	// not in the entity until this setter runs again.
  	this.m_listSimpleContactCache = simpleContactList;
  }
}
