/*
 * Represents a UDDI businessEntity. Its businessKey, operator and authorizedName are attributes,
 * and its discovery URLs, names, descriptions, contacts, services, identifier bag and category bag
 * are child elements. Setters normalize the key and pass authorizedName through trimAndTruncate;
 * child objects and lists are stored as given. marshall and unmarshall walk the children in one
 * fixed order and switch name handling on the version: V1 uses a single name leaf and V2 uses a
 * list of Name elements. The example program and the tests build entities through the factory,
 * save them and read the names back with getName.
 */
package oracle.uddi.message.datatype.business;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.datatype.service.BusinessServices;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.Description;
import oracle.uddi.message.util.DiscoveryURLs;
import oracle.uddi.message.util.IdentifierBag;
import oracle.uddi.message.util.Name;

import org.w3c.dom.Element;

/**
 * BusinessEntity specification.
 */
public class BusinessEntity extends UddiElement {
    public static final String UDDI_TAG = "businessEntity";

    public static final String ATTR_BUSINESSKEY    = "businessKey";
    private String m_businessKey = null;

    public static final String ATTR_OPERATOR       = "operator";
    private String m_operator = null;

    public static final String ATTR_AUTHORIZEDNAME = "authorizedName";
    private String m_authorizedName = null;

    private DiscoveryURLs m_discoveryURLs = null;

    public static final String ELT_NAME = "name";
    /**
     * Holds Name elements for both versions; under V1 only the first one reaches the wire, through
     * getName.
     */
    private List m_listName = null;

    private List m_listDescription = null;

    private Contacts m_contacts = null;

    private BusinessServices m_businessServices = null;

    private IdentifierBag m_identifierBag = null;

    private CategoryBag m_categoryBag = null;

    public BusinessEntity(UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    public String getBusinessKey() {
        return m_businessKey;
    }

    public BusinessServices getBusinessServices() {
        return m_businessServices;
    }

    public CategoryBag getCategoryBag() {
        return m_categoryBag;
    }

    public Contacts getContacts() {
        return m_contacts;
    }

    public List getDescriptionList() {
        return m_listDescription;
    }

    public DiscoveryURLs getDiscoveryURLs() {
        return m_discoveryURLs;
    }

    public String getFirstDescription() {
        return Description.getFirstDescription(getDescriptionList());
    }

    public IdentifierBag getIdentifierBag() {
        return m_identifierBag;
    }

    /**
     * Returns the first name as a string through Name.getFirstNameAsString with no version check,
     * so V1 callers and the tests can use it.
     */
    public String getName() {
	return Name.getFirstNameAsString(m_listName);
    }

    /**
     * Unlike getName, this exposes the whole list and calls assertVersion for V2, because V1 has
     * no list of names.
     */
    public List getNameList() {
	assertVersion(UddiVersionConstants.V2);

        return m_listName;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public void init() {
        super.init();
        m_businessKey = null;
        m_operator = null;
        m_authorizedName = null;
        m_discoveryURLs = null;
	m_listName = null;
        m_listDescription = null;
        m_contacts = null;
        m_businessServices = null;
        m_identifierBag = null;
        m_categoryBag = null;
    }

    /**
     * Child order is discoveryURLs, names, descriptions, contacts, businessServices,
     * identifierBag, categoryBag, the same order unmarshall reads them. businessKey is written
     * even when null.
     */
    protected void marshall(Element element) throws MarshallException {
	final Element e = element.getOwnerDocument().createElementNS(
	    getNamespaceUri(), getTagName());

	DomUtil.setAttributeEvenIfNull(e, ATTR_BUSINESSKEY, m_businessKey);
	DomUtil.setNonNullAttribute(e, ATTR_OPERATOR, m_operator);
	DomUtil.setNonNullAttribute(e, ATTR_AUTHORIZEDNAME, m_authorizedName);

	marshallSubUddiElement(m_discoveryURLs, e);

	// V1 carries one plain name leaf; V2 writes every Name element.
	if (isV1Compatible()) {
    	    // V1 gets only the first name as plain text, so any further names in the list are
    	    // dropped.
    	    marshallUddiLeafElement(ELT_NAME, getName(), e);
	} else if (isV2Compatible()) {
	    marshallSubUddiElements(m_listName, e);
	}

        marshallSubUddiElements(m_listDescription, e);

        marshallSubUddiElement(m_contacts, e);

        marshallSubUddiElement(m_businessServices, e);

        marshallSubUddiElement(m_identifierBag, e);

        marshallSubUddiElement(m_categoryBag, e);

	element.appendChild(e);
    }

    public void setAuthorizedName(String a) {
        m_authorizedName = trimAndTruncate(a, ATTR_AUTHORIZEDNAME);
    }

    public void setBusinessKey(String b) {
	m_businessKey = normalizeKey(b, ATTR_BUSINESSKEY);
    }

    public void setBusinessServices(BusinessServices businessServices) {
        m_businessServices = businessServices;
    }

    public void setCategoryBag(CategoryBag categoryBag) {
        m_categoryBag = categoryBag;
    }

    public void setContacts(Contacts contacts) {
        m_contacts = contacts;
    }

    /**
     * Creates an empty description list from the factory on first use, so
     * Description.setDefaultDescription is always given a list to update.
     */
    public void setDefaultDescription(String description) {
        if (getDescriptionList() == null)
            setDescriptionList(getUddiElementFactory().createList());
        Description.setDefaultDescription(getDescriptionList(),
                                          description, getUddiElementFactory());
    }

    public void setDescriptionList(List l) {
        m_listDescription = l;
    }

    public void setDiscoveryURLs(DiscoveryURLs discoveryURLs) {
        m_discoveryURLs = discoveryURLs;
    }

    public void setIdentifierBag(IdentifierBag identifierBag) {
        m_identifierBag = identifierBag;
    }

    /**
     * Stores a one-name list with no xml:lang, in every version.
     */
    public void setName(String s) {
        // Replaces any earlier list, including one set through setNameList, so only this name is
        // kept.
        m_listName = Name.createOneNameList(s, null, getUddiElementFactory());
    }

    public void setNameList(List l) {
	assertVersion(UddiVersionConstants.V2);

        m_listName = l;
    }

    /**
     * Unlike the other attributes, the operator is stored as given, without trimAndTruncate.
     */
    public void setOperator(String o) {
        m_operator = o;
    }

    protected void unmarshall(Element element) throws UnmarshallException {
        // Attributes go back through the setters, so the key passes through normalizeKey and
        // authorizedName through trimAndTruncate, just as caller-set values do.
        setBusinessKey(unmarshallAttribute(element, ATTR_BUSINESSKEY));
        setOperator(unmarshallAttribute(element, ATTR_OPERATOR));
        setAuthorizedName(unmarshallAttribute(element, ATTR_AUTHORIZEDNAME));

        setDiscoveryURLs((DiscoveryURLs)unmarshallSubUddiElement(
            element, getUddiElementFactory().createDiscoveryURLs()));

	// Mirrors marshall. V1 reads the single name leaf and wraps it in a one-name list through
	// setName. V2 reads every Name child through setNameList, which asserts V2.
	if (isV1Compatible()) {
            setName(unmarshallUddiLeafElementToTextTrimmed(element, ELT_NAME));
	} else if (isV2Compatible()) {
	    setNameList(unmarshallSubUddiElementsToList(element,
		getUddiElementFactory().createName()));
	}

        // Each sub-element call is given a fresh factory instance of the expected type, and its
        // result replaces the current field.
        setDescriptionList(unmarshallSubUddiElementsToList(element,
            getUddiElementFactory().createDescription()));

        setContacts((Contacts)unmarshallSubUddiElement(
            element, getUddiElementFactory().createContacts()));

        setBusinessServices((BusinessServices)unmarshallSubUddiElement(
            element, getUddiElementFactory().createBusinessServices()));

        setIdentifierBag((IdentifierBag)unmarshallSubUddiElement(
            element, getUddiElementFactory().createIdentifierBag()));

        setCategoryBag((CategoryBag)unmarshallSubUddiElement(
            element, getUddiElementFactory().createCategoryBag()));
    }
}
