/*
 * Wraps a UDDI Contact and exposes its first email, its first address and its phone numbers as
 * simple values. The one-argument init builds a new Contact with empty description, phone, email
 * and address lists, while the two-argument init wraps an existing Contact, so every setter then
 * edits that shared object. The default email and address setters replace element 0 of their list,
 * or add it when the list is empty, leaving later entries in place.
 */
package oracle.uddi.j2eews;

import java.util.List;

import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.datatype.business.Address;
import oracle.uddi.message.datatype.business.Contact;
import oracle.uddi.message.datatype.business.Email;

public class SimpleContact extends OracleUddiHelperElement
{
		
	/**
	 * Shared with whoever passed it to init, for example a business entity's contact list.
	 */
	protected Contact m_contact = null;
	
	protected UddiElementFactory m_uddiEltFactory = null;
	
  public static int ADDRESS_LINE_MAX_SIZE = 3072;
  
  /**
   * Lets the default setters work on a Contact whose list was never set, by supplying a new list
   * from the factory.
   */
  private List createEmptyListIfNeeded( List list ) {
  	if( list != null )
  		return list;
  	return m_uddiEltFactory.createList();  		
  }
  
	public Contact getContact() {
		return m_contact;
	}
	
	/**
	 * The first Address counts as the default; a missing or empty address list gives null instead
	 * of an exception.
	 */
	public List getDefaultAddressLineList() {
		try {
			return ((Address)m_contact.getAddressList().get(0)).
							getAddressLineList();
		}
		catch (NullPointerException e) {
			return null;
		}
		catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	/**
	 * Same first-element rule as above, applied to the email list.
	 */
	public String getDefaultEmail() {
		try {
			return ((Email)m_contact.getEmailList().get(0)).getContent();
		}
		catch (NullPointerException e) {
			return null;
		}
		catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public java.lang.String getPersonName() 
	{
		return m_contact.getPersonName();
	}

	/**
	 * The constant's toString value is what is passed to the Contact as the use type, in both
	 * getPhone and setPhone.
	 */
	public java.lang.String getPhone(oracle.uddi.j2eews.PhoneUseTypeConstants phoneUseType) 
  {
  	return m_contact.getPhone( phoneUseType.toString() ); 
  }

	public void init(oracle.uddi.message.UddiElementFactory uddiEltFactory) 
	{
  	m_uddiEltFactory = uddiEltFactory;
  	
  	m_contact = 
  			(Contact)m_uddiEltFactory.createContact();

  	List descriptions = m_uddiEltFactory.createList();
  	m_contact.setDescriptionList(descriptions);
  	
  	List phones = m_uddiEltFactory.createList();
  	m_contact.setPhoneList(phones);
  	
  	List emails = m_uddiEltFactory.createList();
  	m_contact.setEmailList(emails);
  	
  	List addresses = m_uddiEltFactory.createList();
  	m_contact.setAddressList(addresses);
	}

	

	/**
	 * Stores the given Contact without copying or checking it, so getContact returns that same
	 * object.
	 */
	public void init(oracle.uddi.message.UddiElementFactory uddiEltFactory, oracle.uddi.message.datatype.business.Contact aContact) throws InvalidModelException
	{
    	m_uddiEltFactory = uddiEltFactory;
    	
    	m_contact = aContact;
	}
	  /**
   * Sets the address of this contact.
   *
   * @param addressLines A List of AddressLine objects.
   */
  public void setDefaultAddressLineList(java.util.List addressLines) {
  	
  	Address anAddress = (Address)m_uddiEltFactory.createAddress();
  	anAddress.setAddressLineList(addressLines);
  	
  	// The list is created if absent and then written back, so a Contact that had no address list
  	// gains one; for example, [A1, A2] becomes [new, A2].
  	List addressList = createEmptyListIfNeeded(m_contact.getAddressList());
  	setFirstElementInList(addressList, anAddress);
  	m_contact.setAddressList(addressList);
  }

  /**
   * Sets the email address of this contact.
   *
   * @param email the email address.
   */
  public void setDefaultEmail(java.lang.String email) {

  	Email anEmail = 
  		(Email)m_uddiEltFactory.createEmail();
  	anEmail.setContent(email);
  		
  	List emailList = 
  		createEmptyListIfNeeded(m_contact.getEmailList());
  	setFirstElementInList(emailList, anEmail);
  	m_contact.setEmailList(emailList);
  }

/**
 * Index 0 is replaced when present, otherwise the object is appended; for example, [] becomes
 * [obj] and [a, b] becomes [obj, b].
 */
private void setFirstElementInList( List list, Object obj  ) {
	if( list.size() < 1 )
		list.add( obj );
	else
		list.set( 0, obj );
}
  /**
   * Sets the person name of this contact.
   *
   * @param personName the contact's name.
   */
  public void setPersonName(java.lang.String personName) {

  	m_contact.setPersonName(personName);
  }

  /**
   * Sets a phone number of this contact.
   *
   * @param phoneUseType the use type of the phone number.
   * @param phoneNumber the phone number.
   */
  public void setPhone(oracle.uddi.j2eews.PhoneUseTypeConstants phoneUseType, java.lang.String phoneNumber) {

  	m_contact.setPhone( phoneUseType.toString(), phoneNumber );
  }
  

}
