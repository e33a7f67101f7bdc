/*
 * Models one contact person: an optional useType attribute, then descriptions, a personName leaf,
 * and lists of phones, emails and addresses. Phones can be reached by use type. findPhone scans
 * the phone list for the first entry with a matching use type, getPhone reads that entry's
 * content, and setPhone updates it or appends a new Phone. marshall writes the children in a fixed
 * order, and unmarshall reads them back in the same order and rebuilds every list from the DOM.
 */
package oracle.uddi.message.datatype.business;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * Contact specification.
 */
public class Contact extends UddiElement {
    public static final String UDDI_TAG = "contact";

    public static final String ATTR_USETYPE = "useType";
    /**
     * Has no public setter; it is filled only by unmarshall and cleared by init.
     */
    private String m_useType = null;

    private List m_listDescription = null;

    public static final String ELT_PERSONNAME = "personName";
    private String m_personName = null;

    private List m_listPhone = null;

    private List m_listEmail = null;

    private List m_listAddress = null;

    public Contact(UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    public List getAddressList() {
        return m_listAddress;
    }

    public List getEmailList() {
        return m_listEmail;
    }

    public String getPersonName() {
        return m_personName;
    }

    /**
     * Content of the first phone of the given use type, or null if there is none.
     */
    public String getPhone(String useType) {
        final Phone phone = findPhone(useType);
        return (phone != null) ? phone.getContent() : null;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public void init() {
        super.init();
        m_useType = null;
        m_listDescription = null;
        m_personName = null;
        m_listPhone = null;
        m_listEmail = null;
        m_listAddress = null;
    }

    /**
     * Returns null when the phone list is null. The comparison is exact and handles null, and the
     * first match wins. With use types [home, work, work], findPhone("work") returns the entry at
     * index 1, and findPhone(null) matches only a phone that has no use type.
     */
    private Phone findPhone(String useType) {
        if (m_listPhone == null)
            return null;

        final int size = m_listPhone.size();
        for (int i = 0; i < size; i++) {
            Phone phone = (Phone) m_listPhone.get(i);
            String phoneUseType = phone.getUseType();
            if (phoneUseType == null ? useType == null : phoneUseType.equals(useType))
                return phone;
        }
        return null;
    }

    /**
     * Child order is descriptions, personName, phones, emails, addresses.
     */
    protected void marshall(Element element) throws MarshallException {
	final Element e = element.getOwnerDocument().createElementNS(
	    getNamespaceUri(), getTagName());

	DomUtil.setNonNullAttribute(e, ATTR_USETYPE, m_useType);

        marshallSubUddiElements(m_listDescription, e);
	marshallUddiLeafElement(ELT_PERSONNAME, m_personName, e);
        marshallSubUddiElements(m_listPhone, e);
        marshallSubUddiElements(m_listEmail, e);
        marshallSubUddiElements(m_listAddress, e);

	element.appendChild(e);
    }

    public void setAddressList(List l) {
        m_listAddress = l;
    }

    public void setDescriptionList(List l) {
        m_listDescription = l;
    }

    public void setEmailList(List l) {
        m_listEmail = l;
    }

    public void setPersonName(String p) {
        m_personName = trimAndTruncate(p, ELT_PERSONNAME);
    }

    /**
     * Sets the content of the first phone of the given use type, adding a phone if there is none.
     */
    public void setPhone(String useType, String number) {
        // When a phone is found, only its content changes. Otherwise a new Phone with this use
        // type is appended, and the list is created from the factory on first use.
        Phone phone = findPhone(trimAndTruncate(useType, Phone.UDDI_TAG));
        if (phone == null) {
            phone = (Phone) getUddiElementFactory().createPhone();
            phone.setUseType(useType);
            if (m_listPhone == null)
                m_listPhone = getUddiElementFactory().createList();
            m_listPhone.add(phone);
        }
        phone.setContent(number);
    }

    public void setPhoneList(List l) {
        m_listPhone = l;
    }

    protected void unmarshall(Element element) throws UnmarshallException {
        // The use type is passed through trimAndTruncate here directly, because the class has no
        // setter for it.
        m_useType = trimAndTruncate(unmarshallAttribute(element, ATTR_USETYPE), ATTR_USETYPE);
        setDescriptionList(unmarshallSubUddiElementsToList(element,
            getUddiElementFactory().createDescription()));
	// personName is read as trimmed leaf text and passed through setPersonName, like a caller-set
	// value.
	setPersonName(unmarshallUddiLeafElementToTextTrimmed(element, ELT_PERSONNAME));
        setPhoneList(unmarshallSubUddiElementsToList(element,
            getUddiElementFactory().createPhone()));
        setEmailList(unmarshallSubUddiElementsToList(element,
            getUddiElementFactory().createEmail()));
        setAddressList(unmarshallSubUddiElementsToList(element,
            getUddiElementFactory().createAddress()));
    }
}
